/*
 * Mutable settings for opening a database: context, helper callback, a flag and the name.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

public final class ConnectionConfig {
    public Context context;
    public SupportSQLiteOpenHelper.Callback factory;
    public boolean enabled;
    public String databaseName;
}

/*
 * A closeable database handle giving its SQLite connection, name and write-ahead logging switch.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    SupportSQLiteDatabase getConnection();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean z);
}

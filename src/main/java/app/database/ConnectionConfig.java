package app.database;

import app.room.OpenHelperConfig;

import android.content.Context;

/**
 * Plain mutable holder. Unset fields keep Java defaults: null, or false for enabled.
 */
public final class ConnectionConfig {
    public Context context;
    public OpenHelperConfig factory;
    public boolean enabled;
    public String databaseName;
}

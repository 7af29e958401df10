/*
 * Reports an identity string and accepts listeners for database events.
 */
package app.database;

import app.database.events.DatabaseListener;

public interface DatabaseHook {
    String getIdentity();

    void register(DatabaseListener databaseListener);
}

package app.database;

import java.io.Closeable;

/**
 * Closeable, so whoever obtains an instance must close it when finished.
 */
public interface SupportDatabase extends Closeable {
    DatabaseConnection getConnection();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean z);
}

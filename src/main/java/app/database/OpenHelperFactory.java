/*
 * Builds a SupportDatabase from the settings held in a ConnectionConfig.
 */
package app.database;

public interface OpenHelperFactory {
    SupportDatabase create(ConnectionConfig connectionConfig);
}

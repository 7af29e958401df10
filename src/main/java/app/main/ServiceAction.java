/*
 * Commands sent in the data extra of mainServiceupdate broadcasts.
 */
package app.main;

public enum ServiceAction {
    NotificationUpdate,
    MainServiceShow,
    MainServiceHide,
    ShowMessage
}

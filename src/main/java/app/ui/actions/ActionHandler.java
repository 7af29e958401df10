package app.ui.actions;

/**
 * Hears when a ConfirmDialog closes (handlers override the name they use; onDismiss passes on to
 * onCancel unless overridden) and when a hide animation ends (notifyChanged).
 */
public interface ActionHandler {
    default void onCancel() {
    }

    default void onDismiss() {
        onCancel();
    }

    default void notifyChanged() {
    }
}

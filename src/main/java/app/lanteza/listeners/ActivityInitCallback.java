package app.lanteza.listeners;

import app.callback.ActionCallback;

/**
 * invoke returns null for every type, so instances differ only in the stored value.
 */
public final class ActivityInitCallback implements ActionCallback {
    public final int type;

    public ActivityInitCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Completion callback with nothing left to do for any call site.
        return null;
    }
}

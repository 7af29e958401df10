package app.lanteza.listeners;

import kotlin.jvm.functions.Function0;

/**
 * invoke returns null for every type, so instances differ only in the stored value.
 */
public final class ActivityInitCallback implements Function0 {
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

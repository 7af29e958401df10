package rescompat;

import android.util.TypedValue;

/**
 * Per-thread TypedValue scratch of the drawable loading (read but unused by its callers).
 */
public final class ThreadLocalCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ThreadLocalCache() {
    }
}

package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of the language screen (Kotlin's Intrinsics under the name it calls).
 */
public final class Checks {
    private Checks() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void ensureNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensureValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

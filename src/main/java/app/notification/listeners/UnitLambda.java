/*
 * Kotlin zero-argument function object for callers that need a Function0 which does nothing. Its
 * single shared instance is reachable under two field names.
 */
package app.notification.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Shared instance through INSTANCE. invoke returns kotlin.Unit on every call.
 */
public final class UnitLambda extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {

    public static final UnitLambda INSTANCE = new UnitLambda(0);
    /**
     * An alias for INSTANCE, not a second object.
     */
    public static final UnitLambda instance = INSTANCE;

    /**
     * The argument is the arity passed to Kotlin's Lambda base class; INSTANCE passes 0, matching
     * Function0.
     */
    public UnitLambda(int i2) {
        super(i2);
    }

    @Override
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

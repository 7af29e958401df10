package app.notification.listeners;

import app.base.FunctionBase;
import app.callback.ValueProvider;

/**
 * Shared instance through INSTANCE. provide reads the same static field on every call.
 */
public final class UnitLambda extends FunctionBase implements ValueProvider {

    public static final UnitLambda INSTANCE = new UnitLambda(0);

    public UnitLambda(int i2) {
        super(i2);
    }

    @Override
    public final Object provide() {
        return v4.h_2.a;
    }
}

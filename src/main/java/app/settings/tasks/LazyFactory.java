/*
 * A no-argument Kotlin function object whose result depends on kind: kind 0 builds a new AdManager
 * on every invoke, and any other kind returns Unit. The three shared instances cover kinds 0, 1
 * and 2.
 */
package app.settings.tasks;

import app.ads.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyFactory extends Lambda implements Function0 {
    public static final LazyFactory FACTORY_ZERO = new LazyFactory(0);
    public static final LazyFactory FACTORY_ONE = new LazyFactory(1);
    public static final LazyFactory FACTORY_TWO = new LazyFactory(2);
    public final int kind;

    public LazyFactory(int i) {
        super(0);
        kind = i;
    }

    @Override
    public final Object invoke() {
        final Unit unit= Unit.INSTANCE;
        switch (kind) {
            case 0:
                return new AdManager();
            default:
                return unit;
        }
    }
}

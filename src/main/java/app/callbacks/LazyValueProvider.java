/*
 * Supplies nine shared no-argument Kotlin function objects, told apart only by the index given to
 * the constructor. Index 0 builds a new AdManager on each invoke(); every other index returns
 * Unit.INSTANCE, so overlayOnFlag and overlayOffFlag, passed by EdgeActionClickListener to
 * AppUtils.startServices and stopServices, yield Unit.
 */
package app.callbacks;

import app.ads.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueProvider extends Lambda<Object> implements Function0<Object> {

    public static final LazyValueProvider defaultProvider = new LazyValueProvider(0);
    public static final LazyValueProvider emptyProvider = new LazyValueProvider(1);
    public static final LazyValueProvider flagProvider = new LazyValueProvider(2);
    public static final LazyValueProvider tintProvider = new LazyValueProvider(3);
    public static final LazyValueProvider overlayProvider = new LazyValueProvider(4);
    public static final LazyValueProvider overlayOnFlag = new LazyValueProvider(5);
    public static final LazyValueProvider overlayOffFlag = new LazyValueProvider(6);
    public static final LazyValueProvider alphaProvider = new LazyValueProvider(7);
    public static final LazyValueProvider resetProvider = new LazyValueProvider(8);

    public final int index;

    public LazyValueProvider(int id) {
        // The 0 given to Lambda is the arity, matching Function0's no arguments.
        super(0);
        index = id;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new AdManager();
            default:
                return Unit.INSTANCE;
        }
    }

}

package magical;

import app.ads.AdManager;

import kotlin.jvm.functions.Function0;

/** Lazy initialiser of MagicalMainActivity's ad manager: a new AdManager. */
public final class DefaultSupplier implements Function0<AdManager> {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final AdManager invoke() {
        return new AdManager();
    }
}

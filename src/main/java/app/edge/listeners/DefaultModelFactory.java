/*
 * Supplies two lazy values as Kotlin Function0 objects, chosen by kind. The shared previewFactory
 * (kind 0) builds a new AdManager on each call. modelFactory (kind 1) returns
 * MyApplication.defaultModel.
 */
package app.edge.listeners;

import app.ads.AdManager;
import app.util.AnalyticsLogger;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Kind 0 creates an AdManager; any other kind returns the shared model, loading the first preset if none is set. */
public final class DefaultModelFactory extends Lambda implements Function0 {
    public static final DefaultModelFactory modelFactory;
    public static final DefaultModelFactory previewFactory;
    public final int kind;

    static {
        previewFactory = new DefaultModelFactory(0);
        modelFactory = new DefaultModelFactory(1);
    }

    public DefaultModelFactory(int index) {
        // Arity 0 passed to Lambda matches Function0, which takes no arguments.
        super(0);
        this.kind = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AdManager();
            default:
                // The first preset is loaded only when no model is set, and later calls return
                // that same object. An empty preset list makes get(0) throw
                // IndexOutOfBoundsException.
                if (MyApplication.defaultModel == null) {
                    Object objA = AnalyticsLogger.getPresetsWallpapers().get(0);
                    MyApplication.defaultModel = (EdgeModel) objA;
                }
                return MyApplication.defaultModel;
        }
    }

}

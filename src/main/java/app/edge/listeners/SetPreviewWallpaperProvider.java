/*
 * Builds an object for SetPreviewWallpaperActivity each time it is invoked as a Kotlin Function0;
 * factoryId, fixed at construction, chooses between a bound layout and a JalneTorView2.
 */
package app.edge.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.musicedgelightproject.activities.edge.SetPreviewWallpaperActivity;
import b2.FramePairHolder;
import app.jalnetor.JalneTorView2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * factoryId 0 inflates the preview layout. Any other id returns an JalneTorView2. Every call to
 * a() builds a new object.
 */
public final class SetPreviewWallpaperProvider extends Lambda implements Function0 {
    public final int factoryId;
    public final SetPreviewWallpaperActivity activity;

    public SetPreviewWallpaperProvider(SetPreviewWallpaperActivity activity, int factoryId) {
        // super(0) gives the lambda an arity of 0, matching invoke, which takes no arguments.
        super(0);
        this.factoryId = factoryId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (factoryId) {
            case 0: {
                // With a null parent, the root's XML layout parameters are not applied until it is
                // added to a container.
                View rootView = activity.getLayoutInflater().inflate(2131558468, null, false);
                int viewId = 2131362165;
                // The cast requires the layout's root to be a FrameLayout; otherwise it throws
                // ClassCastException.
                FrameLayout frameLayout = (FrameLayout) rootView;
                View childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362165);
                ImageView imageView = (ImageView) childView;
                // The child is only checked for presence; if it is absent, the error names its
                // resource ID.
                if (imageView == null) {
                    String resourceName = rootView.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The same FrameLayout fills both slots of the holder.
                return new FramePairHolder(frameLayout, frameLayout);
            }
        }
        return new JalneTorView2(activity);
    }
}

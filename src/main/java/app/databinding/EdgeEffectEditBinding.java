/*
 * Holds direct references to the views of the inflated edge_effect_edit layout, each looked up
 * once by id when the binding is built. Both inflate overloads end in bind, which calls the
 * private constructor, so every field is filled exactly once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.R;

/** View binding of layout edge_effect_edit (EdgeEffectEditActivity.kt). */
public final class EdgeEffectEditBinding implements ViewBinding {
    public final View rootView;
    /** Speed, glow, border size, top radius, bottom radius. */
    public final SeekBar seekbar1, seekbar2, seekbar3, radius1, radius2;
    public final RecyclerView colorRecycler;
    /** ad2 is the apply button (onClick btnApply), nativeAdMain the restore button (onClick btnRestore). */
    public final View ad2, nativeAdMain;
    public final FrameLayout adFrame;

    /**
     * findViewById returns null for any id absent under the given root, so a field is null when
     * bind receives a view of another layout; nothing here checks it.
     */
    private EdgeEffectEditBinding(View rootView) {
        this.rootView = rootView;
        this.seekbar1 = rootView.findViewById(R.id.seekbar1);
        this.seekbar2 = rootView.findViewById(R.id.seekbar2);
        this.seekbar3 = rootView.findViewById(R.id.seekbar3);
        this.radius1 = rootView.findViewById(R.id.radius1);
        this.radius2 = rootView.findViewById(R.id.radius2);
        this.colorRecycler = rootView.findViewById(R.id.colorRecycler);
        this.ad2 = rootView.findViewById(R.id.ad2);
        this.nativeAdMain = rootView.findViewById(R.id.nativeAdMain);
        this.adFrame = rootView.findViewById(R.id.ad_frame);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container.
     */
    public static EdgeEffectEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EdgeEffectEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated with attachToParent false, so parent still supplies layout
        // params, then added by hand below; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.edge_effect_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EdgeEffectEditBinding bind(View rootView) {
        return new EdgeEffectEditBinding(rootView);
    }
}

/*
 * Binds the edge editor layout by looking up each view by id under one root view. inflate builds
 * the root and bind wraps it. Both public constructor shapes end in the same private constructor,
 * which performs every lookup. Callers get the views through the public fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.CustomViews.TextViewDrawable;
import com.example.musicedgelightproject.R;

/** View binding of add_edge_lightning_normal, the edge editor screen (AddEdgeLightning). */
public final class AddEdgeLightningBinding implements ViewBinding {
    public final View rootView;
    public final TextView tabEmoji1, tabFonts, tabEmoji3, tabEmoji4, tabEmoji5;
    public final SeekBar speed, size;
    public final LinearLayout fontsLayout;
    public final TextView txtTitleText;
    public final View layoutEdgeOptions, layoutWallpaperOptions;
    public final TextView txtStartClose;
    public final View startCloseTrans;
    public final RecyclerView rvGrid, rvEdgeList, rvWallpaper, rvIconEdge, rvChoiceType;

    /**
     * Each field comes from findViewById under root. A field is null when the layout has no view
     * with that id, so renaming an id in the layout does not fail here.
     */
    private AddEdgeLightningBinding(View root) {
        this.rootView = root;
        this.tabEmoji1 = root.findViewById(R.id.tabEmoji1);
        this.tabFonts = root.findViewById(R.id.tabFonts);
        this.tabEmoji3 = root.findViewById(R.id.tabEmoji3);
        this.tabEmoji4 = root.findViewById(R.id.tabEmoji4);
        this.tabEmoji5 = root.findViewById(R.id.tabEmoji5);
        this.speed = root.findViewById(R.id.speed);
        this.size = root.findViewById(R.id.size);
        this.fontsLayout = root.findViewById(R.id.fontsLayout);
        this.txtTitleText = root.findViewById(R.id.txtTitleText);
        this.layoutEdgeOptions = root.findViewById(R.id.layoutEdgeOptions);
        this.layoutWallpaperOptions = root.findViewById(R.id.layoutWallpaperOptions);
        this.txtStartClose = root.findViewById(R.id.txtStartClose);
        this.startCloseTrans = root.findViewById(R.id.startCloseTrans);
        this.rvGrid = root.findViewById(R.id.rvGrid);
        this.rvEdgeList = root.findViewById(R.id.rvEdgeList);
        this.rvWallpaper = root.findViewById(R.id.rvWallpaper);
        this.rvIconEdge = root.findViewById(R.id.rvIconEdge);
        this.rvChoiceType = root.findViewById(R.id.rvChoiceType);
    }

    /** The shape app.binding.ViewBindingFactory kind 4 builds it with (never constructed there); binds from the root. */
    public AddEdgeLightningBinding(ConstraintLayout root, FrameLayout adContainer, SeekBar alphaSeekbar, SeekBar animationSpeedBar,
                                   RecyclerView devicesRecycler, RecyclerView firstRecycler, RecyclerView fourRecycler, RecyclerView fourRecycler2,
                                   TextView firstTitle, TextView textEffectLabel, TextView wallpaperAlphaTitle, TextView animationSpeedTitle,
                                   TextView customTime, RecyclerView fourRecyclerRootTest, FrameLayout glRootView, FrameLayout inlineNativeAdContainer,
                                   FrameLayout largeNativeAdContainer, FrameLayout miniNativeAdContainer, FrameLayout nativeAdContainer,
                                   FrameLayout inlineNativeLayout, LinearLayout colorPickerLayout, ConstraintLayout colorDialog, TextView videoMessage,
                                   TextView videoSubtitle, TextViewDrawable videoTryButton, TextViewDrawable videoWatchButton) {
        // Every argument except root is discarded. The fields are filled by id lookup under root,
        // not from the views passed in, so passing views in a different order changes nothing.
        this((View) root);
    }

    @Override
    public View getRoot() {
        // Returns the same view the lookups searched, whichever constructor was used.
        return rootView;
    }

    public static AddEdgeLightningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddEdgeLightningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, so the call returns the layout's own
        // root rather than parent. It is then added by hand. With attachToParent true, parent must
        // be non-null or addView throws; the one-argument overload passes false and never reaches
        // that call.
        View root = inflater.inflate(R.layout.add_edge_lightning_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does not check the view type; any View is accepted as root.
     */
    public static AddEdgeLightningBinding bind(View root) {
        return new AddEdgeLightningBinding(root);
    }
}

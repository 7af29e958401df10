/*
 * Holds the views of the effect edit screen exactly as they are passed to its constructor. There
 * is no inflate or bind, so the caller must find every view itself. getRoot hands back the
 * ConstraintLayout given first.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.CustomViews.TextViewDrawable;

/**
 * Binding holder of activity_edge_effect_edit_normal as ViewBindingFactory kind 6 builds it (that
 * kind is never constructed: the edit screen uses app.databinding.EdgeEffectEditBinding).
 */
public final class EdgeEffectEditBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final SeekBar alphaSeekBar;
    public final SeekBar animationSeekBar;
    public final SeekBar colorPickerBar;
    public final SeekBar colorSpeedBar;
    public final TextViewDrawable backBtn;
    public final TextViewDrawable resetBtn;
    public final SeekBar speedSeekBar;
    public final RecyclerView effectRecycler;

    /**
     * Each argument is stored as given, with no lookup or null check. Five parameters are SeekBars
     * and two are TextViewDrawables, so swapping two of the same type compiles but wires the wrong
     * control into a field.
     */
    public EdgeEffectEditBinding(ConstraintLayout root, FrameLayout adContainer, SeekBar alphaSeekBar, SeekBar animationSeekBar,
                                 SeekBar colorPickerBar, SeekBar colorSpeedBar, TextViewDrawable backBtn, TextViewDrawable resetBtn,
                                 SeekBar speedSeekBar, RecyclerView effectRecycler) {
        this.root = root;
        this.adContainer = adContainer;
        this.alphaSeekBar = alphaSeekBar;
        this.animationSeekBar = animationSeekBar;
        this.colorPickerBar = colorPickerBar;
        this.colorSpeedBar = colorSpeedBar;
        this.backBtn = backBtn;
        this.resetBtn = resetBtn;
        this.speedSeekBar = speedSeekBar;
        this.effectRecycler = effectRecycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root from the constructor unchanged; the binding never inflates anything
        // itself.
        return this.root;
    }
}

/*
 * Holds the views of the border animation layout, found by id under one root view, and implements
 * ViewBinding so callers reach them by field. Every instance comes from the private constructor:
 * through inflate, which creates the layout and optionally adds it to a parent, through bind on an
 * already inflated view, or through the public constructor. Each field is looked up with
 * findViewById, so an id missing from the layout leaves its field null rather than throwing.
 */
package b2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.R;

/** View binding of activity_anim_detail_normal, the border animation screen (AnimDetailActivity). */
public final class ActivityBinding implements ViewBinding {
    public final View root;
    public final View animB, C00, S00, lightsBar68inchAOD, increseView2, animTypeRadio;
    public final TextView controller64Tv;
    public final SeekBar animSeekBar, width, height, width2;
    public final SwitchCompat borderReverseAnim;
    public final RadioButton SweepRadioButton, RadialRadioButton, LinearRadioButton, PizzaStyleRadioButton, RoseStyleButton,
            StarRButton, HeartRadioButton, FireworkRadioButton, RainDropRadioButton, PatternRadioButton, LadyBugRadioButton;
    public final LinearLayout linearDetailedRadioGroup;
    public final FrameLayout adFrameTop;

    /**
     * Each lookup is cast to the declared field type through findViewById's generic return, so a
     * view of another class under the same id throws ClassCastException here.
     */
    private ActivityBinding(View v) {
        this.root = v;
        this.animB = v.findViewById(R.id.animB);
        this.C00 = v.findViewById(R.id.C00);
        this.S00 = v.findViewById(R.id.S00);
        this.lightsBar68inchAOD = v.findViewById(R.id.lightsBar68inchAOD);
        this.increseView2 = v.findViewById(R.id.increseView2);
        this.animTypeRadio = v.findViewById(R.id.animTypeRadio);
        this.controller64Tv = v.findViewById(R.id.controller64Tv);
        this.animSeekBar = v.findViewById(R.id.animSeekBar);
        this.width = v.findViewById(R.id.width);
        this.height = v.findViewById(R.id.height);
        this.width2 = v.findViewById(R.id.width2);
        this.borderReverseAnim = v.findViewById(R.id.borderReverseAnim);
        this.SweepRadioButton = v.findViewById(R.id.SweepRadioButton);
        this.RadialRadioButton = v.findViewById(R.id.RadialRadioButton);
        this.LinearRadioButton = v.findViewById(R.id.LinearRadioButton);
        this.PizzaStyleRadioButton = v.findViewById(R.id.PizzaStyleRadioButton);
        this.RoseStyleButton = v.findViewById(R.id.RoseStyleButton);
        this.StarRButton = v.findViewById(R.id.StarRButton);
        this.HeartRadioButton = v.findViewById(R.id.HeartRadioButton);
        this.FireworkRadioButton = v.findViewById(R.id.FireworkRadioButton);
        this.RainDropRadioButton = v.findViewById(R.id.RainDropRadioButton);
        this.PatternRadioButton = v.findViewById(R.id.PatternRadioButton);
        this.LadyBugRadioButton = v.findViewById(R.id.LadyBugRadioButton);
        this.linearDetailedRadioGroup = v.findViewById(R.id.linearDetailedRadioGroup);
        this.adFrameTop = v.findViewById(R.id.adFrameTop);
    }

    /** The shape app.binding.ViewBindingFactory kind 8 builds it with (never constructed there); binds from the root. */
    public ActivityBinding(ConstraintLayout root, FrameLayout adContainer, SeekBar sizeSeekBar, SeekBar animationSpeedBar, SeekBar borderSizeBar,
                           LinearLayout vertical1Radio, LinearLayout vertical2Radio, LinearLayout vertical3Radio, LinearLayout horizontal1Radio,
                           LinearLayout horizontal2Radio, LinearLayout horizontal3Radio, ImageView lineDrawClock, RadioButton ultraEdgeRb,
                           RadioButton oldUltraEdgeRb, RadioButton hardEdgeRb, RadioButton burstEdgeRb, RadioButton ghostEdgeRb,
                           RadioButton versLine1Rb, RadioButton versLine2Rb, RadioButton versLine3Rb, RadioButton versLine4Rb,
                           RadioButton versLine5Rb, RadioButton versLine6Rb, RadioButton versLine7Rb, SeekBar edgeEffectSpeedBar, TextView clockTitle) {
        // Only the root argument is passed on, so the fields come from its view tree through the
        // same lookups that bind uses.
        this((View) root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater applies none of the layout attributes set on the layout's
        // root.
        return inflate(inflater, null, false);
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done here by hand, while a
        // given parent still supplies layout params. With attachToParent true, parent must not be
        // null, or addView throws NullPointerException.
        View v = inflater.inflate(R.layout.activity_anim_detail_normal, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ActivityBinding bind(View v) {
        // Does no inflation, so v must be the root of this layout or a view that contains these
        // ids.
        return new ActivityBinding(v);
    }
}

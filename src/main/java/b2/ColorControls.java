/*
 * Binds the analog clock detail layout. bind looks up the ad container, the preview clock, the
 * three hand colour lists and two title texts under the root and passes them to the constructor,
 * and inflate creates the layout first. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package b2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.AnalogClocks.AnalogLiveClock;
import com.example.musicedgelightproject.CustomViews.TextViewDrawable;
import com.example.musicedgelightproject.R;

/** View binding of activity_detail_analog_clock_normal (DetailAnalogClockActivity): preview clock and hand colour lists. */
public final class ColorControls implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final AnalogLiveClock preview;
    public final RecyclerView secondList, hourList, minuteList;
    public final TextView minuteButton;
    public final TextViewDrawable hourButton;

    public ColorControls(ConstraintLayout root, FrameLayout adContainer, AnalogLiveClock preview, RecyclerView secondList,
                         RecyclerView hourList, RecyclerView minuteList, TextView minuteButton, TextViewDrawable hourButton) {
        this.root = root;
        this.adContainer = adContainer;
        this.preview = preview;
        this.secondList = secondList;
        this.hourList = hourList;
        this.minuteList = minuteList;
        this.minuteButton = minuteButton;
        this.hourButton = hourButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ColorControls inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ColorControls inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so a given parent's layout params
        // still apply. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_detail_analog_clock_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ColorControls bind(View root) {
        // Ids are matched to fields by their position in the constructor call, so rubber_txt
        // becomes minuteButton and rubberTxtTitle becomes hourButton. A view whose class does not
        // match its parameter type throws ClassCastException here.
        return new ColorControls((ConstraintLayout) root, root.findViewById(R.id.ad_container),
                root.findViewById(R.id.analogClockSample), root.findViewById(R.id.analogSecondRecyclerView),
                root.findViewById(R.id.hourHandRecyclerView), root.findViewById(R.id.minuteHandRecyclerView),
                root.findViewById(R.id.rubber_txt), root.findViewById(R.id.rubberTxtTitle));
    }
}

// Stand-in for the SegmentedButton library (com.addisonelliott:segmentedbutton), which is not served here: a small working group of buttons.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** One button of a SegmentedButtonGroup: a centred text (android:text), marked selected when chosen. */
public class SegmentedButton extends TextView {
    public SegmentedButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public SegmentedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }
}

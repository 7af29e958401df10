/*
 * Handles the two buttons of ColorPickerActivity according to type. Type 0 sends the current
 * palette back to the caller as a comma-separated list of hex colors, using result code -1, and
 * closes the screen. Any other type closes the screen without setting a result here.
 */
package app.lanteza.listeners;

import android.content.Intent;
import android.view.View;

import com.example.musicedgelightproject.activities.LanteZa.ColorPickerActivity;

import java.util.List;

public final class ColorPickerButtonListener implements View.OnClickListener {
    public final int type;
    public final ColorPickerActivity activity;

    public ColorPickerButtonListener(ColorPickerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // index only marks the first color, so that the leading entry gets no comma before it.
        int index = 0;
        ColorPickerActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // The button is disabled while the handler runs and enabled again after finish
                    // has been requested.
                    view.setEnabled(false);
                    Intent intent = new Intent();
                    // Joins the colors as "#RRGGBB,#RRGGBB,..." for the caller.
                    String colorList = "";
                    // For colors a and b, the extra is "#" + formatHex(a) + ",#" + formatHex(b). With no
                    // colors, the extra is empty.
                    for (Integer color : (List<Integer>) activity.colors) {
                        // Unboxing throws NullPointerException if the list holds a null color.
                        int value = color;
                        if (index == 0) {
                            colorList = colorList + "#" + ColorPickerActivity.formatHex(value);
                        } else {
                            colorList = colorList + ",#" + ColorPickerActivity.formatHex(value);
                        }
                        index++;
                    }
                    intent.putExtra("color", colorList);
                    activity.setResult(-1, intent);
                    activity.finish();
                    view.setEnabled(true);
                    return;
                }
            default:
                {
                    view.setEnabled(false);
                    activity.finish();
                    view.setEnabled(true);
                    return;
                }
        }
    }
}

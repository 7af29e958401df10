/*
 * Receives colour picks from the analog clock's hour, minute and second lists: index 0 is the hour
 * list, 1 the minute list and any other value the second list. The picked colour goes into the
 * activity's model, while the list position goes into the shared MyApplication.defaultModel. The
 * preview clock is redrawn from the activity's model after each pick. The item click callbacks do
 * nothing.
 */
package app.edge.listeners;

import android.view.View;

import b2.ColorControls;
import app.listeners.ItemClickListener2;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.DetailAnalogClockActivity;

public final class AnalogColorListener implements ItemClickListener2 {
    public final ColorControls controls;
    public final DetailAnalogClockActivity activity;
    public final int index;

    public AnalogColorListener(DetailAnalogClockActivity detailAnalogClockActivity, ColorControls colorControls, int i) {
        this.index = i;
        this.activity = detailAnalogClockActivity;
        this.controls = colorControls;
    }

    @Override
    public final void onColorChanged(View view, int position, int i2) {
        int i3 = this.index;
        ColorControls colorControls = this.controls;
        DetailAnalogClockActivity detailAnalogClockActivity = this.activity;
        switch (i3) {
            case 0:
                detailAnalogClockActivity.getModel().setAnalog_hour_color(i2);
                MyApplication.defaultModel.setAnalog_hour_color_pos(position);
                colorControls.preview.applyClockModel(detailAnalogClockActivity.getModel());
                return;
            case 1:
                detailAnalogClockActivity.getModel().setAnalog_minute_color(i2);
                MyApplication.defaultModel.setAnalog_minute_color_pos(position);
                colorControls.preview.applyClockModel(detailAnalogClockActivity.getModel());
                return;
            // Any index other than 0 or 1 lands here, so indexes 2 and 5 both act on the second
            // hand.
            default:
                MyApplication.defaultModel.setAnalog_second_color_pos(position);
                detailAnalogClockActivity.getModel().setAnalog_second_color(i2);
                colorControls.preview.applyClockModel(detailAnalogClockActivity.getModel());
                return;
        }
    }

    @Override
    public final void onItemClick(View view, int i) {
    }

    @Override
    public final void onItemLongClick(View view, int i) {
    }
}

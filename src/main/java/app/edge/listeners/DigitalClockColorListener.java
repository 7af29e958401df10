/*
 * Receives color and position picks for the digital clock screen, writes them into the activity's
 * working model and redraws previewClock from that model so the change shows at once. Apart from
 * the clock color's list position, nothing here touches the shared model; the colors reach it only
 * when DigitalClockClickListener's action 0 copies them over.
 */
package app.edge.listeners;

import android.view.View;

import app.listeners.ItemClickListener2;
import app.listeners.ItemSelectListener;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.DetailDigitalClockActivity;

/**
 * Color and position callbacks for the digital clock screen. Mode 0 edits the digital clock color,
 * and any other mode edits the digital character (shadow) color.
 */
public final class DigitalClockColorListener implements ItemSelectListener, ItemClickListener2 {

    /**
     * Chooses which color field onColorChanged edits; onItemSelected does the same work in either
     * mode.
     */
    private final int mode;
    private final DetailDigitalClockActivity activity;

    public DigitalClockColorListener(DetailDigitalClockActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
    }

    @Override
    public final void onItemLongClick(View view, int position) {
    }

    @Override
    public final void onColorChanged(View view, int position, int color) {
        DetailDigitalClockActivity activity;
        switch (this.mode) {
            case 0:
                activity = this.activity;
                activity.model.setDigital_clock_color(color);
                // The list position goes straight into the shared model while the color stays in
                // the working model, so the stored position changes even if the color is never
                // copied over.
                MyApplication.defaultModel.setDigital_clock_color_pos(position);
                activity.previewClock.applyClockModel(activity.model);
                break;
            default:
                activity = this.activity;
                activity.model.setDigital_character_color(color);
                activity.previewClock.applyClockModel(activity.model);
                break;
        }
    }

    @Override
    public final void onItemSelected(View view, int position, int value) {
        DetailDigitalClockActivity activity;
        switch (this.mode) {
            case 0:
                // The picker view is disabled around the update; the selected index becomes the
                // clock position and the value argument is not used.
                view.setEnabled(false);
                activity = this.activity;
                activity.model.setDigital_clock_position(position);
                activity.previewClock.applyClockModel(activity.model);
                view.setEnabled(true);
                break;

            default:
                view.setEnabled(false);
                activity = this.activity;
                activity.model.setDigital_clock_position(position);
                activity.previewClock.applyClockModel(activity.model);
                view.setEnabled(true);
                break;
        }
    }
}

/*
 * Binds each seekbar on the edge theme screen to one cutout dimension in the shared
 * MyApplication.defaultModel. The index given at construction picks the field. On every progress
 * change the bar's value is written to that field and saveAndApply is called, so the model follows
 * the drag. Starting or stopping a touch does nothing.
 */
package app.edge.listeners;

import android.widget.SeekBar;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;

public final class EdgeThemeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Indices 0 to 2 set circle hole top, left and radius, 3 to 5 round hole top, width and
     * height, and 6 and 7 notch width and height. 8 to 10 set infinity width, height and top
     * radius, 11 the setNfinityVWidth field, and 12 or any other value the infinity V height.
     */
    private final int index;
    private final DetailEdgeThemeActivity activity;

    public EdgeThemeSeekBarListener(DetailEdgeThemeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * fromUser is not checked, so progress set from code, such as a step button calling
     * setProgress, also writes the model if this listener is attached to that bar.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DetailEdgeThemeActivity activity;
        switch (this.index) {
            case 0:
                activity = this.activity;
                // seekBar.getProgress() here equals the progress argument; values are stored
                // unscaled, so a bar at 35 sets the field to 35.
                MyApplication.defaultModel.setCircleHoleTop(seekBar.getProgress());
                // Runs once per reported change, not once when the touch stops, so a drag triggers
                // many saves.
                activity.saveAndApply();
                break;
            case 1:
                activity = this.activity;
                MyApplication.defaultModel.setCircleHoleLeft(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 2:
                activity = this.activity;
                MyApplication.defaultModel.setCircleHoleRadius(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 3:
                activity = this.activity;
                MyApplication.defaultModel.setRoundHoleTop(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 4:
                activity = this.activity;
                MyApplication.defaultModel.setRoundHoleWidth(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 5:
                activity = this.activity;
                MyApplication.defaultModel.setRoundHoleHeight(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 6:
                activity = this.activity;
                MyApplication.defaultModel.setNotchWidth(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 7:
                activity = this.activity;
                MyApplication.defaultModel.setNotchHeight(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 8:
                activity = this.activity;
                MyApplication.defaultModel.setInfinityWidth(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 9:
                activity = this.activity;
                MyApplication.defaultModel.setInfinityHeight(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 10:
                activity = this.activity;
                MyApplication.defaultModel.setInfinityTopRadius(seekBar.getProgress());
                activity.saveAndApply();
                break;
            case 11:
                activity = this.activity;
                MyApplication.defaultModel.setNfinityVWidth(seekBar.getProgress());
                activity.saveAndApply();
                break;
            default:
                activity = this.activity;
                MyApplication.defaultModel.setInfinityVHeight(seekBar.getProgress());
                activity.saveAndApply();
                break;
        }
    }
}

/*
 * Binds one seek bar of MNotchActivity to a dimension of the static MyApplication.defaultModel,
 * chosen by sliderIndex. Each progress change writes the bar's value into that field and calls
 * applyModel to redraw. Because the model is a static field, the change is seen by any other code
 * that reads defaultModel. No save is made here, and pressing or releasing the bar does nothing.
 */
package app.edge.listeners;

import android.widget.SeekBar;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.MNotchActivity;

public final class MNotchSeekListener
        implements android.widget.SeekBar.OnSeekBarChangeListener {
    /**
     * 0 to 11 each pick one field; 12, any larger value and any negative value set the round hole
     * top.
     */
    public final int sliderIndex;
    /**
     * Its applyModel is called after every change, so the activity must be set up before the bar
     * first moves.
     */
    public final MNotchActivity activity;

    public MNotchSeekListener(MNotchActivity activity, int sliderIndex) {
        this.sliderIndex = sliderIndex;
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (sliderIndex) {
            // 0 and 1 set the rounded hole width and height, and its top is set by the default
            // branch.
            case 0: {
                MyApplication.defaultModel.setRoundHoleWidth(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            case 1: {
                MyApplication.defaultModel.setRoundHoleHeight(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            case 2: {
                MyApplication.defaultModel.setNotchWidth(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            case 3: {
                MyApplication.defaultModel.setNotchHeight(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            // 4 to 8 set the infinity width, height, top radius, V width and V height, in that
            // order.
            case 4: {
                MyApplication.defaultModel.setInfinityWidth(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            case 5: {
                MyApplication.defaultModel.setInfinityHeight(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            case 6: {
                MyApplication.defaultModel.setInfinityTopRadius(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            case 7: {
                MyApplication.defaultModel.setNfinityVWidth(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            case 8: {
                MyApplication.defaultModel.setInfinityVHeight(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            // 9 to 11 set the circle hole top, left and radius.
            case 9: {
                MyApplication.defaultModel.setCircleHoleTop(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            case 10: {
                MyApplication.defaultModel.setCircleHoleLeft(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            case 11: {
                MyApplication.defaultModel.setCircleHoleRadius(seekBar.getProgress());
                activity.applyModel();
                return;
            }
            // E.g. index 12 with the bar at 30 sets the round hole top to 30.
            default: {
                MyApplication.defaultModel.setRoundHoleTop(seekBar.getProgress());
                activity.applyModel();
                return;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

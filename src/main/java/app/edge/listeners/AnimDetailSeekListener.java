/*
 * Feeds four seek bars on the animation detail screen into the shared MyApplication.defaultModel:
 * index 0 is border size, 1 top radius, 2 bottom radius and any other index speed. Every progress
 * change writes the value and applies the model at once. Releasing the thumb marks the activity
 * result as RESULT_OK.
 */
package app.edge.listeners;

import android.app.Activity;
import android.widget.SeekBar;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.AnimDetailActivity;

public final class AnimDetailSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AnimDetailActivity activity;
    public final int index;

    public AnimDetailSeekListener(AnimDetailActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2 = this.index;
        AnimDetailActivity activity = this.activity;
        switch (i2) {
            case 0:
                // seekBar.getProgress() here equals the i argument. The raw progress is stored
                // with no scaling.
                MyApplication.defaultModel.setBORDER_SIZE(seekBar.getProgress());
                activity.applyModel();
                return;
            case 1:
                MyApplication.defaultModel.setBORDER_TOP_RADIUS(seekBar.getProgress());
                activity.applyModel();
                return;
            case 2:
                MyApplication.defaultModel.setBORDER_BOTTOM_RADIUS(seekBar.getProgress());
                activity.applyModel();
                return;
            default:
                MyApplication.defaultModel.setSpeed(seekBar.getProgress());
                activity.applyModel();
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // All four indexes do the same thing: setResult(-1), the value of Activity.RESULT_OK.
        int i = this.index;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                activity.setResult(-1);
                return;
            case 1:
                activity.setResult(-1);
                return;
            case 2:
                activity.setResult(-1);
                return;
            default:
                activity.setResult(-1);
                return;
        }
    }
}

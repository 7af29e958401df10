/*
 * Feeds seek bar values either into the edge model or into a digital clock preview. In modes 0 and
 * 1, each progress change writes the speed or the border size into MyApplication.defaultModel and
 * saves and refreshes the AddEdgeLightning owner; releasing the bar then shows its controls again.
 * Any other mode writes the clock size into a DetailDigitalClockActivity's model and reapplies
 * that model to its preview. The owner is cast to the activity type its mode expects, so a
 * mismatched mode and owner throws ClassCastException.
 */
package app.callbacks;

import android.widget.SeekBar;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.edge.DetailDigitalClockActivity;

import base.BaseActivity;

public final class LightningSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseActivity owner;

    public LightningSeekBarListener(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // getProgress equals the progress argument here. fromUser is not checked, so
                // changes made from code also save and refresh.
                MyApplication.defaultModel.setSpeed(seekBar.getProgress());
                ((AddEdgeLightning)owner).saveAndRefresh();
                break;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                MyApplication.defaultModel.setBORDER_SIZE(seekBar.getProgress());
                ((AddEdgeLightning)owner).saveAndRefresh();
                break;
            }

            default: {
                DetailDigitalClockActivity activity = (DetailDigitalClockActivity) owner;
                activity.model.setDigital_clock_size(seekBar.getProgress());
                activity.previewClock.applyClockModel(activity.model);
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Controls come back only when the drag ends, not on each progress step.
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ((AddEdgeLightning) owner).showControls();
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ((AddEdgeLightning) owner).showControls();
                break;
        }
    }
}

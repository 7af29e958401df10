/*
 * Applies seek-bar changes from the edge-effect editor to the shared effect in
 * MyApplication.appData. It also redraws the activity's preview after each change. seekAction
 * picks the EdgeModel property: 0 top radius, 1 bottom radius, 2 speed, 3 glow radius, anything
 * else border size. When the user lets go of the bar, both ad views become visible again.
 */
package app.notification.listeners;

import android.view.View;
import android.widget.SeekBar;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.Notification.EdgeEffectEditActivity;

public final class EdgeEffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Fixed per instance, so each seek bar gets its own listener built with the action for the
     * property it controls.
     */
    public final int seekAction;
    public final EdgeEffectEditActivity activity;

    public EdgeEffectSeekBarListener(EdgeEffectEditActivity activity, int seekAction) {
        this.seekAction = seekAction;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int seekAction = this.seekAction;
        EdgeEffectEditActivity activity = this.activity;
        switch (seekAction) {
            // Skips the model write when there is no appData or no edgeModel, but still refreshes
            // the preview.
            case 0:
                EdgeEffectData edgeEffectData = MyApplication.appData;
                EdgeModel edgeModel = edgeEffectData != null ? edgeEffectData.edgeModel : null;
                if (edgeModel != null) {
                    edgeModel.setBORDER_TOP_RADIUS(seekBar.getProgress());
                }
                activity.refreshPreview();
                return;
            case 1:
                EdgeEffectData edgeEffectData2 = MyApplication.appData;
                edgeEffectData2.edgeModel.setBORDER_BOTTOM_RADIUS(seekBar.getProgress());
                activity.refreshPreview();
                return;
            case 2:
                EdgeEffectData edgeEffectData3 = MyApplication.appData;
                // Checks only that appData exists before writing the speed.
                if (edgeEffectData3 != null) {
                    edgeEffectData3.edgeModel.setSpeed(seekBar.getProgress());
                }
                activity.refreshPreview();
                return;
            case 3:
                EdgeEffectData edgeEffectData4 = MyApplication.appData;
                edgeEffectData4.edgeModel.setGLOW_RADIUS(seekBar.getProgress());
                activity.refreshPreview();
                return;
            // Covers action 4 and any other value not listed above.
            default:
                EdgeEffectData edgeEffectData5 = MyApplication.appData;
                edgeEffectData5.edgeModel.setBORDER_SIZE(seekBar.getProgress());
                activity.refreshPreview();
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int seekAction = this.seekAction;
        EdgeEffectEditActivity activity = this.activity;
        switch (seekAction) {
            case 0:
                activity.getViewBinding().ad2.setVisibility(View.VISIBLE);
                activity.getViewBinding().nativeAdMain.setVisibility(View.VISIBLE);
                return;
            case 1:
                activity.getViewBinding().ad2.setVisibility(View.VISIBLE);
                activity.getViewBinding().nativeAdMain.setVisibility(View.VISIBLE);
                return;
            case 2:
                activity.getViewBinding().ad2.setVisibility(View.VISIBLE);
                activity.getViewBinding().nativeAdMain.setVisibility(View.VISIBLE);
                return;
            case 3:
                activity.getViewBinding().ad2.setVisibility(View.VISIBLE);
                activity.getViewBinding().nativeAdMain.setVisibility(View.VISIBLE);
                return;
            default:
                activity.getViewBinding().ad2.setVisibility(View.VISIBLE);
                activity.getViewBinding().nativeAdMain.setVisibility(View.VISIBLE);
                return;
        }
    }
}

/*
 * Routes returned results back into DetailPresetActivity, with the int action fixed at
 * construction choosing what a result does. As an activity-result callback it acts only on
 * RESULT_OK (-1): action 1 applies the preset whose position came back in the result Intent,
 * action 2 passes OK on to its own caller and closes the activity, and any other action reloads
 * the preset list. As an ad callback it refreshes the activity's adapter when the ad flow reports
 * back.
 */
package app.edge.listeners;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import app.ads2.AdCallback;
import com.example.musicedgelightproject.activities.edge.DetailPresetActivity;

public final class DetailPresetResultCallback
        implements androidx.activity.result.ActivityResultCallback, AdCallback {
    /**
     * 1 and 2 have their own branches in onActivityResult; every other value takes the default
     * branch.
     */
    public final int action;
    public final DetailPresetActivity activity;

    public DetailPresetResultCallback(DetailPresetActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean completed) {
        // completed is not read, so the list is redrawn whether or not the ad finished; a null
        // adapter is skipped.
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        DetailPresetActivity detailPresetActivity;
        // The cast needs the launcher to deliver an ActivityResult; any other result type throws
        // ClassCastException here.
        androidx.activity.result.ActivityResult activityResultData = (androidx.activity.result.ActivityResult) result;
        switch (action) {
            case 1: {
                detailPresetActivity = this.activity;
                int flag = DetailPresetActivity.DEFAULT_FLAG;
                int resultCode = activityResultData.getResultCode();
                // -1 is RESULT_OK; a cancelled result (0) leaves the activity unchanged.
                if (resultCode == -1) {
                    Intent intent = activityResultData.getData();
                    if (intent != null) {
                        // A result Intent without a "position" extra applies preset 0.
                        detailPresetActivity.applyPreset(intent.getIntExtra("position", 0));
                        break;
                    }
                    break;
                }
                break;
            }
            case 2: {
                detailPresetActivity = this.activity;
                int flag = DetailPresetActivity.DEFAULT_FLAG;
                int resultCode = activityResultData.getResultCode();
                if (resultCode == -1) {
                    // Passes RESULT_OK on to whatever started this activity before closing it.
                    detailPresetActivity.setResult(-1);
                    detailPresetActivity.finish();
                    break;
                }
                break;
            }
            default: {
                detailPresetActivity = this.activity;
                int flag = DetailPresetActivity.DEFAULT_FLAG;
                int resultCode = activityResultData.getResultCode();
                // Only an OK result reloads the presets; any other result code leaves the list as
                // it was.
                if (resultCode == -1) {
                    detailPresetActivity.loadPresets();
                }
                break;
            }
        }
    }
}

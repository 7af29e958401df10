package app.edge.listeners;

import B0.G_2;

import android.content.Intent;

import app.ads2.AdCallback;
import com.example.musicedgelightproject.activities.edge.DetailPresetActivity;

/**
 * One instance per launch site. The action picks how a returned result is handled: 1 applies the
 * chosen preset, 2 closes this screen and passes success back, and any other value reloads the
 * preset list.
 */
public final class DetailPresetResultCallback
        implements e.c_2, AdCallback {
    public final int action;
    public final DetailPresetActivity activity;

    public DetailPresetResultCallback(DetailPresetActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean completed) {
        G_2 adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.d();
        }
    }

    @Override
    public final void h(Object result) {
        DetailPresetActivity detailPresetActivity;
        e.b_2 activityResultData = (e.b_2) result;
        switch (action) {
            case 1: {
                detailPresetActivity = this.activity;
                int flag = DetailPresetActivity.DEFAULT_FLAG;
                int resultCode = activityResultData.k;
                // Only Activity.RESULT_OK (-1) is acted on. A cancelled result changes nothing.
                if (resultCode == -1) {
                    Intent intent = activityResultData.l;
                    if (intent != null) {
                        // A result without a "position" extra applies preset 0.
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
                int resultCode = activityResultData.k;
                if (resultCode == -1) {
                    detailPresetActivity.setResult(-1);
                    detailPresetActivity.finish();
                    break;
                }
                break;
            }
            default: {
                detailPresetActivity = this.activity;
                int flag = DetailPresetActivity.DEFAULT_FLAG;
                int resultCode = activityResultData.k;
                if (resultCode == -1) {
                    detailPresetActivity.loadPresets();
                }
                break;
            }
        }
    }
}

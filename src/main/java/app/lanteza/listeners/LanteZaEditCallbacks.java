package app.lanteza.listeners;

import android.content.Intent;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;

import app.wallpaper2.AppUtils;

import result.ActivityResultData;
import result.ResultCallback;

import listener.ClickListener;

import app.util.EdgePrefs;

public final class LanteZaEditCallbacks implements ClickListener, ResultCallback {
    public final LanteZaEditActivity activity;

    public LanteZaEditCallbacks(LanteZaEditActivity activity) {
        this.activity = activity;
    }

    /**
     * A value of 1 selects type 2 with its saved model, and any other value selects type 1. The
     * preview is made visible before it is refreshed.
     */
    @Override
    public final void onClick(int which) {
        LanteZaEditActivity activity = this.activity;
        if (which == 1) {
            activity.selectedType = 2;
            activity.previewLayout.setVisibility(0);
            activity.edgeModel = EdgePrefs.getModelForTypeTwo(activity.context);
            activity.refreshPreview();
        } else {
            activity.selectedType = 1;
            activity.previewLayout.setVisibility(0);
            activity.edgeModel = EdgePrefs.getModelForTypeOne(activity.context);
            activity.refreshPreview();
        }
    }

    @Override
    public final void onResult(Object o) {
        // The object must be an ActivityResultData, or this cast fails.
        ActivityResultData result = (ActivityResultData) o;
        LanteZaEditActivity activity = this.activity;
        // Only a successful result applies the edge and returns to the main screen.
        if (result.resultCode == -1) {
            // Same apply steps as the granted path in DialogClickListener type 0, but with no
            // dialog to dismiss.
            EdgePrefs.saveCurrentModel(activity.context, MyApplication.currentModel);
            EdgePrefs.setApplied(activity.context, Boolean.TRUE);
            AppUtils.startWithCallback(activity.getApplication(), new ActivityInitCallback(1));
            EdgePrefs.saveCurrentStyle(activity.context, MyApplication.currentStyle);
            // 8 is View.GONE, so the apply controls disappear once the edge is applied.
            activity.applyButton.setVisibility(8);
            activity.applyPanel.setVisibility(8);
            Intent intent = new Intent(activity.context, LanteZaMainActivity.class);
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so a running main screen is reused and the
            // activities above it are closed.
            intent.setFlags(67108864);
            activity.startActivity(intent);
        }
    }
}

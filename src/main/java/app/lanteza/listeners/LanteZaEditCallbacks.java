package app.lanteza.listeners;

import android.view.View;
import android.content.Intent;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;

import app.wallpaper2.AppUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import app.util.EdgePrefs;

public final class LanteZaEditCallbacks implements SegmentedButtonGroup.OnPositionChangedListener, ActivityResultCallback {
    public final LanteZaEditActivity activity;

    public LanteZaEditCallbacks(LanteZaEditActivity activity) {
        this.activity = activity;
    }

    /**
     * A value of 1 shows the saved palettes (layout mode 2), and any other value the explore
     * palettes (layout mode 1). The list is made visible before it is refreshed.
     */
    @Override
    public final void onPositionChanged(int which) {
        LanteZaEditActivity activity = this.activity;
        if (which == 1) {
            activity.layoutMode = 2;
            activity.effectList.setVisibility(View.VISIBLE);
            activity.effectItems = EdgePrefs.getColorCollection(activity.activity);
            activity.refreshEffectList();
        } else {
            activity.layoutMode = 1;
            activity.effectList.setVisibility(View.VISIBLE);
            activity.effectItems = EdgePrefs.getExploreColors(activity.activity);
            activity.refreshEffectList();
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        // The object must be an ActivityResult, or this cast fails.
        ActivityResult result = (ActivityResult) o;
        LanteZaEditActivity activity = this.activity;
        // Only a successful result applies the edge and returns to the main screen.
        if (result.getResultCode() == -1) {
            // Same apply steps as the granted path in DialogClickListener type 0, but with no
            // dialog to dismiss.
            EdgePrefs.saveMusicModel(activity.activity, MyApplication.currentModel);
            EdgePrefs.setMusicServiceEnabled(activity.activity, Boolean.TRUE);
            AppUtils.startServices(activity.getApplication(), new ActivityInitCallback(1));
            EdgePrefs.saveMusicSelectedPos(activity.activity, MyApplication.musicSelectedPos);
            // 8 is View.GONE, so the apply controls disappear once the edge is applied.
            activity.applyButton.setVisibility(View.GONE);
            activity.restoreButton.setVisibility(View.GONE);
            Intent intent = new Intent(activity.activity, LanteZaMainActivity.class);
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so a running main screen is reused and the
            // activities above it are closed.
            intent.setFlags(67108864);
            activity.startActivity(intent);
        }
    }
}

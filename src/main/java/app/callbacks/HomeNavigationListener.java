/*
 * Opens the HomeActivity destination chosen by mode once the ad step reports back. The boolean
 * passed to onResult is ignored, so every result navigates. Every destination except settings sets
 * reviewPending on the home activity first.
 */
package app.callbacks;

import android.content.Intent;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.MagicalWallpapers.MagicalMainActivity;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;
import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;
import com.example.musicedgelightproject.activities.edge.DetailPresetActivity;
import com.example.musicedgelightproject.activities.settings.SettingActivity;

import app.ads.BooleanCallback;
import app.util.EdgePrefs;

public final class HomeNavigationListener implements BooleanCallback {
    public final int mode;
    public final HomeActivity home;

    public HomeNavigationListener(HomeActivity activity, int identifier) {
        this.mode = identifier;
        this.home = activity;
    }

    @Override
    public final void onResult(boolean success) {
        switch (mode) {
            case 0:
                home.reviewPending = true;
                Intent intent = new Intent(home.homeActivity, LanteZaMainActivity.class);
                // CLEAR_TOP reuses an existing LanteZaMainActivity in the task and closes the
                // activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.startActivity(intent);
                break;
            case 1:
                home.reviewPending = true;
                // Launched for a result through presetLauncher rather than startActivity.
                home.presetLauncher.launch(new Intent(home.homeActivity, DetailPresetActivity.class));
                break;
            case 2:
                int i = HomeActivity.ZERO;
                home.startActivity(new Intent(home.homeActivity, SettingActivity.class));
                break;
            case 3:
                home.reviewPending = true;
                home.startActivity(new Intent(home.homeActivity, MagicalMainActivity.class));
                break;
            case 4:
                home.reviewPending = true;
                Intent intent2 = new Intent(home.homeActivity, NotifMainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.startActivity(intent2);
                break;
            // Reached with code 5 or any unmatched value. It reloads presetList and defaultModel
            // from EdgePrefs before opening AddEdgeLightning, so the editor starts from the stored
            // models rather than a preset picked earlier.
            default:
                int i2 = HomeActivity.ZERO;
                MyApplication.isVisible = false;
                MyApplication.presetList = EdgePrefs.getTempModel(home.homeActivity);
                MyApplication.defaultModel = EdgePrefs.getMainAddEdgeModel(home.homeActivity);
                home.reviewPending = true;
                home.startActivity(new Intent(home.homeActivity, AddEdgeLightning.class));
                break;
        }
    }
}

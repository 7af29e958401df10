/*
 * Refreshes MagicalMainActivity's wallpaper grid. Both an activity result and a connectivity
 * change lead to the same adapter refresh; neither the result nor the online flag is read.
 */
package magical;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.musicedgelightproject.activities.MagicalWallpapers.MagicalMainActivity;

import app.ads2.AdCallback;

/** MagicalMainActivity's callback for the apply screen's result and for connectivity changes: both redraw the wallpaper grid. */
public final class MagicalCallback implements ActivityResultCallback<ActivityResult>, AdCallback {
    public final MagicalMainActivity activity;

    public MagicalCallback(MagicalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        refresh();
    }

    @Override
    public final void onResult(boolean online) {
        // The online value is ignored; every change redraws the grid.
        refresh();
    }

    private void refresh() {
        // The adapter can still be null if this fires before the activity sets it, so the refresh
        // is skipped.
        if (this.activity.adapter != null) {
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Click handler for SetApplyEditMagicalActivity. kind 0 closes the screen. Any other kind passes
 * the file path of MagicalMainActivity's static selected wallpaper to applyWallpaper.
 */
package magical;

import android.view.View;

import com.example.musicedgelightproject.activities.MagicalWallpapers.MagicalMainActivity;
import com.example.musicedgelightproject.activities.MagicalWallpapers.SetApplyEditMagicalActivity;

/** Clicks of SetApplyEditMagicalActivity: kind 0 = back (finish), kind 1 = apply the selected video as live wallpaper. */
public final class ApplyClickListener implements View.OnClickListener {
    public final SetApplyEditMagicalActivity activity;
    public final int kind;

    public ApplyClickListener(SetApplyEditMagicalActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is disabled for the duration of the synchronous handling and re-enabled
        // at the end, including after finish().
        view.setEnabled(false);
        switch (this.kind) {
            case 0:
                this.activity.finish();
                break;
            default:
                // With no selected wallpaper, the click does nothing beyond the enable toggle.
                if (MagicalMainActivity.selectedWallpaper != null) {
                    this.activity.applyWallpaper(MagicalMainActivity.selectedWallpaper.filePath);
                }
                break;
        }
        view.setEnabled(true);
    }
}

/*
 * Handles the buttons of the edge theme detail screen. Action 0 opens the wallpaper preview,
 * action 1 applies the selected color scheme, and every other code is a step button that moves one
 * of four seekbars by one and then calls saveAndApply. Traced case by case: the first bar steps
 * down for 2, 7 and 16 and up for 8, 11 and 17. The second steps down for 9, 12 and 18 and up for
 * 10, 13 and any unlisted code. The third steps down for 3 and 14 and up for 4 and 15, and the
 * fourth down for 5 and up for 6.
 */
package app.edge.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;
import com.example.musicedgelightproject.activities.edge.SetPreviewWallpaperActivity;

public final class EdgeThemeClickListener implements View.OnClickListener {

    /**
     * Must match the button the listener is attached to; an unknown code is not rejected and acts
     * as the second bar's plus button.
     */
    private final int action;
    private final DetailEdgeThemeActivity activity;

    public EdgeThemeClickListener(DetailEdgeThemeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailEdgeThemeActivity activity;
        // seekBar is typed as ProgressBar, so the branches use only getProgress and setProgress;
        // i2 holds the value before the step.
        ProgressBar seekBar;
        int i;
        int i2;
        switch (this.action) {
            case 0:
                activity = this.activity;
                view.setEnabled(false);
                activity.startActivity(new Intent(activity.activity, SetPreviewWallpaperActivity.class));
                view.setEnabled(true);
                return;
            case 1:
                activity = this.activity;
                // selectedIndex is written by EdgeThemeColorListener; -1 is treated as no
                // selection, so the click then does nothing and the view is never disabled in this
                // branch.
                i = activity.selectedIndex;
                if (i != -1) {
                    // Passes true, whereas EdgeThemeColorListener passes false for the same index
                    // when a color is picked; this is the only call here with true.
                    activity.applyColorScheme(i, true);
                    return;
                }
                return;
            case 2:
                activity = this.activity;
                view.setEnabled(false);
                // First bar minus; codes 7 and 16 repeat this branch step for step.
                seekBar = activity.firstSeekBar;
                i2 = activity.firstSeekBar.getProgress();
                // ProgressBar.setProgress clamps to the bar's range, so at progress 0 a minus
                // press asks for -1, the bar stays at 0, and saveAndApply still runs.
                seekBar.setProgress(i2 - 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 3:
                activity = this.activity;
                view.setEnabled(false);
                // Third bar minus; code 14 repeats it, and 4 and 15 are the matching plus steps.
                seekBar = activity.thirdSeekBar;
                i2 = activity.thirdSeekBar.getProgress();
                seekBar.setProgress(i2 - 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 4:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.thirdSeekBar;
                i2 = seekBar.getProgress();
                // Plus steps clamp at the bar's maximum in the same way: with max 100 and progress
                // 100, the request for 101 leaves the bar at 100.
                seekBar.setProgress(i2 + 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 5:
                activity = this.activity;
                view.setEnabled(false);
                // Only actions 5 and 6 reach the fourth seekbar.
                seekBar = activity.fourthSeekBar;
                i2 = activity.fourthSeekBar.getProgress();
                seekBar.setProgress(i2 - 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 6:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.fourthSeekBar;
                i2 = seekBar.getProgress();
                seekBar.setProgress(i2 + 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 7:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.firstSeekBar;
                i2 = activity.firstSeekBar.getProgress();
                seekBar.setProgress(i2 - 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 8:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.firstSeekBar;
                i2 = seekBar.getProgress();
                seekBar.setProgress(i2 + 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 9:
                activity = this.activity;
                view.setEnabled(false);
                // Second bar minus; codes 12 and 18 repeat this branch, and 10, 13 and the default
                // branch step it up.
                seekBar = activity.secondSeekBar;
                i2 = activity.secondSeekBar.getProgress();
                seekBar.setProgress(i2 - 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 10:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.secondSeekBar;
                i2 = seekBar.getProgress();
                seekBar.setProgress(i2 + 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 11:
                activity = this.activity;
                view.setEnabled(false);
                // Same first-bar plus step as code 8; code 17 repeats it again.
                seekBar = activity.firstSeekBar;
                i2 = seekBar.getProgress();
                seekBar.setProgress(i2 + 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 12:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.secondSeekBar;
                i2 = activity.secondSeekBar.getProgress();
                seekBar.setProgress(i2 - 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 13:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.secondSeekBar;
                i2 = seekBar.getProgress();
                seekBar.setProgress(i2 + 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 14:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.thirdSeekBar;
                i2 = activity.thirdSeekBar.getProgress();
                seekBar.setProgress(i2 - 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 15:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.thirdSeekBar;
                i2 = seekBar.getProgress();
                seekBar.setProgress(i2 + 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 16:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.firstSeekBar;
                i2 = activity.firstSeekBar.getProgress();
                seekBar.setProgress(i2 - 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 17:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.firstSeekBar;
                i2 = seekBar.getProgress();
                seekBar.setProgress(i2 + 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 18:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.secondSeekBar;
                i2 = activity.secondSeekBar.getProgress();
                seekBar.setProgress(i2 - 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            default:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.secondSeekBar;
                i2 = seekBar.getProgress();
                seekBar.setProgress(i2 + 1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
        }
    }
}

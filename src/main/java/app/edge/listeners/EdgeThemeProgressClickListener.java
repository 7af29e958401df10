/*
 * Step buttons for three seekbars of the edge theme screen. Each action reads a bar's progress,
 * adds or subtracts one, writes it back and calls saveAndApply, with the clicked view disabled
 * meanwhile. Traced per case: the first bar steps down for 1 and 7 and up for 2 and 8. The second
 * steps up for 0 and 4 and down for 3 and any unlisted code, and the third steps down for 5 and up
 * for 6. EdgeThemeClickListener steps the same bars under other codes.
 */
package app.edge.listeners;

import android.view.View;
import android.widget.ProgressBar;

import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;

public final class EdgeThemeProgressClickListener implements View.OnClickListener {

    /**
     * Must match the attached button; an unknown code is not rejected and decrements the second
     * seekbar.
     */
    private final int action;
    private final DetailEdgeThemeActivity activity;

    public EdgeThemeProgressClickListener(DetailEdgeThemeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailEdgeThemeActivity activity;
        int progress_1;
        ProgressBar seekBar;
        ProgressBar seekBar_1;
        switch (this.action) {
            case 0:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.secondSeekBar;
                progress_1 = activity.secondSeekBar.getProgress();
                // The step goes through setProgress, which clamps to the bar's range, so repeated
                // presses stop at 0 or at the maximum rather than wrapping; progress 0 with a
                // minus press stays 0.
                progress_1 += 1;
                seekBar.setProgress(progress_1);
                // Runs even when clamping left the value unchanged.
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 1:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.firstSeekBar;
                progress_1 = activity.firstSeekBar.getProgress();
                progress_1 += -1;
                seekBar.setProgress(progress_1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 2:
                activity = this.activity;
                view.setEnabled(false);
                seekBar = activity.firstSeekBar;
                progress_1 = activity.firstSeekBar.getProgress();
                progress_1 += 1;
                seekBar.setProgress(progress_1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 3:
                activity = this.activity;
                view.setEnabled(false);

                seekBar = activity.secondSeekBar;
                progress_1 = activity.secondSeekBar.getProgress();
                progress_1 += -1;
                seekBar.setProgress(progress_1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 4:
                // i2 and i3 are always 1 here, so cases 4, 6 and 8 are plain +1 steps like cases 0
                // and 2.
                int i2 = 1;
                activity = this.activity;
                view.setEnabled(false);

                seekBar_1 = activity.secondSeekBar;
                // seekBar_1 is a second local of the same type that plays the same role as
                // seekBar.
                progress_1 = activity.secondSeekBar.getProgress();
                progress_1 += i2;
                seekBar_1.setProgress(progress_1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 5:
                activity = this.activity;
                view.setEnabled(false);

                seekBar = activity.thirdSeekBar;
                progress_1 = activity.thirdSeekBar.getProgress();
                progress_1 += -1;
                seekBar.setProgress(progress_1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 6:
                // i2 is declared in case 4, but the whole switch body is one scope, so case 6 can
                // use the name; it must assign it here because jumping straight to case 6 skips
                // case 4's initializer.
                i2 = 1;
                activity = this.activity;
                view.setEnabled(false);

                seekBar_1 = activity.thirdSeekBar;
                progress_1 = activity.thirdSeekBar.getProgress();
                progress_1 += i2;
                seekBar_1.setProgress(progress_1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            case 7:
                activity = this.activity;
                view.setEnabled(false);

                seekBar = activity.firstSeekBar;
                progress_1 = activity.firstSeekBar.getProgress();
                progress_1 += -1;
                seekBar.setProgress(progress_1);
                activity.saveAndApply();
                view.setEnabled(true);

                return;
            case 8:
                int i3 = 1;
                activity = this.activity;
                view.setEnabled(false);

                seekBar_1 = activity.firstSeekBar;
                progress_1 = activity.firstSeekBar.getProgress();
                progress_1 += i3;
                seekBar_1.setProgress(progress_1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
            default:
                activity = this.activity;
                view.setEnabled(false);

                seekBar_1 = activity.secondSeekBar;
                progress_1 = activity.secondSeekBar.getProgress();
                progress_1 += -1;
                seekBar_1.setProgress(progress_1);
                activity.saveAndApply();
                view.setEnabled(true);
                return;
        }
    }
}

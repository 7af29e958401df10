/*
 * Handles the edit screen's gradient-mode buttons and the step buttons beside its four bars. file
 * 0 to 2 write Sweep, Radial or Linear into the shared MyApplication.currentModel, refresh the
 * mode radios and reveal the apply and restore buttons. Values 3 to 9 step the opacity,
 * brightness, size or width bar by one, odd values down and even values up. Any other value steps
 * the width bar up.
 */
package app.lanteza.listeners;

import android.view.View;
import android.widget.ProgressBar;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;

import app.main.GradientType;

public final class EditControlClickListener implements View.OnClickListener {
    public final int file;
    public final LanteZaEditActivity editActivity;

    public EditControlClickListener(LanteZaEditActivity lanteZaEditActivity, int file) {
        this.file = file;
        this.editActivity = lanteZaEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanteZaEditActivity lanteZaEditActivity = this.editActivity;

        switch (this.file) {
            case 0:
                MyApplication.currentModel.gradientType = GradientType.Sweep;
                lanteZaEditActivity.updateModeRadios();
                // EditSeekBarListener reveals the same pair of buttons when a slider drag ends.
                lanteZaEditActivity.applyButton.setVisibility(android.view.View.VISIBLE);
                lanteZaEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                MyApplication.currentModel.gradientType = GradientType.Radial;
                lanteZaEditActivity.updateModeRadios();
                lanteZaEditActivity.applyButton.setVisibility(android.view.View.VISIBLE);
                lanteZaEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                MyApplication.currentModel.gradientType = GradientType.Linear;
                lanteZaEditActivity.updateModeRadios();
                lanteZaEditActivity.applyButton.setVisibility(android.view.View.VISIBLE);
                lanteZaEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
            // Unlike cases 0 to 2, the step cases do not touch applyButton or restoreButton.
            case 3: {
                // The button is disabled while the bar changes, so a repeated tap can't act on it
                // during the update.
                view.setEnabled(false);
                ProgressBar bar = lanteZaEditActivity.opacityBar;
                // ProgressBar.setProgress clamps to the bar's range. At progress 0 a minus tap
                // leaves it at 0, and at the maximum a plus tap changes nothing.
                bar.setProgress(bar.getProgress() - 1);
                view.setEnabled(true);
                return;
            }
            case 4: {
                view.setEnabled(false);
                ProgressBar bar = lanteZaEditActivity.opacityBar;
                bar.setProgress(bar.getProgress() + 1);
                view.setEnabled(true);
                return;
            }
            case 5: {
                view.setEnabled(false);
                ProgressBar bar = lanteZaEditActivity.brightnessBar;
                bar.setProgress(bar.getProgress() - 1);
                view.setEnabled(true);
                return;
            }
            case 6: {
                view.setEnabled(false);
                ProgressBar bar = lanteZaEditActivity.brightnessBar;
                bar.setProgress(bar.getProgress() + 1);
                view.setEnabled(true);
                return;
            }
            case 7: {
                view.setEnabled(false);
                ProgressBar bar = lanteZaEditActivity.sizeBar;
                bar.setProgress(bar.getProgress() - 1);
                view.setEnabled(true);
                return;
            }
            case 8: {
                view.setEnabled(false);
                ProgressBar bar = lanteZaEditActivity.sizeBar;
                bar.setProgress(bar.getProgress() + 1);
                view.setEnabled(true);
                return;
            }
            case 9: {
                view.setEnabled(false);
                ProgressBar bar = lanteZaEditActivity.widthBar;
                bar.setProgress(bar.getProgress() - 1);
                view.setEnabled(true);
                return;
            }
            // Covers file 10 and any other value not matched above, and steps the width bar up.
            default: {
                view.setEnabled(false);
                ProgressBar bar = lanteZaEditActivity.widthBar;
                bar.setProgress(bar.getProgress() + 1);
                view.setEnabled(true);
                return;
            }
        }
    }
}

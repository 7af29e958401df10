/*
 * Links four sliders on the edit screen to fields of the shared MyApplication.currentModel. While
 * a slider moves, its value is copied into segments, glowRadius, density or blurRadius (file 0, 1,
 * 2 or any other) and pushSettingsToService is called at once. When a drag ends, the apply and
 * restore buttons are revealed.
 */
package app.lanteza.listeners;

import android.view.View;
import android.widget.SeekBar;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;

public final class EditSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int file;
    public final LanteZaEditActivity editActivity;

    public EditSeekBarListener(LanteZaEditActivity lanteZaEditActivity, int file) {
        this.file = file;
        this.editActivity = lanteZaEditActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int file = this.file;
        LanteZaEditActivity lanteZaEditActivity = this.editActivity;
        // All branches do the same thing, so the buttons appear whichever slider was dragged.
        switch (file) {
            case 0:
                lanteZaEditActivity.applyButton.setVisibility(android.view.View.VISIBLE);
                lanteZaEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                lanteZaEditActivity.applyButton.setVisibility(android.view.View.VISIBLE);
                lanteZaEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                lanteZaEditActivity.applyButton.setVisibility(android.view.View.VISIBLE);
                lanteZaEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
            default:
                lanteZaEditActivity.applyButton.setVisibility(android.view.View.VISIBLE);
                lanteZaEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int file = this.file;
        LanteZaEditActivity lanteZaEditActivity = this.editActivity;
        // fromUser is not checked, so progress set from code through setProgress also updates the
        // model and the service.
        switch (file) {
            case 0:
                // seekBar.getProgress() equals progress here. For example, dragging slider 1 to 12
                // sets glowRadius to 12 and pushes it immediately.
                MyApplication.currentModel.segments = seekBar.getProgress();
                lanteZaEditActivity.pushSettingsToService();
                return;
            case 1:
                MyApplication.currentModel.glowRadius = seekBar.getProgress();
                lanteZaEditActivity.pushSettingsToService();
                return;
            case 2:
                MyApplication.currentModel.density = seekBar.getProgress();
                lanteZaEditActivity.pushSettingsToService();
                return;
            default:
                MyApplication.currentModel.blurRadius = seekBar.getProgress();
                lanteZaEditActivity.pushSettingsToService();
                return;
        }
    }
}

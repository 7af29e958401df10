package app.notification.listeners;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.Notification.NotifyMusicEditActivity;

/**
 * Seek-bar listener shared by the four sliders in NotifyMusicEditActivity.
 * The mode selects which value of the current template the slider writes;
 * any mode other than 0, 1 or 2 writes the segments.
 */
public final class NotifySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Read only in onProgressChanged: 0 writes glow radius, 1 speed, 2 blur radius, and every other
     * value writes segments.
     */
    public final NotifyMusicEditActivity activity;
    public final int mode;

    public NotifySeekBarListener(@NonNull NotifyMusicEditActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        // Every step writes straight into the shared template and redraws, so the preview always
        // follows the slider while it moves.
        EdgeEffectData data = MyApplication.appData;
        switch (mode) {
            case 0: data.templateModel.glowRadius = seekBar.getProgress(); activity.refreshPreview(); break;
            case 1: data.templateModel.speed = seekBar.getProgress(); activity.refreshPreview(); break;
            case 2: data.templateModel.blurRadius = seekBar.getProgress(); activity.refreshPreview(); break;
            default: data.templateModel.segments = seekBar.getProgress(); activity.refreshPreview(); break;
        }
    }

    @Override public void onStartTrackingTouch(@NonNull SeekBar seekBar) {}

    /**
     * Apply and reset appear only once the finger is lifted, not on each progress step.
     */
    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
        activity.applyButton.setVisibility(View.VISIBLE);
        activity.restoreButton.setVisibility(View.VISIBLE);
    }
}

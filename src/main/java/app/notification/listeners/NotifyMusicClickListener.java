/*
 * Click handler for the music-notification editor, with action picking the button. Actions 0 to 7
 * step one seek bar by one: even numbers step down, odd numbers step up, in pairs for intensity,
 * volume, speed and length. Actions 8, 9 and 10 set the gradient type on the shared template and
 * show the apply and restore buttons. Any other action restores the saved effect and closes the
 * editor.
 */
package app.notification.listeners;

import android.view.View;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.Notification.NotifyMusicEditActivity;

import app.main.GradientType;
import app.util.EdgePrefs;

public final class NotifyMusicClickListener implements View.OnClickListener {
    public final int action;
    public final NotifyMusicEditActivity activity;

    public NotifyMusicClickListener(NotifyMusicEditActivity notifyMusicEditActivity, int i2) {
        this.action = i2;
        this.activity = notifyMusicEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        NotifyMusicEditActivity notifyMusicEditActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = NotifyMusicEditActivity.defaultValue;
                view.setEnabled(false);
                // setProgress clamps to the bar's range and notifies the bar's own change
                // listener, which handles any model update.
                notifyMusicEditActivity.intensitySeekBar.setProgress(notifyMusicEditActivity.intensitySeekBar.getProgress() - 1);
                view.setEnabled(true);
                return;
            case 1:
                int i4 = NotifyMusicEditActivity.defaultValue;
                view.setEnabled(false);
                notifyMusicEditActivity.intensitySeekBar.setProgress(notifyMusicEditActivity.intensitySeekBar.getProgress() + 1);
                view.setEnabled(true);
                return;
            case 2:
                int i5 = NotifyMusicEditActivity.defaultValue;
                view.setEnabled(false);
                notifyMusicEditActivity.volumeSeekBar.setProgress(notifyMusicEditActivity.volumeSeekBar.getProgress() - 1);
                view.setEnabled(true);
                return;
            case 3:
                int i6 = NotifyMusicEditActivity.defaultValue;
                view.setEnabled(false);
                notifyMusicEditActivity.volumeSeekBar.setProgress(notifyMusicEditActivity.volumeSeekBar.getProgress() + 1);
                view.setEnabled(true);
                return;
            case 4:
                int i7 = NotifyMusicEditActivity.defaultValue;
                view.setEnabled(false);
                notifyMusicEditActivity.speedSeekBar.setProgress(notifyMusicEditActivity.speedSeekBar.getProgress() - 1);
                view.setEnabled(true);
                return;
            case 5:
                int i8 = NotifyMusicEditActivity.defaultValue;
                view.setEnabled(false);
                notifyMusicEditActivity.speedSeekBar.setProgress(notifyMusicEditActivity.speedSeekBar.getProgress() + 1);
                view.setEnabled(true);
                return;
            case 6:
                int i9 = NotifyMusicEditActivity.defaultValue;
                view.setEnabled(false);
                notifyMusicEditActivity.lengthSeekBar.setProgress(notifyMusicEditActivity.lengthSeekBar.getProgress() - 1);
                view.setEnabled(true);
                return;
            case 7:
                int i10 = NotifyMusicEditActivity.defaultValue;
                view.setEnabled(false);
                notifyMusicEditActivity.lengthSeekBar.setProgress(notifyMusicEditActivity.lengthSeekBar.getProgress() + 1);
                view.setEnabled(true);
                return;
            case 8:
                int i11 = NotifyMusicEditActivity.defaultValue;
                // Needs MyApplication.appData to hold a non-null templateModel, as the
                // GradientConfig constructors of EdgeEffectData provide.
                MyApplication.appData.templateModel.gradientType = GradientType.Sweep;
                // The radios are refreshed from the model after the write, so they show the newly
                // chosen type.
                notifyMusicEditActivity.updateModeRadios();
                // Apply and restore appear only after a mode change. The restore action hides them
                // again.
                notifyMusicEditActivity.applyButton.setVisibility(View.VISIBLE);
                notifyMusicEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
            case 9:
                int i12 = NotifyMusicEditActivity.defaultValue;
                MyApplication.appData.templateModel.gradientType = GradientType.Radial;
                notifyMusicEditActivity.updateModeRadios();
                notifyMusicEditActivity.applyButton.setVisibility(View.VISIBLE);
                notifyMusicEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
            case 10:
                int i13 = NotifyMusicEditActivity.defaultValue;
                MyApplication.appData.templateModel.gradientType = GradientType.Linear;
                notifyMusicEditActivity.updateModeRadios();
                notifyMusicEditActivity.applyButton.setVisibility(View.VISIBLE);
                notifyMusicEditActivity.restoreButton.setVisibility(View.VISIBLE);
                return;
            // Reached by action 11 and any other unlisted value.
            default:
                // Restores the saved settings and closes the editor
                int i14 = NotifyMusicEditActivity.defaultValue;
                view.setEnabled(false);
                // Replaces appData with the saved effect; initViews then rebuilds the controls
                // from it before the preview is redrawn.
                MyApplication.appData = EdgePrefs.getEdgeModelRestoreNotify(notifyMusicEditActivity.activity);
                notifyMusicEditActivity.initViews();
                notifyMusicEditActivity.refreshPreview();
                notifyMusicEditActivity.applyButton.setVisibility(View.GONE);
                notifyMusicEditActivity.restoreButton.setVisibility(View.GONE);
                notifyMusicEditActivity.finish();
                view.setEnabled(true);
                return;
        }
    }
}

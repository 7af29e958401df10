/*
 * Click handler for the notification main screen. Actions 0 and 1 show an interstitial through
 * adHelper and pass a NotifMainCallback with the same action number; that callback navigates once
 * the ad result arrives. Any other action toggles the notification edge service. It first requires
 * overlay permission and notification-listener access, sends the user to PermissionsActivity
 * through the launcher when either is missing, and otherwise saves the new state and starts or
 * stops the services.
 */
package app.notification.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;
import com.example.musicedgelightproject.activities.PermissionsActivity;

import app.lanteza.listeners.ViewActionCallback;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

public final class NotifMainClickListener implements View.OnClickListener {
    public final int action;
    public final NotifMainActivity activity;

    public NotifMainClickListener(NotifMainActivity notifMainActivity, int i2) {
        this.action = i2;
        this.activity = notifMainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NotifMainActivity notifMainActivity = this.activity;
                int i2 = NotifMainActivity.defaultMode;
                view.setEnabled(false);
                // Navigation itself happens in NotifMainCallback.onResult, not here.
                notifMainActivity.adHelper.showInterstitial(notifMainActivity.activity, new NotifMainCallback(notifMainActivity, 0));
                view.setEnabled(true);
                return;
            case 1:
                NotifMainActivity notifMainActivity2 = this.activity;
                int i3 = NotifMainActivity.defaultMode;
                view.setEnabled(false);
                notifMainActivity2.adHelper.showInterstitial(notifMainActivity2.activity, new NotifMainCallback(notifMainActivity2, 1));
                view.setEnabled(true);
                return;
            default:
                // Toggles the notification service, asking for permissions first if needed
                NotifMainActivity notifMainActivity3 = this.activity;
                int i4 = NotifMainActivity.defaultMode;
                // The view stays unclickable while a toggle is handled. Only the permission path
                // makes it clickable again here; the other paths pass the view to
                // ViewActionCallback.
                view.setClickable(false);
                boolean canDrawOverlays = Settings.canDrawOverlays(notifMainActivity3.activity);
                if (!canDrawOverlays || !AppUtils.isNotificationListenerEnabled(notifMainActivity3.activity)) {
                    // The switch is unchecked because the toggle did not take effect. The
                    // permission result comes back through the activity's launcher.
                    notifMainActivity3.notifSwitch.setChecked(false);
                    notifMainActivity3.launcher.launch(new Intent(notifMainActivity3.activity, (Class<?>) PermissionsActivity.class).putExtra("data", "Notification"));
                    view.setClickable(true);
                    return;
                }
                // Flips the stored state, then saves it before the service flag is written, so
                // both hold the same value.
                notifMainActivity3.settings.active = !notifMainActivity3.settings.active;
                EdgePrefs.saveNotificationSettings(notifMainActivity3.activity, notifMainActivity3.settings);
                EdgePrefs.setNotifServiceEnabled(notifMainActivity3.activity, notifMainActivity3.settings.active);
                if (notifMainActivity3.settings.active) {
                    // The saved settings were just written with active true, so this depends
                    // mainly on listener access still being granted.
                    if (EdgePrefs.getNotificationSettings(notifMainActivity3.activity).active && AppUtils.isNotificationListenerEnabled(notifMainActivity3.activity)) {
                        EdgePrefs.restartNotificationService(notifMainActivity3.activity);
                    }
                    notifMainActivity3.showMessage(notifMainActivity3.getString(2131886503));
                    // On this path the message is shown before the services are started.
                    AppUtils.startServices(notifMainActivity3.getApplication(), new ViewActionCallback(view, 3));
                    return;
                }
                AppUtils.stopServices(notifMainActivity3.getApplication(), new ViewActionCallback(view, 4));
                return;
        }
    }
}

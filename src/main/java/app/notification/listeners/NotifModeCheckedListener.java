/*
 * Saves the notification mode chosen in NotifMainActivity's radio group. The checked button is
 * mapped to settings.value (default 1, second 2, third 3) and the settings are written with
 * EdgePrefs on every change.
 */
package app.notification.listeners;

import android.widget.RadioGroup;

import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;

import app.util.EdgePrefs;

public final class NotifModeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final NotifMainActivity activity;

    public NotifModeCheckedListener(NotifMainActivity notifMainActivity) {
        this.activity = notifMainActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        NotifMainActivity notifMainActivity = activity;
        // The group's current checked id is used instead of the checkedId argument. If no listed
        // button matches, for example when the group is cleared, value stays as it was but is
        // still saved.
        if (notifMainActivity.defaultRadio.getId() == radioGroup.getCheckedRadioButtonId()) {
            notifMainActivity.settings.value = 1;
        }
        if (notifMainActivity.secondRadio.getId() == radioGroup.getCheckedRadioButtonId()) {
            notifMainActivity.settings.value = 2;
        }
        if (notifMainActivity.thirdRadio.getId() == radioGroup.getCheckedRadioButtonId()) {
            notifMainActivity.settings.value = 3;
        }
        EdgePrefs.saveNotificationSettings(notifMainActivity.activity, notifMainActivity.settings);
    }
}

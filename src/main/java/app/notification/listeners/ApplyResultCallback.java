/*
 * Finishes applying a notification effect when the loading or ad flow calls onComplete. It marks
 * the effect as applied, saves the shared MyApplication.appData model and the selected position,
 * sets the stored notification settings active, and turns the notification service on. It then
 * starts the services and returns to NotifMainActivity with FLAG_ACTIVITY_CLEAR_TOP. The three
 * branches differ only in the number handed to ActivityInitCallback: 9 for mode 0, 11 for mode 2,
 * 10 otherwise. As an ActivityResultCallback, the class restarts the loading animation with mode 3
 * when the permissions screen returns RESULT_OK.
 */
package app.notification.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.SplashCallback;
import app.lanteza.listeners.ActivityInitCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

import com.example.musicedgelightproject.Models.SliderState;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;
import com.example.musicedgelightproject.activities.Notification.SetApplyEditNotificationActivity;

/**
 * Saves the edited notification effect, enables the notification service and
 * returns to NotifMainActivity once the ad flow completes. The mode only
 * changes the value passed when the services are started.
 */
public final class ApplyResultCallback implements SplashCallback, ActivityResultCallback {

    /**
     * Mode read by onComplete; ApplyClickListener passes 2 and onActivityResult passes 3.
     */
    public final int grantedHandler;
    public final SetApplyEditNotificationActivity activity;

    public ApplyResultCallback(@NonNull SetApplyEditNotificationActivity activity, int id) {
        this.grantedHandler = id;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        switch (grantedHandler) {

            case 0: {
                int value = SetApplyEditNotificationActivity.defaultValue;
                MyApplication.isNotificationApplied = true;
                // Persists whatever MyApplication.appData holds at this moment, which is the model
                // the editors write into, such as the template values set by the seek bars.
                EdgePrefs.saveNotificationModel(activity.activity, MyApplication.appData);
                // Reads the stored settings, sets active, and writes them back, so the other
                // stored fields keep their values.
                SliderState notification = EdgePrefs.getNotificationSettings(activity.activity);
                notification.active = true;
                EdgePrefs.saveNotificationSettings(activity.activity, notification);
                // The service is recorded as enabled before startServices is called.
                EdgePrefs.setNotifServiceEnabled(activity.activity, Boolean.TRUE);
                AppUtils.startServices(activity.getApplication(),
                        new ActivityInitCallback(9));
                EdgePrefs.saveNotifySelectedPos(activity.activity, MyApplication.notifySelectedPos);
                Intent notifyMusic = new Intent(activity.activity, NotifMainActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if NotifMainActivity is already in the task, the
                // activities above it, including this screen, are cleared rather than a new copy
                // being stacked on top.
                notifyMusic.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(notifyMusic);
                return;
            }

            case 2: {
                int value = SetApplyEditNotificationActivity.defaultValue;
                MyApplication.isNotificationApplied = true;
                EdgePrefs.saveNotificationModel(activity.activity, MyApplication.appData);
                SliderState notif = EdgePrefs.getNotificationSettings(activity.activity);
                notif.active = true;
                EdgePrefs.saveNotificationSettings(activity.activity, notif);
                EdgePrefs.setNotifServiceEnabled(activity.activity, Boolean.TRUE);
                // Same steps as mode 0; only the ActivityInitCallback value differs.
                AppUtils.startServices(activity.getApplication(), new ActivityInitCallback(11));
                EdgePrefs.saveNotifySelectedPos(activity.activity, MyApplication.notifySelectedPos);
                Intent notifyMusic = new Intent(activity.activity, NotifMainActivity.class);
                notifyMusic.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(notifyMusic);
                return;
            }

            // Reached by mode 3 from onActivityResult and by any mode other than 0 and 2.
            default: {
                int value = SetApplyEditNotificationActivity.defaultValue;
                MyApplication.isNotificationApplied = true;
                EdgePrefs.saveNotificationModel(activity.activity, MyApplication.appData);
                SliderState notifs = EdgePrefs.getNotificationSettings(activity.activity);
                notifs.active = true;
                EdgePrefs.saveNotificationSettings(activity.activity, notifs);
                EdgePrefs.setNotifServiceEnabled(activity.activity, Boolean.TRUE);
                AppUtils.startServices(activity.getApplication(),
                        new ActivityInitCallback(10));
                EdgePrefs.saveNotifySelectedPos(activity.activity, MyApplication.notifySelectedPos);
                Intent notifyMusic = new Intent(activity.activity, NotifMainActivity.class);
                notifyMusic.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(notifyMusic);
                return;
            }
        }
    }

    // Returning from the permissions screen with success continues with the ad flow.
    @Override
    public void onActivityResult(Object result) {
        // The argument is cast without a check, so this callback must only be registered for
        // activity results.
        ActivityResult r = (ActivityResult) result;
        int m = SetApplyEditNotificationActivity.defaultValue;
        // Any other result code, such as the user backing out of the permissions screen, does
        // nothing and leaves the user on this screen.
        if (r.getResultCode() == Activity.RESULT_OK) {
            // Mode 3 takes the default branch of onComplete.
            activity.adHelper.startLoadingAnimation(activity.activity, (ConstraintLayout) activity.findViewById(2131362017),
                    new ApplyResultCallback(activity, 3));
        }

    }

}

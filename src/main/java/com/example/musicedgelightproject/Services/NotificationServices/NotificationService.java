/*
 * Reacts to notifications posted by other apps. It considers only those with ticker text, from
 * packages the user has not disabled, and only when the saved notification settings are active.
 * The saved mode and the screen state then choose the route. With a display on and the device
 * unlocked it sends a local broadcast to the main service. Otherwise it schedules a delayed
 * recheck.
 */
package com.example.musicedgelightproject.Services.NotificationServices;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.task.RecheckTask;

import com.example.musicedgelightproject.Models.SliderState;

import app.util.EdgePrefs;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import app.main.ServiceAction;

public class NotificationService extends NotificationListenerService {


    public static final int defaultMode = 0;
    public SliderState settings;

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();

    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn.getNotification().tickerText != null) {
            // Settings are reread for every notification, so a changed mode applies to the next
            // notification without reconnecting the listener.
            settings = EdgePrefs.getNotificationSettings(this    );
            KeyguardManager manager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (settings.active) {
                // Skips this app's own notifications.
                if (!sbn.getPackageName().equals(getPackageName())) {
                    String package_name = sbn.getPackageName();
                    if (!EdgePrefs.getDisabledPackages(this).contains(package_name)) {
                        // Mode 1 or 3 with a display on and no keyguard: for example, value 3 on
                        // an unlocked, lit screen takes this branch and returns, so the recheck
                        // branch is not reached as well.
                        if ((settings.value == 1 || settings.value == 3) && EdgePrefs.isAnyDisplayOn(this) && !manager.inKeyguardRestrictedInputMode()) {
                            Intent intent = new Intent("mainServiceupdate");
                            intent.putExtra("data", ServiceAction.NotificationUpdate);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                            return;
                        }
                        // Mode 2 or 3 when every display is off or the keyguard is up; value 3 on
                        // a locked screen lands here. Value 0, the default mode, matches neither
                        // branch.
                        if ((settings.value == 2 || settings.value == 3) && (!EdgePrefs.isAnyDisplayOn(this) || manager.inKeyguardRestrictedInputMode())) {

                            // RecheckTask runs 500 ms later on a Handler bound to the looper of
                            // the current thread.
                            new Handler().postDelayed(new RecheckTask(this, 8), 500);
                        }
                    }
                }
            }
        }
    }





    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        return;
    }

}

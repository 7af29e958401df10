/*
 * Foreground service that runs one OverDrawEffect built from an EdgeModel passed in the start
 * intent. onCreate creates a minimum-importance channel, builds an ongoing notification and enters
 * the foreground. Each start command with a "data" extra stops the current effect and starts a new
 * one, and onDestroy stops whatever effect remains. onBind returns null, so clients cannot bind.
 */
package com.example.musicedgelightproject.Services;

import androidx.core.app.ServiceCompat;

import androidx.core.app.NotificationCompat;

import app.overdraw.OverDrawEffect;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.example.musicedgelightproject.Models.EdgeModel;

public class EdgeAppOverDrawServiceLive extends Service {

    /**
     * At most one effect is live; each new start command replaces it rather than adding another.
     */
    public OverDrawEffect runningEffect;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Create notification channel
        String channelId = "edgechannel";
        // Creating a channel whose id already exists does not add a second channel, so repeated
        // creation does not pile up channels.
        NotificationChannel channel = new NotificationChannel(channelId, "Edge Channel", NotificationManager.IMPORTANCE_MIN);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

        // Build the ongoing service notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setOngoing(true);
        builder.setContentTitle(getString(2131886252));
        builder.setContentText(getString(2131886245));
        builder.setSmallIcon(2131231074);
        builder.setPriority(1);
        builder.setCategory("service");
        Notification notification = builder.build();

        // Handle foreground service for Android 14+ (API 34)
        if (Build.VERSION.SDK_INT >= 34) {
            // From API 34 a foreground service type must be given, and it has to match a type
            // declared for the service; media playback is used here.
            ServiceCompat.startForeground(this, 215, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            // 215 is this service's notification id; LanteZaServiceLive uses 217.
            startForeground(215, notification);
        }
    }

    @Override
    public void onDestroy() {
        if (runningEffect != null) {
            runningEffect.stop();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Intents without a "data" extra, including the null intent a START_STICKY restart
        // delivers, leave the current effect running untouched.
        if (intent != null && intent.getSerializableExtra("data") != null) {
            EdgeModel data = (EdgeModel) intent.getSerializableExtra("data");
            if (data != null) {
                if (runningEffect != null) {
                    runningEffect.stop();
                }
                runningEffect = new OverDrawEffect(this, data, 100f);
                runningEffect.start();
            }
        }
        return START_STICKY; // Restarted by the system if killed
    }
}

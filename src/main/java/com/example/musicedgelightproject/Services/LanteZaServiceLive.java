/*
 * Foreground service that draws a music-reactive edge effect. onCreate enters the foreground,
 * shows an EdgeRenderer built from the saved music model, attaches a Visualizer to the global
 * audio output with a VisualizerListener, and posts a DelayedTask. Each start command replaces a
 * one-second Timer that runs a LoggingTimerTask. onDestroy closes the renderer, clears running,
 * releases the visualizer and cancels the timer. Binding clients get an EdgeUpdateBinder created
 * with the value 1.
 */
package com.example.musicedgelightproject.Services;

import androidx.core.app.ServiceCompat;

import androidx.core.app.NotificationCompat;

import app.wallpaper.EdgeUpdateBinder;
import app.wallpaper.VisualizerListener;
import app.wallpaper.LoggingTimerTask;

import app.render.EdgeRenderer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.audiofx.Visualizer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.util.EdgePrefs;

import java.util.Timer;

import app.handler.DelayedTask;

public class LanteZaServiceLive extends Service {
    public Visualizer visualizer;
    public Timer timer;
    public EdgeRenderer effectRenderer;
    public byte[] captureBuffer;
    public int frameCount = 0;
    public boolean running = true;
    /**
     * Delay in milliseconds before the DelayedTask posted in onCreate first runs.
     */
    public int refreshDelay = 100;

    @Override
    public IBinder onBind(Intent intent) {
        return new EdgeUpdateBinder(this, 1);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        String channelId = "musicchannel";
        NotificationChannel channel = new NotificationChannel(channelId, "Music Channel", NotificationManager.IMPORTANCE_MIN);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

        // Build the ongoing service notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setOngoing(true);
        builder.setContentTitle(getString(2131886484));
        builder.setContentText(getString(2131886239));
        builder.setSmallIcon(2131231074);
        builder.setPriority(1);
        builder.setCategory("service");
        Notification notification = builder.build();

        // Handle foreground service for Android 14+ (API 34)
        if (Build.VERSION.SDK_INT >= 34) {
            // Id 217 differs from the 215 used by EdgeAppOverDrawServiceLive, so both services can
            // be in the foreground at once with separate notifications.
            ServiceCompat.startForeground(this, 217, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(217, notification);
        }

        this.effectRenderer = new EdgeRenderer(this, EdgePrefs.getMusicModel(this), 2038);
        this.effectRenderer.show();
        // Releases any visualizer left from before; in a fresh service instance this field is
        // still null at this point.
        if (this.visualizer != null) {
            Visualizer previous = this.visualizer;
            if (previous != null) {
                previous.release();
            }
        }

        // Capture the output mix at the largest capture size
        this.visualizer = new Visualizer(0);
        // Capture size can only be changed while the visualizer is disabled, which is why it is
        // disabled before setCaptureSize and only enabled at the end.
        this.visualizer.setEnabled(false);
        // Index 1 of getCaptureSizeRange is the largest allowed capture size.
        this.visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        // Rate is half the maximum capture rate, in milliHertz; the two booleans ask for waveform
        // data and not FFT data.
        this.visualizer.setDataCaptureListener(new VisualizerListener(this, 1), Visualizer.getMaxCaptureRate() / 2, true, false);
        Handler handler = new Handler();
        handler.postDelayed(new DelayedTask(20, this, handler), (long) this.refreshDelay);
        this.visualizer.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        Log.i("in timer", "ondestroy!");
        super.onDestroy();

        if (effectRenderer != null) {
            effectRenderer.close();
        }
        running = false;
        if (visualizer != null) {
            visualizer.release();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.i("in timer", "ondestroy!");
        super.onTaskRemoved(rootIntent);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The old timer is cancelled first, so repeated start commands never leave two
        // LoggingTimerTasks running side by side.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        LoggingTimerTask task = new LoggingTimerTask(this);
        // The first run comes after 1000 ms, then every 1000 ms on the Timer's own background
        // thread.
        timer.schedule(task, 1000, 1000);
        return Service.START_STICKY;
    }
}

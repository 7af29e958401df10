/*
 * Runs overlay windows for edge lighting. Each start intent carries an EdgeEffectData under
 * "data", and onStartCommand picks one of three displays from it: an edge model opens an
 * EdgeWindowHolder, a template model shows an EdgeRenderer preview, and anything else shows a
 * BillingOverlay. The edge window and the preview are kept apart by closing one before opening the
 * other, and onDestroy closes all three.
 */
package com.example.musicedgelightproject.Services.NotificationServices;

import app.ads.BillingOverlay;

import app.edge.window.EdgeWindowHolder;

import app.notification.listeners.EdgeEffectData;

import app.render.EdgeRenderer;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.task.DispatchRunnable;

import app.wallpaper.EdgeUpdateBinder;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.GradientConfig;

import java.util.Random;

public class EdgeNotificationService extends Service {

    public EdgeWindowHolder lightEffect;

    public final Handler handler = new Handler();
    public boolean shouldRun = true;
    public EdgeRenderer notificationPreview;
    public BillingOverlay notificationTask;
    public EdgeEffectData requestData;
    public final int limitSize = 1024;
    public final Random random = new Random();
    public final int  maxAlpha = 127;
    public final DispatchRunnable hideRunnable = new DispatchRunnable(this, 23);

    /**
     * Closes and drops the edge window; a second call only resets shouldRun, because the null
     * check skips a window that is already closed. It sets shouldRun to true, the opposite of what
     * stopPreview does.
     */
    public final void stopEffect() {
        if (lightEffect != null) {
            lightEffect.close();
            lightEffect = null;
        }
        this.shouldRun = true;
    }


    @Override
    public final IBinder onBind(Intent intent) {
        return new EdgeUpdateBinder(this, 2);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.e("TAG", "onCreate: ");
    }




    @Override
    public final void onDestroy() {
        stopEffect();
        stopPreview();
        if (notificationTask != null) {
            notificationTask.dismiss();
            notificationTask = null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent returns START_STICKY without touching any window.
        if (intent == null) return START_STICKY;
        EdgeEffectData data =    (EdgeEffectData) intent.getSerializableExtra("data");
        Log.e("TAG", "onStartCommand: ");
        // 2038 is the overlay window type (TYPE_APPLICATION_OVERLAY)
        if (data != null && data.edgeModel != null) {
            EdgeModel model  = data.edgeModel;
            // The isNotifService extra, false when absent, is copied into the model's preview flag
            // before the window is built from that model.
            model.setPreview(intent.getBooleanExtra("isNotifService", false));
            this.stopPreview();
            // When a window is already open, a repeat intent leaves it as it is, so the new model
            // is not applied.
            if (this.lightEffect == null) {
                this.lightEffect = new EdgeWindowHolder(this, model, data.name , 2038 );
                this.lightEffect.open();
            }
        }
        else if (data != null && data.templateModel != null){

            GradientConfig WallpaperNotificationModel = data.templateModel;
                // Closes the edge window first so only the preview overlay is on screen.
                this.stopEffect();
                if (this.notificationPreview == null) {
                    this.notificationPreview = new EdgeRenderer(this, WallpaperNotificationModel, 2038);
                    this.notificationPreview.show();
                    // hideRunnable fires 100 ms after the preview is shown, unless stopPreview
                    // removes it first.
                    this.handler.postDelayed( this.hideRunnable, 100);

                }
        }
        else {
            // Reached when data is null or carries neither model, so BillingOverlay receives data
            // as it is, possibly null. The overlay is created only once until onDestroy clears it.
            if (notificationTask == null) {
                notificationTask = new BillingOverlay (this, data, 2038);
                notificationTask.show();
            }

        }
            return START_STICKY;
    }

    // Edge Preview
    public final void stopPreview() {
        // Clearing shouldRun and removing any queued hideRunnable before the close means no
        // pending callback is left for a preview that is gone.
        this.shouldRun = false;
        this.handler.removeCallbacks( this.hideRunnable);
        if (this.notificationPreview != null) {
            this.notificationPreview.close();
            this.notificationPreview = null;
        }
    }
}

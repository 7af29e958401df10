package app.task;


// imports of the library parts left out of the build (see the cases below): original lines in DispatchRunnableLeftOut.java, part 1
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;

import com.example.musicedgelightproject.CustomViews.EdgeSurfaceView;
import com.example.musicedgelightproject.CustomViews.MainWallpaperView;
import com.example.musicedgelightproject.Services.MainPreviewService;
import com.example.musicedgelightproject.Services.NotificationServices.EdgeNotificationService;
import com.example.musicedgelightproject.activities.SplashActivity;

import app.jalnetor.BorderClockView;
import app.jalnetor.EdgeGlowView;
import app.jalnetor.JalneTorView;
import app.jalnetor.JalneTorView2;
import app.tasks.TaskDispatcher;
import app.wallpaper.EdgeWallpaperEngine;
import app.wallpaper2.AppUtils;
import app.util.EdgePrefs;
import app.render.EdgeRenderer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;


public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // library helper of case 8, left out of the build with it: original lines in DispatchRunnableLeftOut.java, part 2

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // library part left out of the build (FragmentActivity pending actions: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 3
            case 1:
                // library part left out of the build (AppCompat progress drawable: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 4
            case 2:
                // library part left out of the build (AppCompatSpinner popup: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 5
            case 3:
                // library part left out of the build (Toolbar popup menus: needs library internals no public API offers; no job reaches it)
                ((Toolbar) obj).dismissPopupMenus();
                return;
                // original lines in DispatchRunnableLeftOut.java, part 6
            case 4:
                // library part left out of the build (AutoScrollHelper: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 7
            case 5:
                // library part left out of the build (drag indicator: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 8
            case 6:
                // library part left out of the build (ViewDataBinding rebind: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 9
            case 7:
                // library part left out of the build (LiveData.postValue: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 10
            case 8:
                // library part left out of the build (Room InvalidationTracker refresh: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 11
            case 9:
                // library part left out of the build (ViewPager scroll end: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 12
            case 10:
                // library part left out of the build (WorkManager ConstraintTrackingWorker: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 13
            case 11:
                // The view is held weakly. If it has been collected, no click happens.
                View view2 = (View) ((WeakReference) obj).get();
                if (view2 != null) {
                    view2.performClick();
                    return;
                }
                return;
            case 12:
                // library part left out of the build (Play Billing service disconnect: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 14
            case 13:
                // library part left out of the build (Glide RequestManager: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 15
            case 14:
                // library part left out of the build (task queue worker: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 16
            case 15:
                try {
                    // Failures while reading the template are printed, not thrown.
                    Log.d("EXCCVBNN", String.valueOf(((JalneTorView) obj).model.getNotificationTemplate()));
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 16:
                try {
                    Log.d("EXCCVBNN", String.valueOf(((EdgeGlowView) obj).model.getNotificationTemplate()));
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 17:
                try {
                    Log.d("EXCCVBNN", String.valueOf(((JalneTorView) obj).model.getNotificationTemplate()));
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
            case 18:
                // As with the wallpaper engine, the flag is reset first, so the draw state is
                // recomputed once per flag set.
                if (((BorderClockView) obj).context.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("DATA_PREF_OVERLAYUPDATE", false)) {
                    ((BorderClockView) obj).context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("DATA_PREF_OVERLAYUPDATE", false).apply();
                    ((BatteryManager) ((BorderClockView) obj).context.getSystemService("batterymanager")).getIntProperty(4);
                    ((BorderClockView) obj).drawEnabled = AppUtils.isLowBrightnessThresholdReached(((BorderClockView) obj).context, ((BorderClockView) obj).sizeFactor);
                }
                try {
                    ((BorderClockView) obj).drawFrame();
                    return;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return;
                }
            case 19:
                try {
                    ((EdgeSurfaceView) obj).drawFrame();
                    return;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return;
                }
            case 20:
                try {
                    ((JalneTorView2) obj).draw();
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    return;
                }
            case 21:
                try {
                    // A frame is drawn only while active is false.
                    if (!((MainWallpaperView) obj).active) {
                        MainWallpaperView.drawFrame((MainWallpaperView) obj);
                    }
                    return;
                } catch (Exception e10) {
                    e10.printStackTrace();
                    return;
                }
            case 22:
                MainPreviewService mainPreviewService = (MainPreviewService) obj;
                Random random = mainPreviewService.random;
                int sampleMask = mainPreviewService.sampleMask;
                int nextInt = random.nextInt(sampleMask);
                int halfMask = sampleMask / 2;
                int amplitude1 = nextInt - halfMask;
                // nextInt needs a positive bound, so sampleMask must be at least 2. With 128,
                // amplitude1 lies in -64..63 and amplitude2 in -42..42.
                int amplitude2 = random.nextInt((sampleMask * 2) / 3) - (sampleMask / 3);
                int amplitude3 = random.nextInt((sampleMask * 4) / 7) - ((sampleMask * 2) / 7);
                // The base step is 7..13 degrees per sample. The other two waves step 1.5x and
                // 1.75x, integer-truncated: 8 gives 12 and 14.
                int frequency1 = random.nextInt(7) + 7;
                int frequency2 = (frequency1 * 3) / 2;
                int frequency3 = (frequency1 * 7) / 4;
                int bufferSize = mainPreviewService.bufferSize;
                byte[] bArr = new byte[bufferSize];
                for (int i4 = 0; i4 < bufferSize; i4++) {
                    // The constant is pi/180 and turns the degree step into radians.
                    double wave1 = Math.sin(i4 * frequency1 * 0.017453292519943295d) * amplitude1;
                    double wave2 = Math.sin(i4 * frequency2 * 0.017453292519943295d) * amplitude2 + wave1;
                    // The sum is cast to int and then to byte, so values outside -128..127 wrap
                    // around.
                    bArr[i4] = (byte) (int) (Math.sin(i4 * frequency3 * 0.017453292519943295d) * amplitude3 + wave2);
                }
                EdgeRenderer edgeRenderer = ((MainPreviewService) obj).mainPreview;
                if (edgeRenderer != null) {
                    edgeRenderer.updateVisualizer(bArr);
                }
                // The next frame is scheduled only while idle stays true.
                if (((MainPreviewService) obj).idle) {
                    ((MainPreviewService) obj).mainHandler.postDelayed(this, ((MainPreviewService) obj).previewDelay);
                    return;
                }
                return;
            case 23:
                EdgeNotificationService edgeNotificationService = (EdgeNotificationService) obj;
                Random random3 = edgeNotificationService.random;
                int maxAlpha = edgeNotificationService.maxAlpha;
                int nextInt6 = random3.nextInt(maxAlpha);
                int halfAlpha = maxAlpha / 2;
                int amplitude4 = nextInt6 - halfAlpha;
                int amplitude5 = random3.nextInt((maxAlpha * 2) / 3) - (maxAlpha / 3);
                // maxAlpha must be at least 2 for every nextInt bound to be positive.
                int amplitude6 = random3.nextInt((maxAlpha * 4) / 7) - ((maxAlpha * 2) / 7);
                int frequency4 = random3.nextInt(7) + 7;
                int frequency5 = (frequency4 * 3) / 2;
                int frequency6 = (frequency4 * 7) / 4;
                int limitSize = edgeNotificationService.limitSize;
                byte[] bArr2 = new byte[limitSize];
                for (int i7 = 0; i7 < limitSize; i7++) {
                    double wave3 = Math.sin(i7 * frequency4 * 0.017453292519943295d) * amplitude4;
                    double wave4 = Math.sin(i7 * frequency5 * 0.017453292519943295d) * amplitude5 + wave3;
                    bArr2[i7] = (byte) (int) (Math.sin(i7 * frequency6 * 0.017453292519943295d) * amplitude6 + wave4);
                }
                ((EdgeNotificationService) obj).notificationPreview.updateVisualizer(bArr2);
                // Refreshes every 100 ms for as long as shouldRun is true.
                if (((EdgeNotificationService) obj).shouldRun) {
                    ((EdgeNotificationService) obj).handler.postDelayed(this, 100L);
                    return;
                }
                return;
            case 24:
                EdgeWallpaperEngine edgeWallpaperEngine = (EdgeWallpaperEngine) obj;
                Context context = edgeWallpaperEngine.service;
                // The update flag is cleared before settings reload, so one write to the flag
                // triggers a single rebuild.
                if (context.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("DATA_PREF_WALLUPDATE", false)) {
                    context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("DATA_PREF_WALLUPDATE", false).apply();
                    edgeWallpaperEngine.settings = EdgePrefs.getEdgeModel(context);
                    edgeWallpaperEngine.loadSettings();
                    edgeWallpaperEngine.buildBorderPath();
                    if (edgeWallpaperEngine.showBorder) {
                        // The outline is built on the surface inset by borderWidth. With 1080x2340
                        // and border 10, that is 1070x2330.
                        edgeWallpaperEngine.buildOutlinePath(edgeWallpaperEngine.surfaceWidth - edgeWallpaperEngine.borderWidth, edgeWallpaperEngine.surfaceHeight - edgeWallpaperEngine.borderWidth);
                    }
                    new Thread(new TaskDispatcher(4, context, edgeWallpaperEngine)).start();
                }
                // A frame is drawn whether or not settings were reloaded. Draw failures are
                // printed, not thrown.
                try {
                    ((EdgeWallpaperEngine) obj).drawFrame();
                    return;
                } catch (Exception e11) {
                    e11.printStackTrace();
                    return;
                }
            case 25:
                // The counter climbs to the bar's max and then wraps to 0. Both branches schedule
                // the next tick.
                if (((SplashActivity) obj).counter <= ((SplashActivity) obj).progressBar.getMax()) {
                    ((SplashActivity) obj).progressBar.setProgress(((SplashActivity) obj).counter);
                    ((SplashActivity) obj).counter++;
                    ((SplashActivity) obj).statusText.post(new ActionRunnable(this, 15));
                    ((SplashActivity) obj).handler.postDelayed(this, ((SplashActivity) obj).progressIntervalMs);
                } else {
                    ((SplashActivity) obj).counter = 0;
                    ((SplashActivity) obj).handler.postDelayed(this, ((SplashActivity) obj).progressIntervalMs);
                }
                // The splash ends once counter * progressIntervalMs reaches maxDelayMs, for
                // example counter 60 at 50 ms with 3000 ms. The counter only goes up to max + 1,
                // so (max + 1) * interval must reach maxDelayMs for this to fire.
                if (((SplashActivity) obj).counter * ((SplashActivity) obj).progressIntervalMs >= ((SplashActivity) obj).maxDelayMs) {
                    ((SplashActivity) obj).handler.removeCallbacks(this);
                    // The interstitial is shown if one is loaded. Otherwise the progress animation
                    // runs instead.
                    if (((SplashActivity) obj).interstitialAd != null) {
                        ((SplashActivity) obj).interstitialAd.show((SplashActivity) obj);
                        return;
                    } else {
                        ((SplashActivity) obj).animateProgress(50, true);
                        return;
                    }
                }
                return;
            // The old views and API are dropped before a new media view API is created, attached
            // and then initialised with the original constructor params.
            case 26:
                // library part left out of the build (Audience Network MediaView: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 17
            case 27:
                try {
                    ((Runnable) obj).run();
                    return;
                } catch (Exception e12) {
                    Log.e("Executor", "Background execution failure.", e12);
                    return;
                }
            case 28:
                // library part left out of the build (Firebase rpc timeout: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 18
            default:
                // library part left out of the build (Firebase Analytics app-background: needs library internals no public API offers; no job reaches it)
                return;
                // original lines in DispatchRunnableLeftOut.java, part 19
        }
    }
}

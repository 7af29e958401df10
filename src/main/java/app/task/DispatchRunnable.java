package app.task;


/* imports of the library parts left out of the build (see the cases below)
import viewsupport.ViewTagStore;
import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Logger;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.measurement.zzqf;
import app.tasks.BillingService;
import app.util.BillingConnection;
import app.util.BillingResponse;
import app.util.BillingResult;
import app.util.BillingResults;
import app.util.BillingServiceConnection;
import util.LogHelper;
import components.ContextHolder;
import model.WorkSpec;
import constraints.WorkConstraintsTracker;
import workmanager.WorkManagerHolder;
import database.TableTracker;
import database.ObserverWrapper;
import sqlite.WritableDb;
import collection.ObserverIterator;
import drawable.LoaderDrawable;
import autoscroll.FlingRunner;
import autoscroll.FlingScroller;
import drag.IndicatorView;
import binding.AttachWatcher;
import queue.TaskQueue;
import queue.QueuedTask;
import rpc.ResponseHandler;
import widget.DropdownView;
import widget.MenuPresenter;
import widget.SqlQuery;
import widget.DelayedTask;
import analytics.MeasurementApp;
import analytics.BackgroundTask;
import analytics.Flags;
import future.PendingFuture;
*/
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

    /**
     * Collects column 0 of every log row still marked invalidated. The cursor is closed even if
     * reading fails, and the syncer runs only when at least one id was found.
     */
    /* library helper of case 8, left out of the build with it
    public final HashSet readInvalidatedIds() {
        HashSet hashSet = new HashSet();
        Cursor query = ((TableTracker) this.target).database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (query.moveToNext()) {
                hashSet.add(Integer.valueOf(query.getInt(0)));
            }
        } finally {
            query.close();
        }
        if (!hashSet.isEmpty()) {
            TableTracker tableTracker = (TableTracker) this.target;
            tableTracker.syncer.sync();
        }
        return hashSet;
    }
    */

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // library part left out of the build (FragmentActivity pending actions: needs library internals no public API offers; no job reaches it)
                return;
                /*
                try {
                    HostActivity.execPending((HostActivity) obj);
                    return;
                } catch (IllegalStateException e) {
                    // Only these exact messages are swallowed. Any other IllegalStateException or
                    // NullPointerException is rethrown.
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
                */
            case 1:
                // library part left out of the build (AppCompat progress drawable: needs library internals no public API offers; no job reaches it)
                return;
                /*
                ((LoaderDrawable) obj).setRunning(true);
                ((LoaderDrawable) obj).invalidateSelf();
                return;
                */
            case 2:
                // library part left out of the build (AppCompatSpinner popup: needs library internals no public API offers; no job reaches it)
                return;
                /*
                DropdownView dropdownView = (DropdownView) obj;
                dropdownView.anchor = null;
                dropdownView.drawableStateChanged();
                return;
                */
            case 3:
                // library part left out of the build (Toolbar popup menus: needs library internals no public API offers; no job reaches it)
                ((Toolbar) obj).dismissPopupMenus();
                return;
                /*
                ActionMenuView actionMenuView = ((Toolbar) obj).mMenuView;
                if (actionMenuView != null) {
                    MenuPresenter menuPresenter = actionMenuView.mPresenter;
                    if (menuPresenter != null) {
                        menuPresenter.dismissPopups();
                        return;
                    }
                    return;
                }
                return;
                */
            case 4:
                // library part left out of the build (AutoScrollHelper: needs library internals no public API offers; no job reaches it)
                return;
                /*
                FlingRunner flingRunner = (FlingRunner) obj;
                if (flingRunner.running) {
                    if (flingRunner.pendingStart) {
                        flingRunner.pendingStart = false;
                        FlingScroller flingScroller = flingRunner.scroller;
                        flingScroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        flingScroller.stopTime = -1L;
                        flingScroller.lastTime = flingScroller.startTime;
                        // A new run starts with progress at the midpoint.
                        flingScroller.progress = 0.5f;
                    }
                    FlingScroller flingScroller2 = ((FlingRunner) obj).scroller;
                    // The scroll stops once the stop time plus duration has passed, or when the
                    // list can no longer scroll.
                    if ((flingScroller2.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > flingScroller2.stopTime + flingScroller2.duration) || !((FlingRunner) obj).canScroll()) {
                        ((FlingRunner) obj).running = false;
                        return;
                    }
                    FlingRunner flingRunner2 = (FlingRunner) obj;
                    if (flingRunner2.pendingCancel) {
                        flingRunner2.pendingCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL. It ends the touch gesture the view was
                        // tracking before auto-scroll takes over.
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        flingRunner2.view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    FlingScroller flingScroller3 = ((FlingRunner) obj).scroller;
                    // A lastTime of 0 means the start block above never set a time, so a delta
                    // cannot be computed.
                    if (flingScroller3.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float interpolate = flingScroller3.interpolate(currentAnimationTimeMillis);
                    float f = currentAnimationTimeMillis - flingScroller3.lastTime;
                    flingScroller3.lastTime = currentAnimationTimeMillis;
                    ((FlingRunner) obj).list.scrollListBy((int) ((((interpolate * 4.0f) + ((-4.0f) * interpolate * interpolate)) * f) * flingScroller3.scaleFactor));
                    View view = ((FlingRunner) obj).view;
                    WeakHashMap weakHashMap = ViewTagStore.tags;
                    // Posting itself again each animation frame keeps the scroll going until the
                    // stop test above ends it.
                    view.postOnAnimation(this);
                    return;
                }
                return;
                */
            case 5:
                // library part left out of the build (drag indicator: needs library internals no public API offers; no job reaches it)
                return;
                /*
                ((IndicatorView) obj).setState(0);
                return;
                */
            case 6:
                // library part left out of the build (ViewDataBinding rebind: needs library internals no public API offers; no job reaches it)
                return;
                /*
                synchronized (this) {
                    ((AttachWatcher) obj).pendingRebind = false;
                }
                // Drain the reference queue.
                while (AttachWatcher.referenceQueue.poll() != null) {
                }
                // The remove-then-add pair keeps at most one reattach listener registered on root.
                if (((AttachWatcher) obj).root.isAttachedToWindow()) {
                    ((AttachWatcher) obj).onAttached();
                    return;
                }
                ((AttachWatcher) obj).root.removeOnAttachStateChangeListener(AttachWatcher.reattachListener);
                ((AttachWatcher) obj).root.addOnAttachStateChangeListener(AttachWatcher.reattachListener);
                return;
                */
            case 7:
                // library part left out of the build (LiveData.postValue: needs library internals no public API offers; no job reaches it)
                return;
                /*
                Object obj2 = ((LiveData) obj).mDataLock;
                Object pendingValue;
                // The pending value is taken and the slot reset to NOT_SET under mDataLock.
                // setValue runs outside the lock, so observers never run while holding it.
                synchronized (obj2) {
                    pendingValue = ((LiveData) obj).mPendingData;
                    ((LiveData) obj).mPendingData = LiveData.NOT_SET;
                }
                ((LiveData) obj).setValue(pendingValue);
                return;
                */
            case 8:
                // library part left out of the build (Room InvalidationTracker refresh: needs library internals no public API offers; no job reaches it)
                return;
                /*
                Lock readLock = ((TableTracker) obj).database.lock.readLock();
                Set set = null;
                try {
                    readLock.lock();
                    // compareAndSet consumes the refresh request, so one request gives at most one
                    // pass. The pass is also skipped while a transaction is open or before the
                    // tracker is initialised. The early return still releases the read lock in the
                    // finally block.
                    if (!((TableTracker) obj).ensureInitialized() || !((TableTracker) obj).pendingRefresh.compareAndSet(true, false) || ((WritableDb) ((TableTracker) obj).database.helper.getWritableDatabase()).db.inTransaction()) {
                        return;
                    }
                    // In multi-instance mode the log is read inside a write transaction that is
                    // committed, and end() runs even if the read throws.
                    if (((TableTracker) obj).database.multiInstance) {
                        WritableDb writableDatabase = (WritableDb) ((TableTracker) obj).database.helper.getWritableDatabase();
                        writableDatabase.begin();
                        try {
                            set = readInvalidatedIds();
                            writableDatabase.commit();
                        } finally {
                            writableDatabase.end();
                        }
                    } else {
                        set = readInvalidatedIds();
                    }
                } catch (SQLiteException | IllegalStateException e3) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e3);
                } finally {
                    readLock.unlock();
                }
                if (set == null || set.isEmpty()) {
                    return;
                }
                synchronized (((TableTracker) obj).observers) {
                    ObserverIterator it = ((TableTracker) obj).observers.iterator();
                    if (it.hasNext()) {
                        // A registered observer ends in a NullPointerException here.
                        ((ObserverWrapper) ((Map.Entry) it.next()).getValue()).getClass();
                        throw null;
                    }
                }
                return;
                */
            case 9:
                // library part left out of the build (ViewPager scroll end: needs library internals no public API offers; no job reaches it)
                return;
                /*
                ((ViewPager) obj).setScrollState(0);
                ((ViewPager) obj).populate();
                return;
                */
            case 10:
                // library part left out of the build (WorkManager ConstraintTrackingWorker: needs library internals no public API offers; no job reaches it)
                return;
                /*
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) obj;
                String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // Each early exit below completes mFuture and returns, so the delegate never
                // starts. A null or empty class name, a null delegate, or a missing WorkSpec all
                // end this way.
                if (TextUtils.isEmpty(className)) {
                    Logger.get().j(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    androidx.work.k_2 failure = new androidx.work.k_2();
                    constraintTrackingWorker.mFuture.i(failure);
                    return;
                }
                constraintTrackingWorker.mDelegate = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.mWorkerParameters);
                if (constraintTrackingWorker.mDelegate == null) {
                    Logger.get().i(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    androidx.work.k_2 failure2 = new androidx.work.k_2();
                    constraintTrackingWorker.mFuture.i(failure2);
                    return;
                }
                WorkSpec workSpec = WorkManagerHolder.getInstance(constraintTrackingWorker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    androidx.work.k_2 failure3 = new androidx.work.k_2();
                    constraintTrackingWorker.mFuture.i(failure3);
                    return;
                }
                WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                workConstraintsTracker.replace(Collections.singletonList(workSpec));
                // Unmet constraints take a different completion from the three exits above.
                if (!workConstraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    Logger.get().i(ConstraintTrackingWorker.TAG, t0_2.k("Constraints not met for delegate ", className, ". Requesting retry."));
                    androidx.work.l_2 retry = new androidx.work.l_2();
                    constraintTrackingWorker.mFuture.i(retry);
                    return;
                }
                Logger.get().i(ConstraintTrackingWorker.TAG, t0_2.j("Constraints met for delegate ", className));
                try {
                    PendingFuture startWork = constraintTrackingWorker.mDelegate.startWork();
                    // The delegate's own future completes this worker later, on the background
                    // executor.
                    startWork.addListener(new DelayedTask(10, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    Throwable[] throwableArr = {th};
                    Logger logger = Logger.get();
                    String str = ConstraintTrackingWorker.TAG;
                    logger.i(str, t0_2.k("Delegated worker ", className, " threw exception in startWork."), throwableArr);
                    // mAreConstraintsUnmet is read under mLock. When it is set, a startWork
                    // failure takes the retry path instead of the plain completion.
                    synchronized (constraintTrackingWorker.mLock) {
                        if (constraintTrackingWorker.mAreConstraintsUnmet) {
                            Logger.get().i(str, "Constraints were unmet, Retrying.");
                            androidx.work.l_2 retry2 = new androidx.work.l_2();
                            constraintTrackingWorker.mFuture.i(retry2);
                            return;
                        }
                        androidx.work.k_2 failure4 = new androidx.work.k_2();
                        constraintTrackingWorker.mFuture.i(failure4);
                        return;
                    }
                }
                */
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
                /*
                BillingServiceConnection billingServiceConnection = (BillingServiceConnection) obj;
                // State and service reference are cleared before the disconnected result is logged
                // and delivered, so callbacks already see the disconnected state.
                billingServiceConnection.owner.state = 0;
                billingServiceConnection.owner.serviceRef = null;
                BillingConnection billingConnection = billingServiceConnection.owner.client;
                BillingResult result = BillingResponse.SERVICE_DISCONNECTED;
                ((BillingService) billingConnection).logBillingEvent(BillingResults.createLogEntry(24, 6, result));
                billingServiceConnection.deliverResult(result);
                return;
                */
            case 13:
                // library part left out of the build (Glide RequestManager: needs library internals no public API offers; no job reaches it)
                return;
                /*
                com.bumptech.glide.p_2 glideManager = (com.bumptech.glide.p_2) obj;
                glideManager.m.e(glideManager);
                return;
                */
            case 14:
                // library part left out of the build (task queue worker: needs library internals no public API offers; no job reaches it)
                return;
                /*
                TaskQueue taskQueue = (TaskQueue) obj;
                while (true) {
                    try {
                        taskQueue.process((QueuedTask) taskQueue.queue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                */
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
                    ((BorderClockView) obj).drawEnabled = AppUtils.resolveDrawEnabled(((BorderClockView) obj).context, ((BorderClockView) obj).sizeFactor);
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
                int amplitude3 = random.nextInt((sampleMask * 4) / 7) - (halfMask * 7);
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
                int amplitude6 = random3.nextInt((maxAlpha * 4) / 7) - (halfAlpha * 7);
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
                /*
                ((MediaView) obj).removeAllViews();
                ((MediaView) obj).mAdComponentViewApi = null;
                ((MediaView) obj).mMediaViewApi = DynamicLoaderFactory.makeLoader(((MediaView) obj).mConstructorParams.getContext()).createMediaViewApi();
                ((MediaView) obj).attachAdComponentViewApi(((MediaView) obj).mMediaViewApi);
                ((MediaView) obj).mMediaViewApi.initialize(((MediaView) obj).mConstructorParams, (MediaView) obj);
                return;
                */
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
                /*
                // A timeout is reported to the handler as an IOException. The warning is logged
                // only when the handler accepts it.
                IOException iOException = new IOException("TIMEOUT");
                if (((ResponseHandler) obj).handle(iOException)) {
                    Log.w("Rpc", "No response");
                }
                return;
                */
            default:
                // library part left out of the build (Firebase Analytics app-background: needs library internals no public API offers; no job reaches it)
                return;
                /*
                BackgroundTask backgroundTask = (BackgroundTask) obj;
                ContextHolder contextHolder = backgroundTask.holder;
                ((MeasurementApp) contextHolder.app).checkInitialized();
                ((MeasurementApp) contextHolder.app).logger().info.log("Application going to the background");
                ((MeasurementApp) contextHolder.app).prefs().backgrounded.set(true);
                MeasurementApp measurementApp = (MeasurementApp) contextHolder.app;
                measurementApp.checkInitialized();
                measurementApp.inBackground = true;
                // The session ends here unless settings suppress ending it on background.
                if (!((MeasurementApp) contextHolder.app).settings().suppressesSessionEnd()) {
                    ((MeasurementApp) contextHolder.app).session.idleTimer.cancel();
                    ((MeasurementApp) contextHolder.app).session.end(backgroundTask.timestamp, false, false);
                }
                // Depending on the flags, the backgrounding is logged either as an _ab event or as
                // a debug line.
                if (!zzqf.zza() || !((MeasurementApp) contextHolder.app).settings().isEnabled(null, Flags.LOG_BACKGROUND_TIMESTAMP)) {
                    ((MeasurementApp) contextHolder.app).measurement().logEvent("auto", "_ab", new Bundle(), backgroundTask.backgroundTime);
                    return;
                } else {
                    ((MeasurementApp) contextHolder.app).logger().debug.log("Application backgrounded at: timestamp_millis", Long.valueOf(backgroundTask.backgroundTime));
                    return;
                }
                */
        }
    }
}

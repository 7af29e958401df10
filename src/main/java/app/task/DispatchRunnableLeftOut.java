// Left out of the build (not compiled): DispatchRunnable library cases 0-10, 12-14, 26, 28, default and the Room helper readInvalidatedIds (AndroidX/Room/WorkManager/Play Billing/Glide/Audience Network/Firebase internals merged into the class by R8; no public API offers them and nothing posts these kinds).
// Original lines of DispatchRunnable.java, verbatim, by part:
/*
---- part 1: imports of the library parts left out of the build (see the cases below)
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
---- part 2: library helper of case 8, left out of the build with it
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
---- part 3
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
---- part 4
                ((LoaderDrawable) obj).setRunning(true);
                ((LoaderDrawable) obj).invalidateSelf();
                return;
---- part 5
                DropdownView dropdownView = (DropdownView) obj;
                dropdownView.anchor = null;
                dropdownView.drawableStateChanged();
                return;
---- part 6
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
---- part 7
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
---- part 8
                ((IndicatorView) obj).setState(0);
                return;
---- part 9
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
---- part 10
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
---- part 11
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
---- part 12
                ((ViewPager) obj).setScrollState(0);
                ((ViewPager) obj).populate();
                return;
---- part 13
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
---- part 14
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
---- part 15
                com.bumptech.glide.p_2 glideManager = (com.bumptech.glide.p_2) obj;
                glideManager.m.e(glideManager);
                return;
---- part 16
                TaskQueue taskQueue = (TaskQueue) obj;
                while (true) {
                    try {
                        taskQueue.process((QueuedTask) taskQueue.queue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
---- part 17
                ((MediaView) obj).removeAllViews();
                ((MediaView) obj).mAdComponentViewApi = null;
                ((MediaView) obj).mMediaViewApi = DynamicLoaderFactory.makeLoader(((MediaView) obj).mConstructorParams.getContext()).createMediaViewApi();
                ((MediaView) obj).attachAdComponentViewApi(((MediaView) obj).mMediaViewApi);
                ((MediaView) obj).mMediaViewApi.initialize(((MediaView) obj).mConstructorParams, (MediaView) obj);
                return;
---- part 18
                // A timeout is reported to the handler as an IOException. The warning is logged
                // only when the handler accepts it.
                IOException iOException = new IOException("TIMEOUT");
                if (((ResponseHandler) obj).handle(iOException)) {
                    Log.w("Rpc", "No response");
                }
                return;
---- part 19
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
// the javadoc of part 2 (readInvalidatedIds), verbatim:
    /**
     * Collects column 0 of every log row still marked invalidated. The cursor is closed even if
     * reading fails, and the syncer runs only when at least one id was found.
     */

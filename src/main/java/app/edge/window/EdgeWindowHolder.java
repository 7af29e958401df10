package app.edge.window;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.jalnetor.EdgeGlowView;
import app.jalnetor.JalneTorView;
import app.notification.listeners.EdgeEffectData;
import app.task.ShowTask;
import app.util.AnalyticsLogger;

/* Left out of the build with the library parts below:
import app.report.DeviceDetails;
import app.report.ProcessDetails;
import app.report.ReportSender;
import androidx.fragment.app.t0_2;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;
import androidx.work.o_2;
import app.config.DefaultSettings;
import app.data.DataManager;
import app.data.Storage;
import app.di.InstanceFactory;
import app.enums.EnumValues;
import app.exec.TaskExecutor;
import app.fetch.Fetcher;
import app.futures.ResultFuture;
import app.inject.Provider;
import app.mapper.SettingsMapper;
import app.net.CacheConfig;
import app.net.NetworkUtils;
import app.runner.TaskRunner;
import app.scheduling.StorageFactory;
import app.settings.AppSettings;
import app.settings.InterstitialCache;
import app.settings.InterstitialFetcher;
import app.storage.Clock;
import app.storage.Validator;
import app.store.DataStore;
import app.tasks.BillingService;
import app.time.TimeSource;
import app.ui.actions.ConfirmDialog;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
*/

// One holder reused for several roles; what each field holds depends on mode.
public final class EdgeWindowHolder {
    /**
     * Selects the role this instance plays. Methods switch on it, or simply assume the fields hold
     * what their role's constructor stored.
     */
    public final int mode;
    public Object tag;

    /**
     * The generic fields below are reused by every role, so their names only describe roles 1 and
     * 2. Read each role's constructor to see what a field holds before casting it.
     */
    public Object context;
    public Object rootView;
    public Object windowManager;
    public Object layoutParams;

    public Object lottieView;
    public Object edgeView;
    public Object data;
    public Object settings;

    /**
     * Role 1 builds a full-screen edge overlay in a plain FrameLayout. The window is not shown
     * until open() is called.
     */
    public EdgeWindowHolder(Context context, EdgeModel model, String color, int windowType) {
        this.mode = 1;
        this.tag = "";
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Uses the real display height, which includes system bars, so the overlay covers the
        // whole screen.
        int screenHeight = this.getScreenHeight((WindowManager) this.windowManager);
        this.layoutParams = new WindowManager.LayoutParams(-1, screenHeight, windowType, 67384, -3);
        // Only these three manufacturers on API 31 and later get a half-transparent window. All
        // other devices keep the default opacity.
        if (android.os.Build.MANUFACTURER.equals("Xiaomi") || android.os.Build.MANUFACTURER.equals("samsung") || android.os.Build.MANUFACTURER.equals("Google")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ((WindowManager.LayoutParams) this.layoutParams).alpha = 0.5f;
            }
        }

        ((WindowManager.LayoutParams) this.layoutParams).gravity = Gravity.TOP;
        this.rootView = new FrameLayout(context);
        this.tag = color;
        this.data = model;
        // On API 33 and later the effect view lives in settings. Below that it lives in edgeView.
        // The other field stays null, so code touching either view must check the same API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.settings = new EdgeGlowView(context, (EdgeModel) this.data);
            ((EdgeGlowView) this.settings).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ((FrameLayout) this.rootView).addView((EdgeGlowView) this.settings);
        } else {
            this.edgeView = new JalneTorView(context, (EdgeModel) this.data);
            ((JalneTorView) this.edgeView).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ((FrameLayout) this.rootView).addView((JalneTorView) this.edgeView);
        }


        int lottieAnimationSize = context.getResources().getDimensionPixelSize(R.dimen.size_200);
        this.lottieView = new LottieAnimationView(context);
        ((LottieAnimationView) this.lottieView).setLayoutParams(new ViewGroup.LayoutParams(-1, lottieAnimationSize));

        // With a null model, the Lottie view is created but never attached and no animation
        // starts.
        if (((EdgeModel) this.data) != null) {
            ((FrameLayout) this.rootView).addView((LottieAnimationView) this.lottieView);
            startAnimation();
        }
    }

    /**
     * Role 2 swaps two fields compared with role 1. Here layoutParams holds the WindowManager and
     * windowManager holds the LayoutParams. open() and close() rely on this swap.
     */
    public EdgeWindowHolder(Context context, EdgeEffectData edgeData, String color) {
        this.mode = 2;
        this.tag = "";
        this.context = context;
        this.layoutParams = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = this.getScreenHeight((WindowManager) this.layoutParams);
        this.windowManager = new WindowManager.LayoutParams(-1, screenHeight, 2038, 67384, -3);
        if (android.os.Build.MANUFACTURER.equals("Xiaomi") || android.os.Build.MANUFACTURER.equals("samsung") || android.os.Build.MANUFACTURER.equals("Google")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ((WindowManager.LayoutParams) this.windowManager).alpha = 0.5f;
            }
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((WindowManager.LayoutParams) this.windowManager).gravity = Gravity.TOP;
        // The effect and Lottie views go into the layout_edge_effect container of the inflated
        // layout, not into its root.
        this.rootView = inflater.inflate(R.layout.edge_pop_up, null);
        this.tag = color;
        this.data = edgeData;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.settings = new EdgeGlowView(context, ((EdgeEffectData) this.data).edgeModel);
            ((EdgeGlowView) this.settings).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ((FrameLayout) ((View) this.rootView).findViewById(R.id.layout_edge_effect)).addView((EdgeGlowView) this.settings);
        } else {
            this.edgeView = new JalneTorView(context, ((EdgeEffectData) this.data).edgeModel);
            ((JalneTorView) this.edgeView).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ((FrameLayout) ((View) this.rootView).findViewById(R.id.layout_edge_effect)).addView((JalneTorView) this.edgeView);
        }

        int lottieAnimationHeight = context.getResources().getDimensionPixelSize(R.dimen.size_200);
        this.lottieView = new LottieAnimationView(context);
        ((LottieAnimationView) this.lottieView).setLayoutParams(new ViewGroup.LayoutParams(-1, lottieAnimationHeight));

        // Start lottie animation when the effect data is available
        if (((EdgeEffectData) this.data) != null) {
            ((FrameLayout) ((View) this.rootView).findViewById(R.id.layout_edge_effect)).addView((LottieAnimationView) this.lottieView);
            startAnimation();
        }
    }

    /**
     * Role 1 only schedules ShowTask on the main thread. Every other role is treated as role 2 and
     * casts data to EdgeEffectData.
     */
    public final void startAnimation() {
        switch (this.mode) {
            case 1:
                // Color comes from the constructor. A null or empty color means nothing is posted.
                if (tag != null && !tag.equals("")) {
                    new Handler(Looper.getMainLooper()).post(new ShowTask(this, 10));
                }
                break;
            default:
                String lottieName = ((EdgeEffectData) this.data).name;
                if (lottieName != null && !lottieName.isEmpty()) {
                    // A missing or invalid animation asset is reported to analytics rather than
                    // thrown, so construction still succeeds.
                    try {
                        ((LottieAnimationView) this.lottieView).setAnimation(((EdgeEffectData) this.data).name);
                        ((LottieAnimationView) this.lottieView).playAnimation();
                    } catch (Exception e) {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(((Context) this.context)), "WindowEdgeNotificationLive" + ((EdgeEffectData) data).name, "StartLottie:" + "WindowEdgeNotificationLive" + ((EdgeEffectData) this.data).name);
                    }
                }
        }
    }

    /**
     * Failures are logged, never rethrown. Closing a window that was never opened, or closing
     * twice, only produces a log line.
     */
    public final void close() {
        switch (this.mode) {
            case 1:
                try {
                    ((WindowManager) this.windowManager).removeView((FrameLayout) this.rootView);
                    ((FrameLayout) this.rootView).removeAllViews();
                } catch (Exception e) {
                    String errorMessage = e.getMessage();
                    System.out.println(errorMessage);
                }
                break;
            default:
                try {
                    // Role 2 fetches a fresh WindowManager from the context because its
                    // windowManager field holds LayoutParams.
                    WindowManager windowManager = (WindowManager) ((Context) this.context).getSystemService(Context.WINDOW_SERVICE);
                    windowManager.removeView(((View) this.rootView));
                    ((View) this.rootView).invalidate();
                    ViewGroup parent = (ViewGroup) ((View) this.rootView).getParent();
                    parent.removeAllViews();
                } catch (Exception e) {
                    Log.e("TAG", "close: " + e.getMessage());
                }
        }
    }

    /**
     * Both checks keep repeated open() calls from adding the same view twice. The view must have
     * no window token and no parent.
     */
    public final void open() {
        switch (this.mode) {
            case 1:
                try {
                    if (((FrameLayout) this.rootView).getWindowToken() == null) {
                        if (((FrameLayout) this.rootView).getParent() == null) {
                            ((WindowManager) this.windowManager).addView(((FrameLayout) this.rootView), (WindowManager.LayoutParams) this.layoutParams);
                        }
                    }
                } catch (Exception e) {
                    String errorMessage = e.getMessage();
                    System.out.println(errorMessage);
                }
                break;
            default:
                try {
                    if (((View) this.rootView).getWindowToken() == null) {
                        if (((View) this.rootView).getParent() == null) {
                            ((WindowManager) this.layoutParams).addView(((View) this.rootView), ((WindowManager.LayoutParams) this.windowManager));
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", "open: " + e.getMessage());
                }
        }
    }

    public final int getScreenHeight(WindowManager windowManager) {
        switch (this.mode) {
            case 1:
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                return displayMetrics.heightPixels;
            default:
                DisplayMetrics metrics1 = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(metrics1);
                return metrics1.heightPixels;
        }
    }

    /**
     * Role 6 loads crash-reporting settings. The first settings reference starts from defaults
     * derived from the time source, and data starts from DefaultSettings.
     */
/* Left out of the build: Crashlytics SettingsController constructor (role 6) (library code, needs library internals no public API offers; no job reaches it).
    public EdgeWindowHolder(Context context, InterstitialFetcher fetcher, TimeSource supplier, InterstitialCache provider, InterstitialCache provider2, ReportSender provider3, ConfirmDialog provider4) {
        this.mode = 6;
        this.settings = new AtomicReference();
        this.data = new AtomicReference(new DefaultSettings());
        this.context = context;
        this.rootView = fetcher;
        this.layoutParams = supplier;
        this.windowManager = provider;
        this.lottieView = provider2;
        this.edgeView = provider3;
        this.tag = provider4;
        ((AtomicReference) this.settings).set(SettingsMapper.createDefault(supplier));
    }
*/

    /**
     * The message string is built even when debug logging is off; only the Log.d call is skipped.
     */
/* Left out of the build: Crashlytics settings log/get (role 6) (library code, needs library internals no public API offers; no job reaches it).
    public static void logJson(org.json.JSONObject json, String text) {
        final String log = t0_2.m(text).append(json.toString()).toString();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", log, null);
        }
    }

    public final AppSettings getSettings() {
        return (AppSettings) ((AtomicReference) this.settings).get();
    }
*/

    /**
     * Role 3 factory. Every call unwraps each provider again and returns a new DataManager, so
     * nothing is shared between calls.
     */
/* Left out of the build: DataTransport Uploader factory get() (role 3) (library code, needs library internals no public API offers; no job reaches it).
    @Override
    public final Object get() {
        final Context context = (Context) ((Provider) this.context).get();
        final Fetcher fetcher = (Fetcher) ((Provider) this.rootView).get();
        final Validator validator = (Validator) ((Provider) this.windowManager).get();
        final Storage storage = (Storage) ((Provider) this.layoutParams).get();
        final Executor executor = (Executor) ((Provider) this.lottieView).get();
        final TaskExecutor taskExecutor = (TaskExecutor) ((Provider) this.edgeView).get();
        final CacheConfig cacheConfig = (CacheConfig) ((Provider) this.tag).get();
        final CacheConfig cacheConfig2 = (CacheConfig) ((Provider) this.settings).get();
        final Clock clock = (Clock) ((Provider) this.data).get();
        return new DataManager(context, fetcher, validator, storage, executor, taskExecutor, cacheConfig, cacheConfig2, clock);
    }
*/

    /**
     * Returns null in four cases: behavior 2, no cached JSON, expired settings (unless behavior
     * 3), or any exception while reading or parsing.
     */
/* Left out of the build: Crashlytics cached-settings loader (role 6) (library code, needs library internals no public API offers; no job reaches it).
    public final AppSettings loadCachedSettings(int cacheBehavior) {
        AppSettings appSettings = null;
        try {
            // Behavior 2 skips the cache; behavior 3 accepts expired settings
            if (!EnumValues.same(2, cacheBehavior)) {
                // lottieView holds the cache that reads the JSON, and windowManager holds the one
                // that parses it. Both were set in the role 6 constructor.
                JSONObject json = ((InterstitialCache) this.lottieView).readJson();
                if (json != null) {
                    AppSettings cached = ((InterstitialCache) this.windowManager).parse(json);
                    logJson(json, "Loaded cached settings: ");
                    long currentTimeMillis = System.currentTimeMillis();
                    // An entry expires only when its expiry time is strictly earlier than now. If
                    // expiresAtMillis equals the current millisecond, the entry is still returned.
                    if (!EnumValues.same(3, cacheBehavior) && cached.expiresAtMillis < currentTimeMillis) {
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                        }
                    } else {
                        appSettings = cached;
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
                        }
                    }
                } else if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
            }
            return appSettings;
        } catch (Exception ex) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", (Throwable)ex);
            return appSettings;
        }
    }
*/

    /**
     * Role 0 holds the inputs for buildWorkerParams(). Only the application context is kept, so
     * the holder does not pin an Activity.
     */
/* Left out of the build: WorkManager WorkerWrapper.Builder constructor (role 0) (library code, needs library internals no public API offers; no job reaches it).
    public EdgeWindowHolder(Context context, androidx.work.b_2 configuration, TaskRunner blockingExecutor, DataStore session, WorkDatabase workDatabase, String sessionIdGenerator) {
        this.mode = 0;
        this.data = new BillingService(11);
        this.context = context.getApplicationContext();
        this.layoutParams = blockingExecutor;
        this.windowManager = session;
        this.lottieView = configuration;
        this.edgeView = workDatabase;
        this.tag = sessionIdGenerator;
    }
*/

    /**
     * Role 3 stores providers for get(). The tag and settings fields take the NetworkUtils
     * defaults instead of constructor arguments.
     */
/* Left out of the build: DataTransport Uploader factory constructor (role 3) (library code, needs library internals no public API offers; no job reaches it).
    public EdgeWindowHolder(Provider contextProvider, Provider fetcherProvider, Provider validatorProvider, StorageFactory storageFactory, Provider executorProvider, Provider taskExecutorProvider, Provider clockProvider) {
        o_2 defaultConfig = NetworkUtils.defaultConfig;
        TimeSource defaultTimeSource = NetworkUtils.defaultTimeSource;
        this.mode = 3;
        this.context = contextProvider;
        this.rootView = fetcherProvider;
        this.windowManager = validatorProvider;
        this.layoutParams = storageFactory;
        this.lottieView = executorProvider;
        this.edgeView = taskExecutorProvider;
        this.tag = defaultConfig;
        this.settings = defaultTimeSource;
        this.data = clockProvider;
     }
*/

     /**
      * Sets only mode and leaves every other field null, for roles whose fields callers assign
      * directly before building.
      */
     public EdgeWindowHolder(int field) {
        this.mode = field;
    }

     /**
      * rootView and settings are never set by the role 0 constructor. Whatever the caller assigned
      * to them is copied as the worker and the scheduler list.
      */
/* Left out of the build: WorkManager WorkerWrapper.Builder build (role 0) (library code, needs library internals no public API offers; no job reaches it).
     public final WorkRunner buildWorkerParams() {
        WorkRunner runner = new WorkRunner();
        runner.result = new androidx.work.k_2();

        runner.future = new ResultFuture();
        runner.innerFuture = null;

        runner.appContext = (Context) this.context;
        runner.taskRunner = (TaskRunner) this.layoutParams;
        runner.dataStore = (DataStore) this.windowManager;
        runner.workSpecId = (String) this.tag;
        runner.schedulers = (List) this.settings;
        runner.extras = (BillingService) this.data;

        runner.worker = (ListenableWorker) this.rootView;

        runner.configuration = (androidx.work.b_2) this.lottieView;
        // The database must be non-null here, because its accessors are called immediately.
        WorkDatabase db = (WorkDatabase) this.edgeView;
        runner.workDatabase = db;
        runner.workSpecDao = db.n();
        runner.dependencyDao = db.i();
        runner.workTagDao = db.o();
        return runner;
    }
*/

     /**
      * Every field is required. The names of all missing fields are collected and reported in one
      * exception. For example, missing ram and state gives "Missing required properties: ram
      * state".
      */
/* Left out of the build: Crashlytics report Device builder (library code, needs library internals no public API offers; no job reaches it).
     public final DeviceDetails buildDeviceDetails() {
        String str1 = "";
        // The first check assigns and the second appends. This is equivalent only because str1
        // starts empty.
        if (((Integer)this.context) == null) {
            str1 = " arch";
        }

        if (((String)this.tag) == null) {
            str1 += " model";
        }

        if (((Integer)this.rootView) == null) {
            str1 = t0_2.x(str1, " cores");
        }

        if (((Long)this.windowManager) == null) {
            str1 = t0_2.x(str1, " ram");
        }

        if (((Long)this.layoutParams) == null) {
            str1 = t0_2.x(str1, " diskSpace");
        }

        if (((Boolean)this.lottieView) == null) {
            str1 = t0_2.x(str1, " simulator");
        }

        if (((Integer)this.edgeView) == null) {
            str1 = t0_2.x(str1, " state");
        }

        if (((String)this.settings) == null) {
            str1 = t0_2.x(str1, " manufacturer");
        }

        if (((String)this.data) == null) {
            str1 = t0_2.x(str1, " modelClass");
        }

        // An empty list of missing names means all nine values are present.
        if (str1.isEmpty()) {
            return new DeviceDetails((Integer)this.context, (String)this.tag, (Integer)this.rootView, ((Long)this.windowManager), ((Long)this.layoutParams), ((Boolean)this.lottieView), (Integer)this.edgeView, (String)this.settings, (String)this.data);
        }

        throw new IllegalStateException("Missing required properties:" + str1);
    }
*/

     /**
      * Only the first seven values are checked. data (String) and settings (List) are passed
      * through even when null.
      */
/* Left out of the build: Crashlytics report ApplicationExitInfo builder (library code, needs library internals no public API offers; no job reaches it).
     public final ProcessDetails buildProcessDetails() {
        String str1 = "";
        if (((Integer)this.context) == null) {
            str1 = " pid";
        }

        if (((String)this.tag) == null) {
            str1 += " processName";
        }

        if (((Integer)this.rootView) == null) {
            str1 = t0_2.x(str1, " reasonCode");
        }

        if (((Integer)this.windowManager) == null) {
            str1 = t0_2.x(str1, " importance");
        }

        if (((Long)this.layoutParams) == null) {
            str1 = t0_2.x(str1, " pss");
        }

        if (((Long)this.lottieView) == null) {
            str1 = t0_2.x(str1, " rss");
        }

        if (((Long)this.edgeView) == null) {
            str1 = t0_2.x(str1, " timestamp");
        }

        // If any checked value is null, the exception names every missing one, not just the first.
        if (str1.isEmpty()) {
            return new ProcessDetails(((Integer)this.context), (String)this.tag, (Integer)this.rootView, (Integer)this.windowManager, ((Long)this.layoutParams), ((Long)this.lottieView), ((Long)this.edgeView), (String)this.data, (List)this.settings);
        }

        throw new IllegalStateException("Missing required properties:" + str1);
    }
*/
 }

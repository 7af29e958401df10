package app.edge.window;

// Left out of the build: the library parts R8 merged into EdgeWindowHolder, kept verbatim (not compiled):
// WorkManager WorkerWrapper.Builder (role 0), DataTransport Uploader factory (role 3), Crashlytics
// SettingsController (role 6, loadCachedSettings), Crashlytics report Device / ApplicationExitInfo builders.
// They need library internals no public API offers, and no job reaches them. The whole file is one
// comment, so the compiler skips it (javadoc ends inside are written "* /").
/*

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

final class EdgeWindowHolderLeftOut {
    /**
     * Role 6 loads crash-reporting settings. The first settings reference starts from defaults
     * derived from the time source, and data starts from DefaultSettings.
     * /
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

    /**
     * The message string is built even when debug logging is off; only the Log.d call is skipped.
     * /
    public static void logJson(org.json.JSONObject json, String text) {
        final String log = t0_2.m(text).append(json.toString()).toString();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", log, null);
        }
    }

    public final AppSettings getSettings() {
        return (AppSettings) ((AtomicReference) this.settings).get();
    }

    /**
     * Role 3 factory. Every call unwraps each provider again and returns a new DataManager, so
     * nothing is shared between calls.
     * /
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

    /**
     * Returns null in four cases: behavior 2, no cached JSON, expired settings (unless behavior
     * 3), or any exception while reading or parsing.
     * /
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

    /**
     * Role 0 holds the inputs for buildWorkerParams(). Only the application context is kept, so
     * the holder does not pin an Activity.
     * /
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

    /**
     * Role 3 stores providers for get(). The tag and settings fields take the NetworkUtils
     * defaults instead of constructor arguments.
     * /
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

     /**
      * rootView and settings are never set by the role 0 constructor. Whatever the caller assigned
      * to them is copied as the worker and the scheduler list.
      * /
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

     /**
      * Every field is required. The names of all missing fields are collected and reported in one
      * exception. For example, missing ram and state gives "Missing required properties: ram
      * state".
      * /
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

     /**
      * Only the first seven values are checked. data (String) and settings (List) are passed
      * through even when null.
      * /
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

}
*/

package app.notification.listeners;

// Left out of the build: the library parts R8 merged into TaggedDelegate, kept verbatim (not compiled):
// Firebase Measurement log router (zzv.zza), Measurement upload response, Crashlytics breadcrumb receiver,
// FCM app-id store constructor, Audience Network activity forwarding, Gson ObjectConstructor.construct,
// memory-class LRU cache, Dagger-style buildOverlayWindow providers, GMS Task continuations,
// Material SwipeDismissBehavior setup. They need library internals no public API offers and no job
// reaches them. Everything below is inside comments (each part reopens a comment after a javadoc end).

/* --
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
*/
/* --
import app.analytics.AnalyticsEventListener;
import app.breadcrumbs.BreadcrumbSource;
import app.cache.CacheSizes;
import app.cache.MemoryCache;
*/
/* --
import app.compat.ContextHelper;
import app.composite.CompositeFactory;
import app.construct.InstanceConstructor;
import app.crashlytics.BreadcrumbHandler;
import app.crashlytics.CrashController;
import app.crashlytics.CrashReporter;
import app.crashlytics.LogWriteTask;
import app.image.ImageDefaults;
import app.inject.Dependency;
import app.inject.Memoizer;
import app.json.JsonTypeException;
import app.measurement.ConsentCodes;
import app.measurement.ConsentValue;
import app.measurement.LogChannel;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementUploader;
import app.measurement.NetworkResponseCallback;
import app.modules.ServiceModule;
import app.overlay.OverlayWindow;
import app.pair.PairFactory;
import app.provider.ObjectProvider;
import app.records.RecordAccess;
import app.reflection.ReflectionSupport;
*/
/* --
import app.service.ModuleFactory;
import app.service.ModuleInstanceFactory;
import app.service.ServiceClient;
import app.supply.ValueSource;
import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tasks.TaskContinuation;
*/
/* --
    /**
     * Kind 22, holding a MemoryCache of the given maximum size.
     */
/*
    public TaggedDelegate(int maxSize) {
        this.kind = 22;
        this.target = new MemoryCache(maxSize);
    }
*/
/* --
    /**
     * Ignores the task and yields null.
     */
/*
    @Override
    public Object then(Task task) {
        return null;
    }

    /**
     * Ignores the input and continues with Tasks.forResult for TRUE.
     */
/*
    @Override
    public Task then(Object unused) {
        return com.google.android.gms.tasks.Tasks.forResult(Boolean.TRUE);
    }

    /**
     * The target must be an ObjectProvider that yields a Context. A null package name fails here
     * instead of being handed on.
     */
/*
    @Override
    public Object get() {
        String str = ((Context)((ObjectProvider)this.target).get()).getPackageName();
        if (str == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return str;
    }

    /**
     * The target must be a Dependency. A null client is rejected with the same message as get().
     */
/*
    @Override
    public Object zza() {
        ServiceClient client = (ServiceClient) ((Dependency) this.target).zza();
        if (client == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    /**
     * For ERROR and WARN, fromService wins over fromClient. Neither flag picks the internal
     * channel, and fromClient alone picks the plain one. Unlisted levels log as info.
     */
/*
    @Override
    public void zza(zzs level, String format, List args, boolean fromService, boolean fromClient) {
        LogChannel channel;
        switch (level) {
            case DEBUG:
                channel = ((MeasurementHost)this.target).zzj().debug;
                break;
            case ERROR:
                if (fromService) {
                    channel = ((MeasurementHost)this.target).zzj().serviceError;
                    break;
                }
                if (!fromClient) {
                    channel = ((MeasurementHost)this.target).zzj().internalError;
                    break;
                }
                channel = ((MeasurementHost)this.target).zzj().error;
                break;
            case WARN:
                if (fromService) {
                    channel = ((MeasurementHost)this.target).zzj().serviceWarn;
                    break;
                }
                if (!fromClient) {
                    channel = ((MeasurementHost)this.target).zzj().internalWarn;
                    break;
                }
                channel = ((MeasurementHost)this.target).zzj().warn;
                break;
            case VERBOSE:
                channel = ((MeasurementHost)this.target).zzj().verbose;
                break;
            default:
                channel = ((MeasurementHost)this.target).zzj().info;
                break;
        }
        // The message is logged with as many arguments as were supplied, up to three.
        int size = args.size();
        // With no arguments, or more than three, only the format is logged and any arguments are
        // dropped.
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(format);
                    return;
                }
                channel.logThreeArgs(format, args.get(0), args.get(1), args.get(2));
                return;
            }
            // This overload takes the first argument before the format, unlike the one- and
            // three-argument calls.
            channel.logArgs(args.get(0), format, args.get(1));
            return;
        }
        channel.logArg(format, args.get(0));
    }

    /**
     * Passes the upload result unchanged to the MeasurementUploader held in the target.
     */
/*
    @Override
    public void onResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((MeasurementUploader)this.target).handleUploadResponse(str, i, th, bArr, map);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler listener) {
        // A later registration replaces the earlier handler, since only one is kept.
        this.target = listener;
        // 3 is Log.DEBUG, so the confirmation is logged only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        BreadcrumbHandler listener = (BreadcrumbHandler)this.target;
        // Events that arrive before a handler is registered are dropped.
        if (listener != null)
            try {
                String str1 = "$A$:" + toEventJson(bundle, str);
                CrashReporter reporter = listener.reporter;
                // The breadcrumb time is milliseconds since the reporter's start time, not
                // wall-clock time.
                long elapsed = System.currentTimeMillis() - reporter.startTime;
                CrashController controller = reporter.controller;
                LogWriteTask task = new LogWriteTask(controller, elapsed, str1);
                // The write runs on the controller's worker, not on the calling thread.
                controller.worker.submit(task);
            } catch (JSONException e) {
                // An event that cannot be serialized is logged and dropped, and the caller never
                // sees the exception.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
    }
*/
/* --
    /**
     * Kind 22 builds a memory cache. Any other kind opens the app-id preferences and clears them
     * on the first run after a restore.
     */
/*
    public TaggedDelegate(Context context, int kind) throws IOException {
        this.kind = kind;
        if (kind != 22) {
            this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
            File noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context);
            File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
            // Once the marker exists this whole check is skipped, so stored preferences are
            // cleared at most once per marker.
            if (!file.exists()) {
                try {
                    // A newly created marker file means the preferences came from a restore.
                    if (file.createNewFile()) {
                        boolean empty;
                        // The read and the clear both lock on this instance. commit() writes
                        // synchronously, so the clear is on disk before the constructor returns.
                        synchronized (this) {
                            empty = ((SharedPreferences) this.target).getAll().isEmpty();
                        }
                        if (!empty) {
                            Log.i("FirebaseMessaging", "App restored, clearing state");
                            synchronized (this) {
                                ((SharedPreferences) this.target).edit().clear().commit();
                            }
                        }
                    }
                } catch (IOException e) {
                    // If the marker cannot be created the preferences are kept, and the check runs
                    // again on the next construction.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                    }
                }
            }
            return;
        }
        ImageDefaults defaults = CacheSizes.defaults;
        // Bit 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, which selects the large memory class.
        // The product is taken in long so it cannot overflow before dividing. A 192 MB class gives
        // 192 × 1048576 / 7 = 28760941 bytes.
        ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        // A seventh of the app's memory class, in bytes.
        this.target = new MemoryCache((int)((long)(((context.getApplicationInfo().flags & 1048576) != 0) ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L));
    }

    /**
     * Only a one-character code is looked up. Null, empty or longer codes give UNINITIALIZED.
     */
/*
    public static TaggedDelegate fromConsentCode(String code) {
        ConsentValue value = !TextUtils.isEmpty(code) && code.length() <= 1
                ? ConsentCodes.fromChar(code.charAt(0))
                : ConsentValue.UNINITIALIZED;
        return new TaggedDelegate(value, 5);
    }

    /**
     * The target must be a ServiceModule, otherwise this throws IllegalStateException naming the
     * class. Providers are built in dependency order: module, client, connection, executor,
     * service, then manager, because each one reads fields set before it.
     */
/*
    public OverlayWindow buildOverlayWindow() {
        ServiceModule module = (ServiceModule) this.target;
        if (module == null) {
            throw new IllegalStateException(String.valueOf(ServiceModule.class.getCanonicalName()).concat(" must be set"));
        }
        OverlayWindow window = new OverlayWindow();
        window.self = window;
        ModuleInstanceFactory moduleFactory = new ModuleInstanceFactory(module);
        window.moduleProvider = moduleFactory;
        Dependency clientProvider = (Dependency) (window.clientProvider = Memoizer.of(new ModuleFactory(moduleFactory, 1)));
        Dependency moduleProvider = (Dependency) window.moduleProvider;
        window.connectionProvider = Memoizer.of(new PairFactory(19, moduleProvider, clientProvider));
        Dependency moduleProvider1 = (Dependency) window.moduleProvider;
        Dependency executorProvider = (Dependency) (window.executorProvider = Memoizer.of(new ModuleFactory(moduleProvider1, 0)));
        Dependency connectionProvider = (Dependency) window.connectionProvider;
        Dependency moduleProvider2 = (Dependency) window.moduleProvider;
        Dependency serviceProvider = (Dependency) (window.serviceProvider = Memoizer.of(new CompositeFactory(connectionProvider, executorProvider, moduleProvider2, 23, 0)));
        // The manager provider is a kind-13 TaggedDelegate wrapping the service provider.
        window.managerProvider = Memoizer.of(new TaggedDelegate(serviceProvider, 13));
        return window;
    }
*/
/* --
    /**
     * The target must be the AudienceNetworkActivity. This and the lifecycle callbacks below
     * forward to it through AudienceNetworkActivity's static accessors.
     */
/*
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$1101(activity, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$901(activity, newConfig);
    }

    /**
     * The initiator is not passed on.
     */
/*
    @Override
    public void finish(int initiator) {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$601(activity);
    }

    @Override
    public void onDestroy() {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$701(activity);
    }

    @Override
    public void onBackPressed() {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$801(activity);
    }

    @Override
    public void onStop() {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$401(activity);
    }

    @Override
    public void onPause() {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$201(activity);
    }

    @Override
    public void onStart() {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$101(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$001(activity, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$501(activity, outState);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$1201(activity, prefix, fd, writer, args);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        return AudienceNetworkActivity.access$1001(activity, event);
    }

    /**
     * For kind 20 the target is an EnumSet type whose argument must be a class. EnumSet<Color>
     * gives EnumSet.noneOf(Color.class), while a raw type or a type-variable argument throws
     * JsonTypeException. Other kinds expect a no-argument Constructor.
     */
/*
    @Override
    public Object construct() {
        switch (kind) {
            case 20: {
                Type type = (Type) this.target;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonTypeException("Invalid EnumSet type: " + ((Type) this.target).toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new JsonTypeException("Invalid EnumSet type: " + ((Type) this.target).toString());
                }
                return EnumSet.noneOf((Class) elementType);
            }
            default:
                try {
                    return ((Constructor) this.target).newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe((Constructor) this.target)
                            + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is rethrown so the constructor's own exception is reported, not
                    // the reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe((Constructor) this.target)
                            + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    RecordAccess recordAccess = ReflectionSupport.recordAccess;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
    }
*/
/* --
    @Override
    public void onResume() {
        AudienceNetworkActivity activity = (AudienceNetworkActivity)this.target;
        AudienceNetworkActivity.access$301(activity);
    }
*/
/* --
    /**
     * Kind 10 with no target. Both values already lie within 0..1, so the clamps leave 0.1 and 0.6
     * as they are.
     */
/*
    public TaggedDelegate(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 10;
        swipeDismissBehavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.d = 0;
    }
*/

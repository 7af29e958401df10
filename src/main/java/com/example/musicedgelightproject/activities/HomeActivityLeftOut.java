// Left out of the build (not compiled): HomeActivity's inlined Play Core app-update/review internals and ShortcutInfoCompat/ShortcutManagerCompat internals; the activity calls AppUpdateManagerFactory, ReviewManagerFactory and ShortcutManagerCompat instead.
// Original lines of HomeActivity.java, verbatim, by part:
/*
---- part 1: imports of the Play Core / AndroidX internals that were inlined here; the code below uses their public API
import builders.RewardShowTask;
import tasks.BannerListener;
import tasks.FacebookBannerListener;
import tasks.UpdateTask;
import permissions.PermissionRequester;
import corehelpers.ContextPermissions;
import corehelpers.SplashCallback;
import executors.Constants;
import shortcuts.ShortcutBuilder;
import shortcuts.ShortcutEntry;
import shortcuts.ShortcutHelper;
import shortcuts.ShortcutSurfaces;
import icons.IconConverter;
import recycler.IconLoader;
import results.ResultHolder;
import components.ComponentBuilder;
import modules.ContextModule;
import androidx.databinding.MergedDataBinderMapper;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.F_2;
import binder.DataBinderRegistry;
import binder.BindingResult;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import launcher.ActivityLauncher;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateManagerHolder;
import appupdate.UpdateOptions;
import appupdate.UpdateResultReceiver;
import appupdate.UpdateServiceClient;
import contracts.StartActivityContract;
import updateservice.TaskCleanup;
import updateservice.UpdateRequestRunnable;
import updateservice.UpdateServiceBinder;
import updateservice.UpdateTaskWrapper;
import errors.UpdateException;
import helpers.ReviewLogger;
import helpers.TaggedLogger;
import handlers.ActivityResultHandler;
import review.InAppReviewClient;
import reviewclient.ContextHolder;
import reviewflow.ReviewResultListener;
import reviewservice.ReviewServiceConnection;
import reviewservice.ReviewTask;
import overlay.OverlayWindow;
---- part 2: the Play Core internals the update check above stands for (left out of the build):
            OverlayWindow component;
            // The component is created lazily under a class lock, so concurrent callers build it
            // only once and share it afterwards.
            synchronized (UpdateManagerHolder.class) {
                if (UpdateManagerHolder.component == null) {
                    ComponentBuilder builder = new ComponentBuilder();
                    Context applicationContext = getApplicationContext();
                    // The application context is preferred so the shared component does not hold
                    // this activity; the activity is used only when that context is null.
                    builder.contextModule = new ContextModule(applicationContext == null ? this : applicationContext, 8);
                    UpdateManagerHolder.component = builder.build();
                }
                component = UpdateManagerHolder.component;
            }
            UpdateManager impl = (UpdateManager) ((UpdateTaskWrapper) component.provider).get();
            reviewManager = impl;
            String packageName = impl.context.getPackageName();
            UpdateTask updateTask;

            UpdateServiceBinder updateServiceBinder = impl.serviceClient.binder;
            // With no bound service, an already failed task (code -9) is returned instead, so the
            // listeners below still run, on the failure path. Error-level logging is level 6.
            if (updateServiceBinder == null) {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", TaggedLogger.format(UpdateServiceClient.logger.tag, "onError(%d)", new Object[]{-9}));
                }
                updateTask = com.google.android.gms.tasks.Tasks.forException(new UpdateException(-9, 0));
            } else {
                UpdateServiceClient.logger.info("requestUpdateInfo(%s)", packageName);
                BannerListener taskCompletionSource = new BannerListener();
                UpdateRequestRunnable request = new UpdateRequestRunnable(impl.serviceClient, taskCompletionSource, packageName, taskCompletionSource);
                // The request runs on the binder's handler thread. The task completes later
                // through taskCompletionSource, and listeners are called on
                // FacebookBannerListener.executor.
                updateServiceBinder.getHandler().post(new UpdateRequestRunnable(updateServiceBinder, taskCompletionSource, taskCompletionSource, request));
                updateTask = taskCompletionSource.task;
            }
            HomeCallbacks cb_homeActivity = new HomeCallbacks(homeActivity);
            Constants executor = FacebookBannerListener.executor;
            updateTask.addSuccessListener(executor, cb_homeActivity);
            updateTask.addFailureListener(executor, new ResultHolder(3));
---- part 3: the ShortcutInfoCompat / ShortcutManagerCompat internals the lines above stand for (left out of the build):
        ShortcutBuilder notifBuilder = new ShortcutBuilder(this, "ID1");
        notifBuilder.info.shortLabel = getString(R.string.notifications);
        String string = getString(R.string.notifications);
        ShortcutEntry notifInfo = notifBuilder.info;
        notifInfo.longLabel = string;
        notifInfo.icon = IconCompat.createWithResource(getResources(), getPackageName(), R.drawable.ic_notification);

        notifBuilder.info.intents = new Intent[]{intent};
        ShortcutEntry notifShortcut = notifBuilder.build();

        Intent intent2 = new Intent("android.intent.action.MAIN", Uri.EMPTY, homeActivity, LanteZaMainActivity.class);
        intent2.setFlags(32768).putExtra("v1", "v1");

        ShortcutBuilder musicBuilder = new ShortcutBuilder(this, "ID2");
        musicBuilder.info.shortLabel = getString(R.string.lanteZa);
        String string2 = getString(R.string.lanteZa);
        ShortcutEntry musicInfo = musicBuilder.info;
        musicInfo.longLabel = string2;
        musicInfo.icon = IconCompat.createWithResource(getResources(), getPackageName(), R.drawable.music_icon);

        musicBuilder.info.intents = new Intent[]{intent2};
        ShortcutEntry musicShortcut = musicBuilder.build();

        MyApplication.isVisible = false;

        Intent intent3 = new Intent("android.intent.action.MAIN", Uri.EMPTY, homeActivity, AddEdgeLightning.class);
        intent3.setFlags(32768).putExtra("v3", "v3");

        ShortcutBuilder edgeBuilder = new ShortcutBuilder(this, "ID3");
        ShortcutEntry edgeInfo = edgeBuilder.info;
        edgeInfo.shortLabel = getString(R.string.add_edge_lighting);
        edgeInfo.longLabel = getString(R.string.add_edge_lighting);
        edgeInfo.icon = IconCompat.createWithResource(getResources(), getPackageName(), R.drawable.add);
        edgeInfo.intents = new Intent[]{intent3};
        ShortcutEntry edgeShortcut = edgeBuilder.build();

        // Entries are added in the order edge, music, notifications, and every entry gets rank 0.
        ArrayList<ShortcutEntry> arrayList = new ArrayList<>();
        arrayList.add(edgeShortcut);
        arrayList.add(musicShortcut);
        arrayList.add(notifShortcut);

        Context context = homeActivity;
        if (Build.VERSION.SDK_INT <= 32) {
            arrayList = new ArrayList<>(arrayList);
        }
        ArrayList<ShortcutInfo> shortcutInfos = new ArrayList<>(arrayList.size());
        for (ShortcutEntry entry : arrayList) {
            // A short label and intents are always set, because publishing rejects a shortcut
            // lacking either. The long label is set only when non-empty.
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(entry.context, entry.id)
                    .setShortLabel(entry.shortLabel).setIntents(entry.intents);
            IconCompat icon = entry.icon;
            if (icon != null) {
                builder.setIcon(IconConverter.toIcon(icon, entry.context));
            }
            if (!TextUtils.isEmpty(entry.longLabel)) {
                builder.setLongLabel(entry.longLabel);
            }
            if (!TextUtils.isEmpty(null)) {
                builder.setDisabledMessage(null);
            }
            HashSet categories = entry.categories;
            if (categories != null) {
                builder.setCategories(categories);
            }
            builder.setRank(0);
            PersistableBundle extras = entry.extras;
            if (extras != null) {
                builder.setExtras(extras);
            }
            // From API 29 the builder takes the locus id and the long-lived flag directly. Below
            // that they are written into the extras under fixed keys.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                SplashCallback locus = entry.locusId;
                if (locus != null) {
                    RewardShowTask.setLocusId(builder, locus.locusId);
                }
                RewardShowTask.setLongLived(builder, entry.longLived);
            } else {
                // Older platforms keep locus id and long-lived flag in the extras
                if (entry.extras == null) {
                    // Extras are created on demand so the puts below never hit null. This bundle
                    // then replaces any extras set earlier on the builder.
                    entry.extras = new PersistableBundle();
                }
                SplashCallback locus = entry.locusId;
                if (locus != null) {
                    entry.extras.putString("extraLocusId", locus.id);
                }
                entry.extras.putBoolean("extraLongLived", entry.longLived);
                builder.setExtras(entry.extras);
            }
            // Surface settings are applied only from API 33.
            if (sdkInt >= 33) {
                ShortcutSurfaces.apply(builder);
            }
            shortcutInfos.add(builder.build());
        }
        // setDynamicShortcuts replaces the whole dynamic set with these three, keyed by ID1 to
        // ID3, so repeated launches update them rather than adding more. Listeners are looked up
        // only when publishing returns true.
        if (context.getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcutInfos)) {
            ShortcutHelper.getInstance(context);
            ShortcutHelper.getInstance(context);
            // Collect the shortcut listeners declared in the manifest
            if (ShortcutHelper.listeners == null) {
                ArrayList listenerList = new ArrayList<>();
                PackageManager packageManager = context.getPackageManager();
                Intent listenerIntent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
                listenerIntent.setPackage(context.getPackageName());
                // Flag 128 is PackageManager.GET_META_DATA. Without it, activityInfo.metaData
                // would be null and every entry would be skipped.
                for (ResolveInfo info : packageManager.queryIntentActivities(listenerIntent, 128)) {
                    ActivityInfo activityInfo = info.activityInfo;
                    if (activityInfo == null) {
                        continue;
                    }
                    BaseBundle metaData = activityInfo.metaData;
                    if (metaData == null) {
                        continue;
                    }
                    String listenerClass = metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
                    if (listenerClass == null) {
                        continue;
                    }
                    try {
                        // The listener class is loaded with ShortcutHelper's class loader without
                        // running its initialiser, and its static getInstance(Context) is invoked
                        // reflectively.
                        t0_2.y(Class.forName(listenerClass, false, ShortcutHelper.class.getClassLoader())
                                .getMethod("getInstance", Context.class).invoke(null, context));
                        listenerList.add(null);
                    } catch (Exception ignored) {
                        // a listener that cannot be created is skipped
                    }
                }
                // The result is stored only if no list was set meanwhile, so a list already in
                // place is kept. This static cache makes the manifest query run once per process.
                if (ShortcutHelper.listeners == null) {
                    ShortcutHelper.listeners = listenerList;
                }
            }
            Iterator iterator = ShortcutHelper.listeners.iterator();
            if (iterator.hasNext()) {
                t0_2.y(iterator.next());
                throw null;
            }
        }

---- part 4: the Play Core internals the review request above stands for (left out of the build):
            ContextHolder manager = new ContextHolder(new InAppReviewClient(context));
            InAppReviewClient client = (InAppReviewClient) manager.reviewClient;
            ReviewLogger logger = InAppReviewClient.logger;
            logger.info("requestInAppReview (%s)", new Object[]{client.packageName});
            UpdateTask reviewTask;
            // Without the Play Store service, a failed task (code -1) is returned, and the same
            // completion listener still runs.
            if (client.service == null) {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", ReviewLogger.format(logger.tag,
                            "Play Store app is either not installed or not the official version", new Object[0]));
                }
                reviewTask = com.google.android.gms.tasks.Tasks.forException(new UpdateException(-1, 1));
            } else {
                BannerListener taskCompletionSource = new BannerListener();
                ReviewServiceConnection connection = client.service;
                ReviewTask request = new ReviewTask(client, taskCompletionSource, taskCompletionSource, 2);
                // The pending task is registered under the connection lock together with a cleanup
                // listener, so it is removed once it completes.
                synchronized (connection.lock) {
                    connection.pendingTasks.add(taskCompletionSource);
                    taskCompletionSource.task.addCompleteListener(new TaskCleanup(connection, taskCompletionSource, 1));
                }
                synchronized (connection.lock) {
                    // A previous count above 0 only means a connection exists and gets a debug log
                    // (level 3). The request is posted either way.
                    if (connection.connectionCount.getAndIncrement() > 0) {
                        ReviewLogger connectionLogger = connection.logger;
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", ReviewLogger.format(connectionLogger.tag, "Already connected to the service.", new Object[0]));
                        }
                    }
                }
                connection.getHandler().post(new ReviewTask(connection, taskCompletionSource, request, 0));
                reviewTask = taskCompletionSource.task;
            }
            reviewTask.addCompleteListener(new ReviewResultListener(1, this, manager));
---- part 5: the Play Core internals handleUpdateInfo above stands for (left out of the build):
    public final void handleUpdateInfo(UpdateInfo updateInfo) {
        if (updateInfo.updateAvailability == 2) {
            if (updateInfo.intentFor(UpdateOptions.of(0)) != null) {
                try {
                    UpdateOptions options = UpdateOptions.of(0);
                    // flowLaunched is set before the launch, so the same UpdateInfo never starts a
                    // second flow. The result comes back with request code 123.
                    if (updateInfo.intentFor(options) != null && !updateInfo.flowLaunched) {
                        updateInfo.flowLaunched = true;
                        startIntentSenderForResult(updateInfo.intentFor(options).getIntentSender(), 123, null, 0, 0, 0, null);
                    }
                } catch (IntentSender.SendIntentException e) {
                    // SendIntentException is rethrown unchecked, so a failed launch ends in an
                    // uncaught exception rather than a logged one.
                    throw new RuntimeException(e);
                }
            } else {
                UpdateOptions options = UpdateOptions.of(1);
                UpdateManager manager = reviewManager;
                UpdateTask flowTask;
                // Each outcome yields a task: already launched fails with -4, a missing intent
                // fails with -6, and otherwise the wrapper activity completes it through the
                // UpdateResultReceiver. Both listeners are attached in every case.
                if (updateInfo.flowLaunched) {
                    flowTask = com.google.android.gms.tasks.Tasks.forException(new UpdateException(-4, 0));
                } else if (updateInfo.intentFor(options) != null) {
                    updateInfo.flowLaunched = true;
                    Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", updateInfo.intentFor(options));
                    BannerListener taskCompletionSource = new BannerListener();
                    // The receiver posts on the update manager's handler. That manager is
                    // reviewManager, which is only set when the daily check ran in onCreate.
                    intent.putExtra("result_receiver", new UpdateResultReceiver(manager.handler, taskCompletionSource, 0));
                    startActivity(intent);
                    flowTask = taskCompletionSource.task;
                } else {
                    flowTask = com.google.android.gms.tasks.Tasks.forException(new UpdateException(-6, 0));
                }
                ResultHolder successHolder = new ResultHolder(4);
                Constants executor = FacebookBannerListener.executor;
                flowTask.addSuccessListener(executor, successHolder);
                flowTask.addFailureListener(executor, new ResultHolder(5));
            }
        }
    }
*/

/*
 * Keeps process-wide state in static fields and runs application startup. onCreate applies the
 * saved language and installs a crash handler. It then launches AppInitAction on a background
 * coroutine, starts the billing connection, and registers activity callbacks, a process lifecycle
 * observer and a connectivity receiver. As its own ActivityLifecycleCallbacks, the class records
 * the last started or resumed activity in currentActivity and hands newly created activities to
 * activityHolder. The static initializer runs when the class loads, before onCreate, and seeds
 * defaultModel from the first preset.
 */
package com.example.musicedgelightproject.Utils;

import app.ads.BillingOverlay;
import app.ads.AppOpenManager;
import app.ads.SubscriptionLoader;

import kotlinx.coroutines.Dispatchers;

import app.main.CrashHandler;
import app.main.AppInitAction;
import app.main.AppLifecycleObserver;

import app.notification.listeners.EdgeEffectData;

import app.cardview.compat.CardViewDelegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlinx.coroutines.BuildersKt;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.Models.WallpaperSettings;

import app.util.AnalyticsLogger;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import app.wallpaper2.AppUtils;

import analytics.heartbeat.HeartbeatClient;

import app.ads2.ConfigCallback;
import app.ads2.ConnectivityReceiver;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned at the start of onCreate, so it is null until the application object has been
     * created.
     */
    public static MyApplication instance;
    public static AppOpenManager activityHolder;
    public Thread.UncaughtExceptionHandler defaultExceptionHandler;
     public final CrashHandler crashHandler = new CrashHandler(this);
    public static int selectedIndex = -1;
    public static EdgeEffectData appData;
    public static EdgeModel defaultModel;
    public static boolean isForeground;
    public static boolean isFirstRun = true;
    public static GradientConfig currentModel;

    public static int musicSelectedPos;
    public static int notifySelectedPos;
    public static boolean isVisible;
    public static boolean isAnimationDisabled;
    public static boolean isMainServiceHidden;
    public static boolean isNotificationApplied;
    public static boolean isMusicApplied = false;
    public boolean isRegistered;
    public static WallpaperSettings presetList;
    public Activity currentActivity;
    public ConnectivityReceiver connectivityReceiver;


    @Override
    public void onActivityPaused(Activity activity) {
        // Each callback begins with a Kotlin null check that throws when the activity argument is
        // null.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs only when an AppOpenManager has been set, and gives it each activity as that
        // activity is created.
        if (activityHolder != null&& activityHolder != null) {
            activityHolder.activity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both start and resume set this, so after the user returns from another activity it
        // points at the one now in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The field is cleared only when the destroyed activity is still the current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity; // Track current activity
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Reapplies the saved locale on top of the incoming configuration so that a system
        // configuration change does not reset the app language. With no saved locale, the system
        // configuration stands.
        if (AppUtils.locale != null) {
            Configuration config = new Configuration(newConfig);
            Locale locale1 = AppUtils.locale;
            Intrinsics.checkNotNull(locale1);
            config.setLocale(locale1);
            Context baseContext = getBaseContext();
            Resources r = baseContext.getResources();
            r.updateConfiguration(config, r.getDisplayMetrics());

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first so anything reached later in onCreate can use MyApplication.instance.
        instance = this;

        SharedPreferences sh = null;
        // Reads MY_DEFAULT_LOCALE from LANGUAGE_PREFS and uses "en" when the key is unset; the
        // next line also makes this the JVM default locale.
        AppUtils.locale = new Locale(String.valueOf((sh = getSharedPreferences("LANGUAGE_PREFS", MODE_PRIVATE)) != null ? sh.getString("MY_DEFAULT_LOCALE", "en") : null));
        Locale.setDefault(AppUtils.locale);


        Configuration config = getBaseContext().getResources().getConfiguration();

        // Applies the same locale as onConfigurationChanged, here once at startup against the base
        // context's resources.
        if (AppUtils.locale != null) {
            Configuration config2 = new Configuration(config);
            Locale locale1 = AppUtils.locale;
            Intrinsics.checkNotNull(locale1);
            config2.setLocale(locale1);
            Context baseContext = getBaseContext();
            Resources r2 = baseContext.getResources();
            r2.updateConfiguration(config2, r2.getDisplayMetrics());
        }

        // The previous default handler is kept in a field before crashHandler replaces it, so it
        // stays reachable after the swap.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        // AppInitAction runs on Dispatchers.Default in a new scope that is not stored anywhere,
        // keeping that startup work off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppInitAction(this, null));
        // sdkManager is assigned before startConnection because it is passed again, through
        // SubscriptionLoader, as the connection callback's target.
        sdkManager = new BillingOverlay(this, new CardViewDelegate());
        HeartbeatClient client = new HeartbeatClient();
        sdkManager.startConnection(new SubscriptionLoader(sdkManager, client ,  0));
        registerActivityLifecycleCallbacks(this);

        AppLifecycleObserver initObserver = new AppLifecycleObserver (this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(initObserver);


        connectivityReceiver = new ConnectivityReceiver(new ConfigCallback(this, 6));
        // From API 33, registerReceiver accepts an export flag, and this receiver is registered as
        // exported; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), RECEIVER_EXPORTED);
        }
        else  {
            registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }
    public static boolean isReady = true;
    public static BillingOverlay sdkManager;

    @Override
    public void onTerminate() {
        // Pairs with the receiver registration at the end of onCreate.
        unregisterReceiver(connectivityReceiver);
        super.onTerminate();
    }



    static {
        // Class loading needs at least one preset whose first entry is a non-null EdgeModel.
        // Otherwise the lookup, the null check or the cast throws, and MyApplication fails to
        // load.
        Object obj = AnalyticsLogger.getPresetsWallpapers().get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "GetPresetsWallpapers()[0]");
        defaultModel = (EdgeModel) obj;
        presetList = new WallpaperSettings();
    }
}

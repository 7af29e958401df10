/*
 * Holds process-wide state in static fields that ForegroundObserver and other components read and
 * write. At process start it creates the app open ad manager, initializes Mobile Ads, and
 * registers both the per-activity callbacks and the foreground observer. The ad manager must exist
 * before the observer is added, because ForegroundObserver.onStart dereferences adsManager without
 * a null check. Among the activity callbacks, only onActivityCreated does any work; it keeps the
 * ad manager pointed at the newest activity.
 */
package com.example.musicedgelightproject.Activities;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.ModelState;
import com.example.musicedgelightproject.Models.SelectionState;
import com.example.musicedgelightproject.Services.MainControlService;
import com.google.android.gms.ads.MobileAds;

import ads.AppOpenAdManager;
import presets.PresetData;
import utils.EdgeModelStore;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static SelectionState selectionState = new SelectionState();
    public static boolean isAppInForeground = true;
    public static boolean isScreenLocked = false;
    public static EdgeModel edgeModel;
    public static boolean isMainServiceVisible = false;
    public static boolean isAnimationDisabled = false;
    public static PresetData presetData;
    public AppOpenAdManager adsManager;


    public static int resumeCount = 0;
    public static int startCount = 0;

    /**
     * When true, the next ForegroundObserver.onStop skips its MainServiceShow broadcast and then
     * resets this flag to false.
     */
    public static boolean isMainServiceHidden = false;
    public static boolean isSettingsOpen = false;
    public static ModelState modelState;

    public static boolean isWallpaperActive = false;
    /**
     * Set to true by ForegroundObserver.onStop each time the process goes to the background.
     */
    public static boolean hasStopped = false;
    public boolean isCreated=false;

    public final void startMainService() {
        Intent it3 = new Intent(MyApplication.this, MainControlService.class);
        // Prevents a second startService call while EdgeModelStore reports that MainControlService
        // is already running.
        if (!EdgeModelStore.isServiceRunning(MyApplication.this, MainControlService.class)) {
            startService(it3);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adsManager=new AppOpenAdManager(this);
        // The initialization callback is empty, so nothing here waits for Mobile Ads to be ready.
        MobileAds.initialize(this, initializationStatus -> {
        });

        registerActivityLifecycleCallbacks(MyApplication.this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ForegroundObserver(MyApplication.this));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (adsManager != null) {

            // Set only when an activity is created, so currentActivity is the most recently
            // created activity. ForegroundObserver uses it as the host for the ad.
            adsManager.currentActivity=activity;
        }


    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

}

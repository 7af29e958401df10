/*
 * Shows a splash with a progress bar, then opens DemoActivity while IS_FIRST_TIME reads true, or
 * HomeActivity otherwise. When online, onCreate logs an event, prefetches config off the main
 * thread, requests consent info with ConsentInfoListener, and reads a remote config flag. When
 * offline, it reads the flag with false and starts the progress at once. startProgress posts a
 * SplashRunnable after splashDelayMs and posts advanceRunnable on the shared handler. isFinished
 * makes navigateNext act at most once. A LocalEventReceiver listens for "LoadInterstitial" from
 * onCreate until onDestroy.
 */
package com.example.musicedgelightproject.activities;

import animation.ProgressAnimationListener;

import app.ads.AdManager;

import base.BaseActivity;

import app.callbacks.SplashAnimationListener;
import app.callbacks.SplashRunnable;
import app.callbacks.ConsentInfoListener;

import tasks.PrefetchRunnable;
import app.task.DispatchRunnable;

import app.tasks.LocalEventReceiver;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ProgressBar;
import android.widget.TextView;

import insets.RoundedCornerHelper;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.Utils.RemoteMessagingService;
import com.example.musicedgelightproject.activities.settings.DemoActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.AnalyticsLogger;

import app.wallpaper2.AppUtils;

import app.ads2.AdConfig;

import java.util.concurrent.CompletableFuture;

import network.NetworkUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.config.ContextHolder;

public class SplashActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    public SplashActivity selfActivity;
    /**
     * The length of the progress run when ads are enabled and the network is up; it is divided by
     * progressSteps to get progressIntervalMs.
     */
    public long maxDelayMs = 10000;
    public final long splashDelayMs = 2500L;
    public final int progressSteps = 200;




    public MyApplication app;
    public TextView statusText;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd = null;
    public final Handler handler = new Handler();
    /**
     * Bound to the field handler, so onDestroy can remove it with removeCallbacks.
     */
    public final DispatchRunnable advanceRunnable = new DispatchRunnable(this, 25);
    private LocalEventReceiver receiver;
    public int counter = 0;
    /**
     * Set by navigateNext and by onDestroy, so navigation happens at most once and never after
     * destruction.
     */
    public Boolean isFinished = false;
    /**
     * The delay before advanceRunnable runs. With ads enabled and the network up it is 10000 / 200
     * = 50 ms; otherwise it is 13 ms.
     */
    public long progressIntervalMs = 25;


    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        selfActivity = this;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        app=((MyApplication) getApplication());


        if (AdManager.enabled && AppUtils.isNetworkAvailable(selfActivity)) {
            AdConfig.getStringPref(this,"ADMOB_APP_OPEN_AD");
        }

        findViewById(R.id.adLoadingNativeLayout).setVisibility(View.GONE);

        statusText = findViewById(R.id.txtLoadingStatus);
        progressBar = findViewById(R.id.progressBar);

        receiver = new LocalEventReceiver(this, 8);
        // Registered here and unregistered in onDestroy, which also sets receiver to null so that
        // it is unregistered only once.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("LoadInterstitial"));

        if (AdManager.enabled && AppUtils.isNetworkAvailable(selfActivity)) {
            progressIntervalMs = maxDelayMs / progressSteps;
        }else{
            progressIntervalMs = 13;
        }


        // On this online branch onCreate does not call startProgress; only the offline branch
        // calls it directly.
        if (AppUtils.hasInternetConnection(this)){
            NetworkUtils networkUtils = RemoteMessagingService.CHANNEL_CONFIG;
            CompletableFuture.runAsync(new PrefetchRunnable(networkUtils, 14));
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            AnalyticsLogger.logEvent(firebaseAnalytics, "SplashScreen", "SplashScreen");

            ConsentRequestParameters.Builder tagForUnderAgeOfConsent = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false);
            ConsentRequestParameters consentRequest = tagForUnderAgeOfConsent.build();

            // Two separate ConsentInfoListener instances are passed, one for the success callback
            // and one for the failure callback.
            UserMessagingPlatform.getConsentInformation(selfActivity).requestConsentInfoUpdate(this, consentRequest, new ConsentInfoListener(this), new ConsentInfoListener(this));
            AdConfig.readRemoteConfigFlag(this,true);
            ContextHolder contextHolder = new ContextHolder(this);
        }
        else {
            AdConfig.readRemoteConfigFlag(this,false);
            startProgress();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isFinished = true;
        // Removes any pending advanceRunnable. isFinished is set first, so navigateNext does
        // nothing after destruction.
        if (handler != null) {
            handler.removeCallbacks(advanceRunnable);
        }
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // RoundedCorner needs API 31. The top and bottom screen corner radii are saved to
        // DATA_PREF_EDGE on every focus change, and a null corner leaves its stored value
        // unchanged.
        if (Build.VERSION.SDK_INT >= 31) {
            WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
            RoundedCorner bottomCorner = RoundedCornerHelper.getBottomCorner(insets);
            RoundedCorner topCorner = RoundedCornerHelper.getTopCorner(insets);
            if (topCorner != null) {
                getSharedPreferences("DATA_PREF_EDGE", 0).edit().putInt("DATA_TOP_RADIUS", topCorner.getRadius()).apply();
            }
            if (bottomCorner != null) {
                getSharedPreferences("DATA_PREF_EDGE", 0).edit().putInt("DATA_BOTTOM_RADIUS", bottomCorner.getRadius()).apply();
            }
        }
    }

    public final void navigateNext() {
        if (!isFinished) {
            isFinished = true;


            // IS_FIRST_TIME defaults to true, so a fresh install goes to DemoActivity. The flag is
            // not cleared here.
            if (selfActivity.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("IS_FIRST_TIME", true)) {
                app.isRegistered = true;
                startActivity(new Intent(selfActivity, DemoActivity.class));
                finish();
            } else {
                MyApplication.isFirstRun = true;
                startActivity(new Intent(selfActivity, HomeActivity.class));
                finish();

            }
        }
    }

    public final void animateProgress(int durationMs, boolean navigate) {
        // Animates from the current progress to the maximum, so a bar at 120 of 200 covers only
        // the remaining 80 over durationMs. navigate is passed on to ProgressAnimationListener.
        ValueAnimator animator = ValueAnimator.ofInt(progressBar.getProgress(), progressBar.getMax());
        animator.setDuration((long) durationMs);
        animator.addUpdateListener(new SplashAnimationListener(this, 0));
        animator.addListener(new ProgressAnimationListener(this, navigate));
        animator.start();
    }

    public final void startProgress() {
        // The SplashRunnable is posted on a new Handler rather than the field handler. The bar
        // maximum is set to 200 steps before the first advance step is scheduled.
        new Handler().postDelayed(new SplashRunnable(this, 0), splashDelayMs);
        progressBar.setMax(progressSteps);
        handler.postDelayed(advanceRunnable, progressIntervalMs);
    }



}

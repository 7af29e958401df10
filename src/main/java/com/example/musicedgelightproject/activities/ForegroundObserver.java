/*
 * Reacts to the whole process entering and leaving the foreground by updating MyApplication's
 * static flags, sending local "mainServiceupdate" broadcasts, and showing or loading an app open
 * ad. onStart hides the main service and handles the ad. onStop asks for the main service to be
 * shown again and consumes the one-shot flags isAnimationDisabled and isMainServiceHidden.
 */
package com.example.musicedgelightproject.Activities;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.musicedgelightproject.Activities.Notification.LockScreenActivity;

import ads.AppOpenAdCallback;
import ads.AppOpenAdManager;
import utils.ActionType;

class ForegroundObserver implements DefaultLifecycleObserver {
    public final MyApplication application;

    ForegroundObserver(MyApplication myApplication) {
        application = myApplication;

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Cleared on every return to the foreground, so a skip request from an earlier visit
        // cannot suppress the broadcasts of the next onStop.
        MyApplication.isAnimationDisabled = false;
        MyApplication.isMainServiceVisible = true;
        Intent it4 = new Intent("mainServiceupdate");
        it4.putExtra("data", ActionType.MainServiceHide);
        LocalBroadcastManager.getInstance(application).sendBroadcast(it4);

        // The app open ad is shown only after the first launch
        if (!application.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("IS_FIRST_TIME", true)) {
            AppOpenAdManager manager = application.adsManager;
            // A loaded ad is shown only when none is already on screen. If one is showing or none
            // is loaded, a new load is requested instead.
            if (!AppOpenAdManager.isShowingAd && manager.appOpenAd != null) {
                manager.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(manager));
                Activity activity = manager.currentActivity;
                // A loaded ad over LockScreenActivity is neither shown nor reloaded, so it stays
                // available for the next start.
                if (!(activity instanceof LockScreenActivity)) {
                    manager.appOpenAd.show(activity);
                }
            } else {
                manager.loadAd();
            }
        }
        MyApplication.isAppInForeground = true;


    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        MyApplication.isMainServiceVisible = false;

        // isAnimationDisabled works as a one-shot skip: when it is set, this stop sends nothing
        // and only clears the flag.
        if (!MyApplication.isAnimationDisabled) {
            Intent it4 = new Intent("mainServiceupdate");
            it4.putExtra("data", ActionType.ShowMessage);
            it4.putExtra("data2", "Animation disable due to battery low");
            LocalBroadcastManager.getInstance(application).sendBroadcast(it4);
            Intent it5 = new Intent("mainServiceupdate");
            it5.putExtra("data", ActionType.MainServiceShow);
            // isMainServiceHidden suppresses the show request for this one stop. It is then reset,
            // so the next stop shows the service again.
            if (!MyApplication.isMainServiceHidden) {
                LocalBroadcastManager.getInstance(application).sendBroadcast(it5);
            }
            MyApplication.isMainServiceHidden = false;
        } else
            MyApplication.isAnimationDisabled = false;
        MyApplication.isAppInForeground = false;
        MyApplication.hasStopped = true;

    }
}

package app.main;

import app.ads.AdManager;
import app.ads.AppOpenManager;
import app.ads.FullScreenCallback;
import app.util.EdgePrefs;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.Notification.LockScreenActivity;
import com.example.musicedgelightproject.activities.edge.DetailBothClockActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.v_2;

import m3.c_2;
import s0.b_2;
import M4.h_2;

public final class AppLifecycleObserver implements androidx.lifecycle.f_2 {

    public final MyApplication application;

    public AppLifecycleObserver(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override
    public final void onStart(v_2 owner) {
        // Every start clears isFlagA and marks the app as in the foreground, before any ad logic
        // runs.
        MyApplication.isFlagA = false;
        MyApplication.isForeground = true;
        MyApplication application = this.application;

        // MainServiceHide is sent on every start, whether or not an ad follows.
        Intent intent = new Intent("mainServiceupdate");
        intent.putExtra("data", ServiceAction.MainServiceHide);
        b_2.a(application).c(intent);

        // Ads are considered only after the first launch and only when ads are enabled. Because
        // IS_FIRST_TIME defaults to true, an unset flag skips ads.
        if (!application.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("IS_FIRST_TIME", true) && AdManager.enabled) {
            AppOpenManager appOpenManager = MyApplication.activityHolder;
            if (appOpenManager != null) {
                if (appOpenManager.activity != null) {
                    Boolean endsWith = null;
                    Activity currentActivity2 = application.currentActivity;
                    Boolean endsWith2 = null;
                    String localClassName2;

                    // No ad is shown while the current activity's local class name ends with
                    // ".SplashActivity" or ".InitialSplashActivity".
                    if(currentActivity2 != null && (localClassName2=currentActivity2.getLocalClassName()) != null){
                        endsWith2 = h_2.E(localClassName2, ".SplashActivity");
                    }
                    c_2.j(endsWith2);
                    if (!endsWith2) {
                        Activity currentActivity3 = application.currentActivity;

                        if (currentActivity3 != null) {
                            String localClassName = currentActivity3.getLocalClassName();
                            if (localClassName != null) {
                                endsWith = h_2.E(localClassName, ".InitialSplashActivity");
                            }
                        }
                        c_2.j(endsWith);
                        if (!endsWith) {
                            AppOpenManager appOpenManager2 = MyApplication.activityHolder;
                            if (appOpenManager2 != null) {
                                // If an ad is already showing or none is loaded yet, a load is
                                // requested instead of a show.
                                if (appOpenManager2.showing || appOpenManager2.appOpenAd == null) {
                                    appOpenManager2.loadAd();
                                } else {
                                    FullScreenCallback fullScreenCallback = new FullScreenCallback(appOpenManager2, 0);
                                    appOpenManager2.appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                                    Activity activity2 = appOpenManager2.activity;
                                    // The callback is attached even when the ad is then withheld
                                    // over LockScreenActivity or DetailBothClockActivity.
                                    if (!(activity2 instanceof LockScreenActivity) && !(activity2 instanceof DetailBothClockActivity)) {
                                        appOpenManager2.appOpenAd.show(appOpenManager2.activity);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // isReady becomes true on every start, whether or not an ad ran.
        MyApplication.isReady = true;
    }

    @Override
    public final void onStop(v_2 owner) {
        MyApplication.isForeground = false;
        MyApplication application = this.application;

        // If isFlagA is set, this stop sends no broadcasts and the flag is cleared. Otherwise the
        // message intent and the service-show intent go out.
        if (MyApplication.isFlagA) {
            MyApplication.isFlagA = false;
        } else {
            Intent intent = new Intent("mainServiceupdate");
            intent.putExtra("data", ServiceAction.ShowMessage);
            intent.putExtra("data2", "Animation disable due to battery low");
            b_2.a(application).c(intent);
            Intent intent2 = new Intent("mainServiceupdate");
            intent2.putExtra("data", ServiceAction.MainServiceShow);

            // isFlagB suppresses only the MainServiceShow intent. It is reset so that it affects
            // just this one stop.
            if (!MyApplication.isFlagB) {
                b_2.a(application).c(intent2);
            }

            MyApplication.isFlagB = false;
        }
        // isReady stays false from stop until the next start.
        MyApplication.isReady = false;
        SharedPreferences context = application.getSharedPreferences("DATA_PREF_EDGE", 0);
        boolean z = context.getBoolean("PREF_DISABLE_OVERLAY_TEMPORARY", false);
        // A temporary overlay disable is undone on stop. The flag is cleared, overdraw is
        // re-enabled and the update is marked, and only after that is WallpaperUpdate sent.
        if (z) {
            EdgePrefs.setOverlayDisabledTemporarily(application, false);
            EdgePrefs.setAppOverdraw(application, true);
            EdgePrefs.markOverlayUpdated(application);
            b_2.a(application).c(new Intent("WallpaperUpdate"));
        }
    }
}

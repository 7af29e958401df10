/*
 * Reacts to start and stop of the observed lifecycle by changing static flags on MyApplication and
 * sending local broadcasts with the mainServiceupdate action. onStart sends MainServiceHide and
 * may show or load an app-open ad. onStop may send a message and MainServiceShow, and undoes a
 * temporary overlay switch-off. The flags isAnimationDisabled, isMainServiceHidden, isForeground
 * and isReady are static and shared with other code.
 */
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

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    public final MyApplication application;

    public AppLifecycleObserver(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Every start clears isAnimationDisabled and marks the app as in the foreground, before any ad logic
        // runs.
        MyApplication.isAnimationDisabled = false;
        MyApplication.isForeground = true;
        MyApplication application = this.application;

        // The receiver gets the ServiceAction in the data extra; a start always sends
        // MainServiceHide.
        Intent intent = new Intent("mainServiceupdate");
        intent.putExtra("data", ServiceAction.MainServiceHide);
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);

        // Ads are considered only when IS_FIRST_TIME is false and AdManager.enabled is set. A
        // missing key counts as a first run. The holder and its activity must also be non-null.
        if (!application.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("IS_FIRST_TIME", true) && AdManager.enabled) {
            AppOpenManager appOpenManager = MyApplication.activityHolder;
            if (appOpenManager != null) {
                if (appOpenManager.activity != null) {
                    Boolean endsWith = null;
                    Activity currentActivity2 = application.currentActivity;
                    Boolean endsWith2 = null;
                    String localClassName2;

                    // Once this branch is reached, a current activity with a class name is
                    // required. If it is null, endsWith2 stays null and checkNotNull throws.
                    if(currentActivity2 != null && (localClassName2=currentActivity2.getLocalClassName()) != null){
                        endsWith2 = StringsKt.endsWith(localClassName2, ".SplashActivity", false);
                    }
                    Intrinsics.checkNotNull(endsWith2);
                    // No ad logic runs while the current activity's class name ends with either
                    // splash suffix. The suffix match is case-sensitive.
                    if (!endsWith2) {
                        Activity currentActivity3 = application.currentActivity;

                        if (currentActivity3 != null) {
                            String localClassName = currentActivity3.getLocalClassName();
                            if (localClassName != null) {
                                endsWith = StringsKt.endsWith(localClassName, ".InitialSplashActivity", false);
                            }
                        }
                        Intrinsics.checkNotNull(endsWith);
                        if (!endsWith) {
                            AppOpenManager appOpenManager2 = MyApplication.activityHolder;
                            if (appOpenManager2 != null) {
                                // If an ad is already showing or none is loaded, loadAd is called
                                // instead of showing. Otherwise the loaded ad gets a
                                // FullScreenCallback before anything else.
                                if (appOpenManager2.showing || appOpenManager2.appOpenAd == null) {
                                    appOpenManager2.loadAd();
                                } else {
                                    FullScreenCallback fullScreenCallback = new FullScreenCallback(appOpenManager2, 0);
                                    appOpenManager2.appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                                    Activity activity2 = appOpenManager2.activity;
                                    // The ad is never shown over LockScreenActivity or
                                    // DetailBothClockActivity. In that case the callback is
                                    // attached but nothing is shown.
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
        // isReady is set once the ad branch has run or been skipped.
        MyApplication.isReady = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        MyApplication.isForeground = false;
        MyApplication application = this.application;

        // If isAnimationDisabled is set, this stop sends no broadcasts and the flag is cleared. Otherwise the
        // message intent and the service-show intent go out.
        if (MyApplication.isAnimationDisabled) {
            MyApplication.isAnimationDisabled = false;
        } else {
            Intent intent = new Intent("mainServiceupdate");
            intent.putExtra("data", ServiceAction.ShowMessage);
            intent.putExtra("data2", "Animation disable due to battery low");
            LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
            Intent intent2 = new Intent("mainServiceupdate");
            intent2.putExtra("data", ServiceAction.MainServiceShow);

            // isMainServiceHidden suppresses only the MainServiceShow intent. It is reset so that it affects
            // just this one stop.
            if (!MyApplication.isMainServiceHidden) {
                LocalBroadcastManager.getInstance(application).sendBroadcast(intent2);
            }

            MyApplication.isMainServiceHidden = false;
        }
        // isReady is cleared on every stop, after any broadcasts.
        MyApplication.isReady = false;
        // When a temporary overlay switch-off is recorded, stopping clears it, sets overdraw on
        // and marks the overlay as updated. It then sends a WallpaperUpdate broadcast.
        SharedPreferences context = application.getSharedPreferences("DATA_PREF_EDGE", 0);
        boolean z = context.getBoolean("PREF_DISABLE_OVERLAY_TEMPORARY", false);
        if (z) {
            EdgePrefs.setOverlayDisabledTemporarily(application, false);
            EdgePrefs.setAppOverdraw(application, true);
            EdgePrefs.markOverlayUpdated(application);
            LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("WallpaperUpdate"));
        }
    }
}

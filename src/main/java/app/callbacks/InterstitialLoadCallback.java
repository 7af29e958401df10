/*
 * Handles the result of loading the splash interstitial. In both cases it first cancels the
 * activity's queued advanceRunnable. A failure then clears the stored ad and navigates on, while a
 * success stores the ad, attaches a full-screen callback and animates the progress.
 */
package app.callbacks;

import android.os.Handler;

import app.ads.FullScreenCallback;
import app.task.TaskRunnable;
import com.example.musicedgelightproject.activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final SplashActivity activity;

    public InterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        SplashActivity activity = this.activity;
        activity.interstitialAd = null;
        // Cancels the queued advanceRunnable so it no longer runs after this navigation.
        activity.handler.removeCallbacks(activity.advanceRunnable);
        activity.navigateNext();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {

        SplashActivity activity = this.activity;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));
        activity.handler.removeCallbacks(activity.advanceRunnable);
        activity.animateProgress(300, false);

        // The follow-up task is posted 500 ms later on the current thread's looper, and only while
        // the activity is not finished.
        if (!activity.isFinished) {
            new Handler().postDelayed(new TaskRunnable(this, 17), 500L);
        }
    }
}

/*
 * Runs one delayed splash step chosen by kind. The owner is an InterstitialLoadCallback, and its
 * activity either shows the interstitial or moves on.
 */
package app.task;

import com.example.musicedgelightproject.activities.SplashActivity;

import app.callbacks.InterstitialLoadCallback;

/** Delayed splash step: kind 17 shows the loaded splash interstitial unless the splash is done. */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 17 makes run do nothing.
        if (this.kind == 17) {
            SplashActivity activity = ((InterstitialLoadCallback) this.owner).activity;
            if (!activity.isFinished && activity.interstitialAd != null) {
                activity.interstitialAd.show(activity);
            } else {
                // Reached when the splash has already finished or no ad is loaded, so navigation
                // goes ahead without an ad.
                activity.navigateNext();
            }
        }
    }
}

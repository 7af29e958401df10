/*
 * Serves two kinds of full-screen ads through one class. In mode 0, target is an AppOpenManager;
 * in every other mode, target is an InterstitialLoadCallback whose activity owns an interstitial.
 * Each event updates the shared showing flag, and interstitial events move the activity on through
 * navigateNext.
 */
package app.ads;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.callbacks.InterstitialLoadCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final int mode;
    public final Object target;

    public FullScreenCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) obj;
                // appOpenAd must be cleared before loadAd runs, because loadAd starts a request
                // only while that field is null.
                appOpenManager.appOpenAd = null;
                appOpenManager.showing = false;
                appOpenManager.loadAd();
                return;
            default:
                AppOpenManager appOpenManager2 = MyApplication.activityHolder;
                if (appOpenManager2 != null) {
                    appOpenManager2.showing = false;
                }
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) obj;
                // Navigation continues once the ad closes, and selectedIndex is reset to 0 before
                // the ad reference is dropped.
                interstitialLoadCallback.activity.navigateNext();
                MyApplication.selectedIndex = 0;
                interstitialLoadCallback.activity.interstitialAd = null;
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                // For the app-open ad a failure changes nothing, so appOpenAd and showing keep
                // their current values.
                return;
            default:
                // A failed interstitial still calls navigateNext, as a dismissal does, but leaves
                // interstitialAd set.
                AppOpenManager appOpenManager = MyApplication.activityHolder;
                if (appOpenManager != null) {
                    appOpenManager.showing = false;
                }
                ((InterstitialLoadCallback) this.target).activity.navigateNext();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AppOpenManager) obj).showing = true;
                return;
            default:
                ((InterstitialLoadCallback) obj).activity.interstitialAd = null;
                return;
        }
    }
}

/*
 * Runs one deferred action on an AdManager, chosen by the action code given at construction. Codes
 * 0 and 1 show the manager's Facebook interstitial, but only once it has finished loading; code 0
 * also sets the shared showing flag on MyApplication.activityHolder first. Code 2, and every other
 * code, dismisses the manager's wait dialog if it is visible and then clears the reference.
 * InterstitialCallback posts code 2 on the main looper half a second after an AdMob interstitial
 * appears.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.facebook.ads.InterstitialAd;

public final class AdActionTask implements Runnable {
    public final AdManager owner;
    /**
     * Selects the branch in run: 0 and 1 show the Facebook interstitial, and any other value
     * dismisses the dialog.
     */
    public final int action;

    public AdActionTask(AdManager adManager, int i) {
        this.action = i;
        this.owner = adManager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AdManager adManager = this.owner;
                Intrinsics.checkNotNullParameter(adManager, "this$0");
                com.facebook.ads.InterstitialAd interstitialAd2 = adManager.facebookInterstitial;
                if (interstitialAd2 != null && interstitialAd2.isAdLoaded()) {
                    AppOpenManager adFlags = MyApplication.activityHolder;
                    if (adFlags != null) {
                        // The flag is set before show() so that it already reads true when the ad
                        // appears; code 1 skips this step and leaves the flag as it was.
                        adFlags.showing = true;
                    }
                    InterstitialAd interstitialAd22 = adManager.facebookInterstitial;
                    if (interstitialAd22 != null) {
                        interstitialAd22.show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AdManager adManager2 = this.owner;
                Intrinsics.checkNotNullParameter(adManager2, "this$0");
                com.facebook.ads.InterstitialAd interstitialAd3 = adManager2.facebookInterstitial;
                if (interstitialAd3 != null && interstitialAd3.isAdLoaded()) {
                    InterstitialAd interstitialAd23 = adManager2.facebookInterstitial;
                    if (interstitialAd23 != null) {
                        interstitialAd23.show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AdManager adManager3 = this.owner;
                Intrinsics.checkNotNullParameter(adManager3, "this$0");
                Dialog dialog = adManager3.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = adManager3.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    // Clearing the field makes the null check fail next time, so a second dismiss
                    // task that runs later does nothing.
                    adManager3.dialog = null;
                    return;
                }
                return;
            default:
                AdManager adManager4 = this.owner;
                Intrinsics.checkNotNullParameter(adManager4, "this$0");
                Dialog dialog3 = adManager4.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    Dialog dialog4 = adManager4.dialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                    adManager4.dialog = null;
                    return;
                }
                return;
        }
    }
}

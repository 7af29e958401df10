/*
 * Full-screen callback attached to each loaded AdMob interstitial. It keeps the shared showing
 * flag, the AdManager's pending result callback and its wait dialog in step with the ad's life.
 * When the ad appears, the flag is set, the used ad is dropped and the dialog is dismissed half a
 * second later. When it closes, the flag is cleared, the pending callback receives true once, and
 * a new interstitial is requested. When it fails to show, the flag is cleared and a Facebook
 * interstitial is requested instead.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final AdManager owner;
    public final Context context;

    public InterstitialCallback(AdManager adManager, Context context) {
        this.owner = adManager;
        this.context = context;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AppOpenManager adFlags = MyApplication.activityHolder;
        if (adFlags != null) {
            adFlags.showing = false;
        }
        AdManager adManager = this.owner;
        // The callback is cleared after use, so it is answered once per interstitial; a failed
        // show leaves it set.
        if (adManager.callback != null) {
            BooleanCallback function = adManager.callback;
            if (function != null) {
                function.onResult(true);
            }
            adManager.callback = null;
        }
        // Preloads the next ad so that a later show has one ready, because the shown ad was
        // already dropped when it appeared.
        adManager.loadInterstitial(this.context);
        // Any dialog still visible is dismissed here too, in case the ad closed before the delayed
        // dismiss ran.
        try {
            Dialog dialog = adManager.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = adManager.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                adManager.dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        AppOpenManager adFlags = MyApplication.activityHolder;
        if (adFlags != null) {
            adFlags.showing = false;
        }
        AdManager adManager = this.owner;
        Context context = this.context;
        // A failed show falls back to loading a Facebook interstitial; the pending result callback
        // is not called on this path.
        adManager.loadFacebookInterstitial(context);
        try {
            Dialog dialog = adManager.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = adManager.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                adManager.dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AppOpenManager adFlags = MyApplication.activityHolder;
        if (adFlags != null) {
            adFlags.showing = true;
        }
        AdManager adManager = this.owner;
        // Dropping the reference stops the same ad from being shown twice; the close handler loads
        // a replacement.
        adManager.interstitialAd = null;
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new AdActionTask(adManager, 2), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

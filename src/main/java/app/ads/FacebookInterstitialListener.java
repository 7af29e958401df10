/*
 * Reacts to Facebook interstitial events for an AdManager. It keeps the shared showing flag of
 * MyApplication.activityHolder in step with the ad and delivers the pending result callback after
 * a dismissal. It also reloads the next interstitial and closes the AdManager dialog once the ad
 * has failed or closed.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdManager host;
    public final Context context;

    public FacebookInterstitialListener(AdManager host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.e("TAG", "onAdLoaded: " + ad.getPlacementId());
    }

    /**
     * An error clears the flag and the dialog but leaves adManager.callback untouched, so no
     * result is delivered here. Exceptions raised while dismissing are printed, not rethrown.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        AdManager adManager = this.host;
        try {
            AppOpenManager appOpenManager = MyApplication.activityHolder;
            if (appOpenManager != null) {
                appOpenManager.showing = false;
            }
            Dialog dialog = adManager.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = adManager.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                adManager.dialog = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // adError may be null, so the message is read only when one is present.
        Log.e("TAG", "onError: " + (adError != null ? adError.getErrorMessage() : null));
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        AppOpenManager appOpenManager = MyApplication.activityHolder;
        if (appOpenManager != null) {
            appOpenManager.showing = false;
        }
        AdManager adManager = this.host;
        BooleanCallback booleanCallback = adManager.callback;
        // The callback is consumed once: it receives true and is then cleared, so a second
        // dismissal cannot deliver again.
        if (booleanCallback != null) {
            if (booleanCallback != null) {
                booleanCallback.onResult(true);
            }
            adManager.callback = null;
        }
        // A replacement is loaded straight away, since onInterstitialDisplayed already dropped the
        // shown ad.
        adManager.loadFacebookInterstitial(this.context);
        try {
            Dialog dialog = adManager.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = adManager.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                adManager.dialog = null;
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        AppOpenManager appOpenManager = MyApplication.activityHolder;
        if (appOpenManager != null) {
            appOpenManager.showing = true;
        }
        AdManager adManager = this.host;
        // Dropping the reference means the displayed ad cannot be shown a second time.
        adManager.facebookInterstitial = null;
        try {
            // Runs AdActionTask in mode 3 against the AdManager 500 ms later, on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new AdActionTask(adManager, 3), 500L);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}

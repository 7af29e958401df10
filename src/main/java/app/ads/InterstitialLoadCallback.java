/*
 * Handles AdMob interstitial loading. On success it stores the ad on the AdManager and attaches an
 * InterstitialCallback. On failure it starts loading a Facebook interstitial and clears the stored
 * ad.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager owner;
    public final Context context;

    public InterstitialLoadCallback(AdManager adManager, Context context) {
        this.owner = adManager;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        AdManager adManager = this.owner;
        adManager.loadFacebookInterstitial(this.context);
        adManager.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        super.onAdLoaded(ad);
        AdManager adManager = this.owner;
        adManager.interstitialAd = ad;
        // The context is passed on so that the full-screen callback can load the next ad after
        // this one closes.
        ad.setFullScreenContentCallback(new InterstitialCallback(adManager, context));
    }
}

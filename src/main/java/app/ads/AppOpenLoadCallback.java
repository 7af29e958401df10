/*
 * Receives the result of an app-open ad load and stores a loaded ad in the owning AppOpenManager.
 * A failure only reaches the superclass and leaves that field null, so a later load can retry.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        this.owner.appOpenAd = appOpenAd;
    }
}

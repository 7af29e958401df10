/*
 * When run, reports a fixed AdError with code -1 to the stored listener for the stored ad, saying
 * the Audience Network dex asset could not be loaded.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class e_2 implements Runnable {
    public final AdListener k;
    public final Ad l;

    public e_2(AdListener listener, Ad ad) {
        this.k = listener;
        this.l = ad;
    }

    @Override
    public final void run() {
        AdError adError = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
        k.onError(l, adError);
    }
}

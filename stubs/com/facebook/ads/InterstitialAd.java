// Stand-in for the Meta Audience Network SDK, which is not served here: a load answers as an ad server with no fill would (AdListener.onError with AdError.NO_FILL).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public void destroy() {
    }

    /** Never true here: no ad is ever filled. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing to show: answers false as the SDK does when no ad is loaded. */
    public boolean show() {
        return false;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder() {
            private InterstitialAdListener listener;

            @Override
            public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
                this.listener = adListener;
                return this;
            }

            @Override
            public InterstitialLoadAdConfig build() {
                final InterstitialAdListener adListener = listener;
                return new InterstitialLoadAdConfig() {
                    @Override
                    public InterstitialAdListener getAdListener() {
                        return adListener;
                    }
                };
            }
        };
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    /** No fill: the listener hears onError(this, AdError.NO_FILL) on the main thread. */
    public void loadAd(final InterstitialLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config != null && config.getAdListener() != null) {
                    config.getAdListener().onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public interface InterstitialLoadAdConfig extends Ad.LoadAdConfig {
        /** Not in the SDK's interface: how this stand-in reads back the listener. */
        InterstitialAdListener getAdListener();
    }

    public interface InterstitialAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener);

        InterstitialLoadAdConfig build();
    }
}

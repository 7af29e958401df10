// Stand-in for the Meta Audience Network SDK, which is not served here: a load answers as an ad server with no fill would (AdListener.onError with AdError.NO_FILL).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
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

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder() {
            private AdListener listener;

            @Override
            public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
                this.listener = adListener;
                return this;
            }

            @Override
            public AdViewLoadConfig build() {
                final AdListener adListener = listener;
                return new AdViewLoadConfig() {
                    @Override
                    public AdListener getAdListener() {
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
    public void loadAd(final AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config != null && config.getAdListener() != null) {
                    config.getAdListener().onError(AdView.this, AdError.NO_FILL);
                }
            }
        });
    }

    public interface AdViewLoadConfig extends Ad.LoadAdConfig {
        /** Not in the SDK's interface: how this stand-in reads back the listener. */
        AdListener getAdListener();
    }

    public interface AdViewLoadConfigBuilder extends Ad.LoadConfigBuilder {
        AdViewLoadConfigBuilder withAdListener(AdListener adListener);

        AdViewLoadConfig build();
    }
}

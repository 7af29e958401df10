// Stand-in for the Meta Audience Network SDK, which is not served here: a load answers as an ad server with no fill would (AdListener.onError with AdError.NO_FILL).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

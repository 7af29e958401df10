// Stand-in for the Meta Audience Network SDK, which is not served here: a load answers as an ad server with no fill would (AdListener.onError with AdError.NO_FILL).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();

    void destroy();

    interface LoadAdConfig {
    }

    interface LoadConfigBuilder {
    }
}

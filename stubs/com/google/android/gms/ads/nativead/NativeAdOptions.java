// Stand-in for the Google Mobile Ads SDK, which is not served here: a load answers as an ad server with no fill would.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;
    private final VideoOptions videoOptions;
    private final boolean customMuteThisAdRequested;
    private final int adChoicesPlacement;

    private NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
        this.customMuteThisAdRequested = builder.customMuteThisAdRequested;
        this.adChoicesPlacement = builder.adChoicesPlacement;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean shouldRequestCustomMuteThisAd() {
        return customMuteThisAdRequested;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public static final class Builder {
        private VideoOptions videoOptions;
        private boolean customMuteThisAdRequested;
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean requested) {
            this.customMuteThisAdRequested = requested;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}

// Stand-in for the Meta Audience Network SDK, which is not served here: a load answers as an ad server with no fill would (AdListener.onError with AdError.NO_FILL).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(-1, 50),
    BANNER_HEIGHT_90(-1, 90),
    RECTANGLE_HEIGHT_250(-1, 250);

    private final int width;
    private final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

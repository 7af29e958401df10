// Stand-in for the Google Mobile Ads SDK, which is not served here: a load answers as an ad server with no fill would.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}

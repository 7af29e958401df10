/*
 * Video lifecycle callback whose end hook only defers to the base behaviour.
 */
package app.callbacks;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}

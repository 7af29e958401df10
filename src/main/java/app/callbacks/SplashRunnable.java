/*
 * Splash-screen tasks picked by mode: mode 0 decides whether the ad loading area is shown, and
 * every other mode just advances to the next screen.
 */
package app.callbacks;

import android.view.View;
import app.ads.AdManager;
import app.wallpaper2.AppUtils;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.SplashActivity;

public final class SplashRunnable implements Runnable {

    public final int mode;

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = mode;
        SplashActivity activity = this.activity;
        switch (i) {
            case 0: {
                int i7 = SplashActivity.NO_VALUE;
                activity.getClass();
                // Without a network or with ads switched off, the container is hidden and the
                // maximum wait drops to the normal splash delay, e.g. a splashDelayMs of 3000
                // makes maxDelayMs 3000.
                if (!AppUtils.isNetworkAvailable(activity) || !AdManager.enabled) {
                    activity.findViewById(R.id.adLoadingContainer).setVisibility(View.GONE);

                    activity.maxDelayMs = activity.splashDelayMs;
                }else {
                    activity.findViewById(R.id.adLoadingContainer).setVisibility(View.VISIBLE);
                }

                break;
            }
            default:
                activity.navigateNext();
                break;
        }
        }
    }

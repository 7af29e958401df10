/*
 * Reports the load outcome of an ad to HomeActivity by setting its exitAdController to true on
 * load and false on failure.
 */
package app.callbacks;

import com.example.musicedgelightproject.activities.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class HomeAdListener extends AdListener {
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity context) {
        this.activity = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Any load error gives false, and the error details are dropped.
        this.activity.exitAdController.setValue(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.activity.exitAdController.setValue(Boolean.TRUE);
    }
}

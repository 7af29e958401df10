/*
 * Full-screen callback for a rewarded ad. When the ad closes, it posts a DialogRunnable after 300
 * ms if the shared RewardedAdLoader2 recorded an earned reward; otherwise it shows a short toast.
 * A failure to show toasts the ad error's message. The earned flag is reset when it is used, so
 * each reward produces one follow-up.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedAdCallback extends FullScreenContentCallback {

    public final RewardedAdLoader2 rewardState;
    public final Context context;
    public final String placement;
    public final ItemAction onComplete;
    /**
     * Selects the DialogRunnable mode on close; failure handling is the same for every value.
     */
    public final int mode;

    public RewardedAdCallback(RewardedAdLoader2 rewardedAdLoader, Context context, String str, ItemAction listener, int i) {
        mode = i;
        this.rewardState = rewardedAdLoader;
        this.context = context;
        this.placement = str;
        this.onComplete = listener;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The two branches differ only in the mode passed to DialogRunnable. Mode 0 passes 0,
        // and any other value passes 1.
        switch (mode) {
            default:
                if (this.rewardState.rewardEarned) {
                    // Resetting the flag before posting means a repeated close for the same reward
                    // falls through to the toast.
                    this.rewardState.rewardEarned = false;
                    // Posting to the main looper runs the follow-up on the UI thread, 300 ms after
                    // the close.
                    new Handler(Looper.getMainLooper()).postDelayed(new DialogRunnable(this.context, this.placement, this.onComplete, 1), 300L);
                } else {
                    // the ad was closed before the reward was earned
                    Toast.makeText(this.context, this.context.getString(2131886558), Toast.LENGTH_SHORT).show();
                }
                return;
            case 0:
                if (this.rewardState.rewardEarned) {
                    this.rewardState.rewardEarned = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new DialogRunnable(this.context, this.placement, this.onComplete, 0), 300L);
                } else {
                    Toast.makeText(this.context, this.context.getString(2131886558), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Toast.makeText(this.context, adError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Toast.makeText(this.context, adError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}

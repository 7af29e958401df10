/*
 * Called by the Google Mobile Ads SDK when the user earns a rewarded ad's reward; it marks
 * rewardEarned on the given RewardedAdLoader2.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final int index;
    public final RewardedAdLoader2 target;

    public RewardListener(RewardedAdLoader2 target, int index)  {
        this.index = index;
        this.target = target;
    }

    /**
     * Only the flag is set; the RewardItem's type and amount are not read.
     */
    @Override
    public void onUserEarnedReward(RewardItem it) {
        final int index = this.index;
        final RewardedAdLoader2 target = this.target;
        switch (index) {
            case 0:
                target.rewardEarned = true;
                break;
            default:
                target.rewardEarned = true;
        }
    }
}

/*
 * Load callback for the rewarded interstitial that RewardedAdLoader requests when its rewarded ad
 * fails to load. On success it dismisses the owner's AlertDialog if it is showing and shows the ad
 * at once on context, which must be an Activity or the cast throws.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

// Callback for Rewarded Interstitial Ad loading
class RewardedInterstitialLoader(
    val owner: RewardedAdLoader2,
    val context: Context,
    val rewardTag: String,
    val itemAction: ResultCallback
) : RewardedInterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        // Same dismiss-and-clear rule as RewardedAdLoader: a dialog that is not showing stays in
        // dialogHolder.
        if (owner.dialogHolder.value != null && (owner.dialogHolder.value as AlertDialog).isShowing) {
            (owner.dialogHolder.value as AlertDialog?)?.let {
                it.dismiss()
                owner.dialogHolder.value = null
            }
        }
        val currentAd = ad
        currentAd.fullScreenContentCallback = RewardedAdCallback(owner, context, rewardTag, itemAction, 1)
        // Mode 1 is passed here, where RewardedAdLoader passes 0 to RewardedAdCallback and
        // RewardListener.
        currentAd.show(context as Activity, RewardListener(owner, 1))
    }

    override fun onAdFailedToLoad(err: LoadAdError) {
    }
}

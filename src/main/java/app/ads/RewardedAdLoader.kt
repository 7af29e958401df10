/*
 * Load callback for a rewarded ad started from PremiumActivity. On success it dismisses the
 * owner's AlertDialog if it is showing and shows the ad at once. On failure it loads a rewarded
 * interstitial whose result goes to RewardedInterstitialLoader. Both loaders share
 * RewardedAdLoader2.dialogHolder to find and clear the same dialog, and pass rewardTag and the
 * result callback on to RewardedAdCallback.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.ads2.AdConfig
import app.settings.tasks.PremiumResultCallback
import androidx.appcompat.app.AlertDialog
import com.example.musicedgelightproject.activities.settings.PremiumActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

class RewardedAdLoader(
    val owner: RewardedAdLoader2,
    activity: PremiumActivity,
    val rewardTag: String,
    premiumCallback: PremiumResultCallback
) : RewardedAdLoadCallback() {
    val context: Context = activity
    /**
     * Typed as the general ResultCallback, but onAdFailedToLoad casts it back to
     * PremiumResultCallback; the constructor's parameter type makes that cast hold.
     */
    val itemAction: ResultCallback = premiumCallback

    override fun onAdLoaded(ad: RewardedAd) {
        // The dialog is dismissed and cleared only when it is showing; a held dialog that is not
        // showing stays in dialogHolder.
        if (owner.dialogHolder.value != null && (owner.dialogHolder.value as AlertDialog).isShowing) {
            (owner.dialogHolder.value as AlertDialog?)?.let {
                it.dismiss()
                owner.dialogHolder.value = null
            }
        }
        val currentAd = ad
        // Mode 0 marks this rewarded-ad path; RewardedInterstitialLoader passes 1 to the same two
        // classes.
        currentAd.fullScreenContentCallback = RewardedAdCallback(owner, context, rewardTag, itemAction, 0)
        currentAd.show(context as Activity, RewardListener(owner, 0))
    }

    override fun onAdFailedToLoad(err: LoadAdError) {
        val context = context
        // The fallback id is read from preferences under ADMOB_REWARDED_INTERSTITIAL_AD. A leading
        // "//" means setResultAndFinish is called instead of loading another ad.
        val adID = AdConfig.getStringPref(context, "ADMOB_REWARDED_INTERSTITIAL_AD")
        if (adID.isNotEmpty() && adID.startsWith("//")) {
            (itemAction as PremiumResultCallback).setResultAndFinish()
            return
        }
        val adRequest1 = AdRequest.Builder().build()
        RewardedInterstitialAd.load(context, adID, adRequest1, RewardedInterstitialLoader(owner, context, rewardTag, itemAction))
    }
}

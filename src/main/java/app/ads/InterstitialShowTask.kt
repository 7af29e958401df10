/*
 * Runnable that AdManager posts one second after its dialog appears. It marks
 * MyApplication.activityHolder as showing and shows the owner's AdMob interstitial on context,
 * which must be an Activity or the cast throws. Both mode values run the same steps.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.example.musicedgelightproject.Utils.MyApplication

class InterstitialShowTask(
    val owner: AdManager,
    val context: Context,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                MyApplication.activityHolder?.showing = true
                // If interstitialAd is null when this runs, ?. skips the show, but showing has
                // already been set.
                owner.interstitialAd?.show(context as Activity)
            }

            else -> {
                MyApplication.activityHolder?.showing = true
                owner.interstitialAd?.show(context as Activity)
            }
        }
    }
}

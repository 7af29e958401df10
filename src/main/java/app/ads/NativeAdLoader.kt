/*
 * Receives native ads requested by AdManager.loadNativeBanner. It inflates layoutId with the
 * Activity's inflater, fills the view through AdManager.populateNativeAd, and puts it in
 * frameLayout in place of whatever the frame held, such as the loading placeholder. context must
 * be an Activity and the layout root must be a NativeAdView, or the casts throw.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdLoader(
    val context: Context,
    val layoutId: Int,
    val owner: AdManager,
    val frameLayout: FrameLayout,
    val mode: Int
) : NativeAd.OnNativeAdLoadedListener {

    /**
     * Mode 0 and every other mode run identical steps.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (mode) {
            0 -> {
                val inflater = (context as Activity).layoutInflater
                // Inflating with a null parent drops the layout root's layout_ attributes, so
                // frameLayout gives the view default FrameLayout parameters.
                val adView = inflater.inflate(layoutId, null) as NativeAdView
                AdManager.populateNativeAd(nativeAd, adView)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

            else -> {
                val inflater = (context as Activity).layoutInflater
                val adView = inflater.inflate(layoutId, null) as NativeAdView
                AdManager.populateNativeAd(nativeAd, adView)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
        }
    }
}

/*
 * Loads and shows ads from the Google Mobile Ads SDK and the Facebook Audience Network SDK:
 * banners, native ads and interstitials. Each load or show first checks the shared enabled flag
 * and whether the device is online. Load methods hand this instance to listener objects such as
 * InterstitialLoadCallback, BannerAdListener and NativeAdLoader, which receive the SDK results.
 * The show methods only find an ad if an earlier load left one in interstitialAd or
 * facebookInterstitial. Ad unit ids live in adIds, and an id that begins with "//" switches that
 * ad off.
 */
package app.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.musicedgelightproject.R
import com.example.musicedgelightproject.Utils.MyApplication
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import network.NetworkUtils
import base.BaseActivity
import app.lanteza.listeners.PermissionCallbackListener

class AdManager {

    /**
     * Holds the ad unit ids. A blank id makes loadInterstitial and loadNativeBanner show a toast
     * and stop. An id starting with "//" makes them return without a toast.
     */
    @JvmField
    val adIds = AdIds()
    /**
     * While this is non-null, loadInterstitial starts no new load. Both show methods try this
     * AdMob ad before the Facebook one.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Assigned as soon as loadFacebookInterstitial starts, before the ad has loaded, so the show
     * methods also check isAdLoaded.
     */
    @JvmField
    var facebookInterstitial: com.facebook.ads.InterstitialAd? = null
    /**
     * The non-cancelable dialog shown for one second before an interstitial is shown.
     */
    @JvmField
    var dialog: Dialog? = null
    /**
     * Index into the splash messages. startLoadingAnimation resets it to 0 before scheduling its
     * text task.
     */
    @JvmField
    var textIndex = 0
    /**
     * Listener of the latest show request; each call to either show method overwrites it.
     */
    @JvmField
    var callback: BooleanCallback? = null

    /**
     * Every id starts blank, so loads that check for a blank id stop until something assigns real
     * ids.
     */
    init {
        adIds.interstitialId = ""
        adIds.nativeId = ""
        adIds.collapsableBannerId = ""
        adIds.adaptiveBannerId = ""

        ArrayList<Any>()
    }

    /**
     * Puts a placeholder text into layout, then requests a standard-size AdMob banner for unit id
     * s. BannerAdListener receives the ad view, layout, placeholder and this instance.
     */
    fun loadAdmobBanner(context: Context, s: String, layout: FrameLayout) {
        if (!enabled || !NetworkUtils.isOnline(context)) return
        // An id written with a leading "//" switches this banner off before any placeholder is
        // added.
        if (s.isNotEmpty() && s.startsWith("//")) {
            return
        }

        // The 60 px top and bottom padding gives the placeholder visible height before any ad
        // arrives.
        val pendingView = TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            gravity = Gravity.CENTER
            setPadding(0, 60, 0, 60)
            text = context.getString(2131886366)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(context.getColor(2131099679))
        }

        layout.addView(pendingView)

        val adRequest = AdRequest.Builder().build()
        val adView = com.google.android.gms.ads.AdView(context).apply {
            adSize = com.google.android.gms.ads.AdSize.BANNER
            adUnitId = s
            loadAd(adRequest)
            adListener = BannerAdListener(this, layout, pendingView, this@AdManager, context)
        }

        // Full width, with the height taken in pixels from a dimension resource.
        val height = context.resources.getDimensionPixelSize(2131165638)
        adView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /**
     * Allows one AdMob interstitial load at a time. The blank-id toast is checked before the
     * enabled flag and the network, so it appears even offline.
     */
    fun loadInterstitial(context: Context) {
        if (interstitialAd != null) {
            return
        }
        if (adIds.interstitialId == "") {
            Toast.makeText(context,"Ad Ids null", Toast.LENGTH_SHORT).show()
            return
        }
        if (adIds.interstitialId.isNotEmpty() && adIds.interstitialId.startsWith("//")) {
            return
        }
        if (!enabled || !NetworkUtils.isOnline(context)) return
        InterstitialAd.load(
            context,
            adIds.interstitialId,
            AdRequest.Builder().build(),
            InterstitialLoadCallback(this, context)
        )
    }

    /**
     * Creates the Facebook interstitial with a placement id from string resources and starts its
     * load. Because the field is set before loading, a second call returns early even while the
     * first load is still pending.
     */
    fun loadFacebookInterstitial(context: Context) {
        if (facebookInterstitial != null) {
            return
        }
        if (!enabled || !NetworkUtils.isOnline(context)) return
        facebookInterstitial = com.facebook.ads.InterstitialAd(
            context,
            context.getString(2131886416)
        )
        facebookInterstitial!!.loadAd(
            facebookInterstitial!!.buildLoadAdConfig()
                ?.withAdListener(FacebookInterstitialListener(this, context))
                ?.build()
        )
    }

    /**
     * Clears frameLayout, shows a placeholder and makes the frame visible, then builds an AdLoader
     * for adIds.nativeId. NativeAdLoader, in mode 0, inflates resId into the frame, and
     * BannerListener is attached with the frame and placeholder.
     */
    fun loadNativeBanner(context: Context, frameLayout: FrameLayout, resId: Int) {
        if (!enabled || !NetworkUtils.isOnline(context)) return
        // Unlike loadInterstitial, the enabled and network check runs first here, so offline calls
        // never show the toast.
        if (adIds.nativeId == "") {
            Toast.makeText(context,"Ad Ids null", Toast.LENGTH_SHORT).show()
            return
        }

        if (adIds.nativeId.isNotEmpty() && adIds.nativeId.startsWith("//")) {
            return
        }
        frameLayout.removeAllViews()

        val pendingView = TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            gravity = Gravity.CENTER
            setPadding(0, 140, 0, 140)
            text = context.getString(2131886603)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(Color.WHITE)
        }

        frameLayout.addView(pendingView)
        frameLayout.visibility = View.VISIBLE
        // An exception from the builder or the load is only printed, and the placeholder then
        // stays in the frame.
        try {
            val builder = AdLoader.Builder(context, adIds.nativeId)
            builder.forNativeAd(NativeAdLoader(context, resId, this, frameLayout, 0))
            builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder().build()
                    ).build()
            )
            builder.withAdListener(
                BannerListener(frameLayout, pendingView, this, context, 1)
            ).build().loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the splash screen and sets up two tasks. A mode-0 BackgroundTask gets the five
     * messages, the switcher and the handler, and first runs after 2000 ms. A mode-1
     * BackgroundTask gets rootView and splashCallback and runs after delayMillis. With ads enabled
     * and online that wait is 10000 ms; otherwise it is 1000 ms.
     */
    fun startLoadingAnimation(context: Context, rootView: ConstraintLayout, splashCallback: SplashCallback) {
        val messages = arrayOf(
            context.getString(2131886540),
            context.getString(2131886545),
            context.getString(2131886135),
            context.getString(2131886322),
            context.getString(2131886118)
        )
        // A click listener makes rootView clickable, so it consumes taps and views beneath it do
        // not receive them.
        rootView.setOnClickListener(NoOpClickListener())
        val delayMillis = if (enabled && NetworkUtils.isOnline(context)) 10000L else 1000L
        val splashTextSwitcher = rootView.findViewById<TextSwitcher>(R.id.txt1)!!
        // setFactory adds two child views, and a ViewSwitcher throws when given a third, so old
        // children are removed to allow repeated calls on the same switcher.
        splashTextSwitcher.removeAllViews()
        splashTextSwitcher.setFactory(TextViewFactory(context))
        val animationIn = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
        val animationOut = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
        splashTextSwitcher.inAnimation = animationIn
        splashTextSwitcher.outAnimation = animationOut
        // The first message is set with setCurrentText, so it appears without the slide animation.
        textIndex = 0
        splashTextSwitcher.setCurrentText(messages[textIndex])
        val handler = Handler(Looper.getMainLooper())
        // Kept in delayedTask and posted on the same handler it receives.
        delayedTask = BackgroundTask(this, messages, splashTextSwitcher, handler, 0)
        val task = delayedTask
        task?.let { handler.postDelayed(it, 2000L) }
        // The native ad for the splash screen loads in parallel with the text animation; the frame
        // lookup throws if the id is missing.
        loadNativeBanner(context, rootView.findViewById<FrameLayout>(2131361879)!!, 2131558592)
        Handler(Looper.getMainLooper()).postDelayed(
            BackgroundTask(this, rootView, splashCallback, handler, 1),
            delayMillis
        )
        rootView.visibility = View.VISIBLE
    }

    /**
     * Text task from the latest startLoadingAnimation call; null until that method has run.
     */
    @JvmField
    var delayedTask: BackgroundTask? = null

    /**
     * Answers the listener with false at once on every path, except the two paths that show a
     * dialog and post a show task 1000 ms later. A blank interstitial id stops the Facebook path
     * too, even when a Facebook ad has loaded.
     */
    fun showInterstitial(context: Context?, listener: BooleanCallback) {
        callback = listener
        if (context == null) {
            listener.onResult(false)
            return
        }
        if (!enabled || !NetworkUtils.isOnline(context) || adIds.interstitialId == "") {
            listener.onResult(false)
            return
        }
        // showCount is only incremented when it is 1 or 2. Starting from 0, every call enters this
        // block. If it is set to 1, the next two calls skip ads as it goes 1→2→3, and later calls
        // enter the block.
        if (showCount == 0 || showCount > 2) {
            // An ad is only shown on every third call
            MyApplication.selectedIndex += 1
            // Worked example: selectedIndex 0→1 gives no ad, →2 gives no ad, →3 shows an ad if one
            // is loaded. The == 0 test only matters when the value was -1 before the call.
            if (MyApplication.selectedIndex == 0 || MyApplication.selectedIndex % 3 == 0) {

                // The dialog stays up for one second, then InterstitialShowTask in mode 0 shows
                // the ad on context.
                if (interstitialAd != null) {
                    dialog = Dialog(context).apply {
                        setContentView(2131558500)
                        window?.setBackgroundDrawableResource(2131100474)
                        setCancelable(false)
                        show()
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        InterstitialShowTask(this,context,0),
                        1000L
                    )
                } else if (facebookInterstitial != null && facebookInterstitial!!.isAdLoaded) {
                    callback = listener
                    if (facebookInterstitial == null) {
                        listener.onResult(false)
                        loadFacebookInterstitial(context)
                        return
                    }
                    // Same one-second dialog before the Facebook ad, handing off to AdActionTask
                    // in mode 0.
                    dialog = Dialog(context).apply {
                        setContentView(2131558500)
                        window?.setBackgroundDrawableResource(2131100474)
                        setCancelable(false)
                        show()
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        AdActionTask(this, 0),
                        1000L
                    )
                } else {
                    // No ad is ready, so the caller continues without one and an AdMob load is
                    // started for a later call; no Facebook load is started here.
                    listener.onResult(false)
                    loadInterstitial(context)
                }
            } else {
                // Calls that miss the third-call count answer false without touching any ad.
                listener.onResult(false)
            }
            return
        }
        showCount++
        listener.onResult(false)
    }

    /**
     * Runs the same checks and ad order as showInterstitial, but without the showCount and
     * selectedIndex throttle, so every call with a loaded ad shows it. It passes mode 1 to
     * InterstitialShowTask and AdActionTask.
     */
    fun showInterstitialForActivity(activity: BaseActivity?, listener: PermissionCallbackListener) {
        callback = listener
        if (activity == null) {
            listener.onResult(false)
            return
        }
        if (!enabled || !NetworkUtils.isOnline(activity) || adIds.interstitialId == "") {
            listener.onResult(false)
            return
        }
        if (interstitialAd != null) {
            dialog = Dialog(activity).apply {
                setContentView(2131558500)
                window?.setBackgroundDrawableResource(2131100474)
                setCancelable(false)
                show()
            }
            Handler(Looper.getMainLooper()).postDelayed(InterstitialShowTask(this, activity, 1), 1000L)
            return
        } else if (facebookInterstitial != null && facebookInterstitial!!.isAdLoaded) {
            if (enabled && NetworkUtils.isOnline(activity)) {
                callback = listener
                if (facebookInterstitial != null) {
                    dialog = Dialog(activity).apply {
                        setContentView(2131558500)
                        window?.setBackgroundDrawableResource(2131100474)
                        setCancelable(false)
                        show()
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        AdActionTask(this, 1),
                        1000L
                    )
                    return
                } else {
                    listener.onResult(false)
                    loadFacebookInterstitial(activity)
                    return
                }
            } else {
                listener.onResult(false)
                return
            }
        } else {
            listener.onResult(false)
            loadInterstitial(activity)
            return
        }
    }

    companion object {
        /**
         * Public counter that only showInterstitial reads and increments.
         */
        var showCount = 0
        /**
         * Global switch checked by every load and show method in this class. When false they
         * return or answer false, and the splash wait drops to 1000 ms.
         */
        @JvmField
        var enabled = true

        /**
         * Static, so it needs no AdManager instance. It clears frameBanner, shows the same
         * placeholder as loadNativeBanner, then loads a 50 dp high Facebook banner with a
         * placement id from string resources. Unlike the AdMob loads, there is no "//" id check.
         */
        @JvmStatic
        fun showFacebookBanner(context: Context, frameBanner: FrameLayout) {
            if (!enabled || !NetworkUtils.isOnline(context)) return
            frameBanner.removeAllViews()

            val pendingView = TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                gravity = Gravity.CENTER
                setPadding(0, 140, 0, 140)
                text = context.getString(2131886603)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextColor(Color.WHITE)
            }
            frameBanner.addView(pendingView)
            frameBanner.visibility = View.VISIBLE
            val adView = AdView(context, context.getString(2131886415), AdSize.BANNER_HEIGHT_50)
            adView.loadAd(
                adView.buildLoadAdConfig().withAdListener(
                    FacebookBannerListener(adView, frameBanner, pendingView)
                ).build()
            )
        }

        /**
         * Binds a loaded native ad to a NativeAdView whose layout must contain the four asset
         * views looked up here; a missing headline, call-to-action or body view throws at its !!.
         * A null call-to-action or body hides that view with INVISIBLE, so its space is kept. A
         * null icon leaves the icon view as it is. nativeAd is assigned last, after every asset
         * view is filled.
         */
        @JvmStatic
        fun populateNativeAd(ad: NativeAd, adView: NativeAdView) {
            adView.headlineView = adView.findViewById(2131361873)
            adView.callToActionView = adView.findViewById(2131361869)
            adView.iconView = adView.findViewById(2131361867)
            adView.bodyView = adView.findViewById(2131361868)
            (adView.headlineView!! as TextView).text = ad.headline
            if (ad.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = ad.callToAction
            }
            if (ad.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = ad.body
            }
            if (ad.icon != null) {
                (adView.iconView!! as ImageView).setImageDrawable(ad.icon?.drawable)
                (adView.iconView)?.visibility = View.VISIBLE
            }
            adView.nativeAd = ad
        }
    }
}

/*
 * Drives a settings screen. onCreate fills the language label, charge threshold, version text and
 * manufacturer-specific rows, wires the click and seek listeners, and loads native and
 * interstitial ads through one AdManager. Several buttons route navigation through that
 * AdManager's showInterstitial with a SettingNavListener index. onResume re-reads the charging
 * model and reattaches the switch listeners; when pendingOverlayCheck is 1 it also re-checks
 * overlay permission and enables overdraw. updateSwitchStates sets the switches from service
 * status and stored preferences.
 */
package com.example.musicedgelightproject.activities.settings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.AdManager
import app.ads2.AdConfig
import app.ads2.ConfigCallback
import app.feedback.RateUsDialog
import app.settings.tasks.RowClickListener
import app.settings.tasks.SettingClickListener
import app.settings.tasks.SettingNavListener
import app.settings.tasks.SettingTouchListener
import app.settings.tasks.VolumeSeekListener
import app.util.AnalyticsLogger
import app.util.EdgePrefs
import app.wallpaper2.AppUtils
import b2.SettingBinding
import com.example.musicedgelightproject.R
import com.example.musicedgelightproject.Utils.MyApplication
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.MessageFormat

class SettingActivity : BaseActivity() {

    /**
     * This field is public. A value of 1 makes the next onResume re-check overlay permission once,
     * after which the field is reset to INITIAL.
     */
    @JvmField var pendingOverlayCheck = 0
    /**
     * While true, onResume skips updateSwitchStates.
     */
    @JvmField var pendingUiRefresh = false
    /**
     * This is assigned in onCreate. Until then it is null and the handlers that call
     * showInterstitial do nothing.
     */
    private var adLoader: AdManager? = null
    val binding by lazy { SettingBinding.inflate(layoutInflater) }
    /**
     * Registration happens as a property initializer, during construction. That is before the
     * activity is started, as the Activity Result API requires.
     */
    @JvmField val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfigCallback(this, 19))

    companion object {
        const val INITIAL = 0
    }

    /**
     * Navigation for this button, btnMyWork and the language row goes through showInterstitial
     * with SettingNavListener indices 1, 0 and 2.
     */
    fun btnHelAct(view: View) {
        view.isEnabled = false
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsLogger.logEvent(firebaseAnalytics, "InSettingDemoScreen", "InSettingDemoScreen")
        adLoader?.showInterstitial(this, SettingNavListener(this, 1))
        view.isEnabled = true
    }

    fun btnMyWork(view: View) {
        view.isEnabled = false
        adLoader?.showInterstitial(this, SettingNavListener(this, 0))
        view.isEnabled = true
    }

    fun btnPremium(view: View) {
        view.isEnabled = false
        startActivity(Intent(this, PremiumActivity::class.java))
        view.isEnabled = true
    }

    fun btnRateUs(view: View) {
        view.isEnabled = false
        RateUsDialog(this).show()
        view.isEnabled = true
    }

    fun btnShareApp(view: View) {
        view.isEnabled = false

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsLogger.logEvent(firebaseAnalytics, "SettingsShareApp", "SettingsShareApp")

        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        // The share text is the localized prefix followed by the store page for this app's own
        // package name.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "${getString(R.string.share_txt)}https://play.google.com/store/apps/details?id=$packageName")
        sharingIntent.type = "text/plain"
        // Dispatchers.Main posts the re-enable below, so it runs after this method returns rather
        // than inline.
        startActivity(sharingIntent)

        // Re-enable the button on the main thread
        CoroutineScope(Dispatchers.Main).launch { view.isEnabled = true }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        (application as MyApplication).isRegistered = false
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsLogger.logEvent(firebaseAnalytics, "SettingScreen", "SettingScreen")

        binding.apply {
            // A missing key yields "en", and a null preferences object becomes the string "null".
            // Both fall to the English label, as does any unlisted code: "pt" shows Portuguese,
            // but "pt-BR" matches nothing and shows English.
            val sharedPreferences: SharedPreferences? = getSharedPreferences("LANGUAGE_PREFS", MODE_PRIVATE)
            val appLanguage = sharedPreferences?.getString("MY_DEFAULT_LOCALE", "en").toString()

            when (appLanguage) {
                "af" -> languageTv.text = getString(R.string.afrikaans)
                "ar" -> languageTv.text = getString(R.string.arabic)
                "cs" -> languageTv.text = getString(R.string.czech)
                "de" -> languageTv.text = getString(R.string.german)
                "es" -> languageTv.text = getString(R.string.es)
                "fa" -> languageTv.text = getString(R.string.persian)
                "fr" -> languageTv.text = getString(R.string.french)
                "hi" -> languageTv.text = getString(R.string.hindi)
                "hr" -> languageTv.text = getString(R.string.croatian)
                "in" -> languageTv.text = getString(R.string.indonesian)
                "it" -> languageTv.text = getString(R.string.italian)
                "iw" -> languageTv.text = getString(R.string.hebrew)
                "ja" -> languageTv.text = getString(R.string.japanese)
                "km" -> languageTv.text = getString(R.string.khmer)
                "ko" -> languageTv.text = getString(R.string.korean)
                "ms" -> languageTv.text = getString(R.string.malay)
                "nl" -> languageTv.text = getString(R.string.dutch)
                "pl" -> languageTv.text = getString(R.string.polish)
                "pt" -> languageTv.text = getString(R.string.portuguese)
                "ru" -> languageTv.text = getString(R.string.russian)
                "sl" -> languageTv.text = getString(R.string.slovenian)
                "sr" -> languageTv.text = getString(R.string.serbian)
                "sv" -> languageTv.text = getString(R.string.swedish)
                "th" -> languageTv.text = getString(R.string.thai)
                "tr" -> languageTv.text = getString(R.string.turkish)
                "ur" -> languageTv.text = getString(R.string.urdu)
                "vi" -> languageTv.text = getString(R.string.vietnamese)
                "zh" -> languageTv.text = getString(R.string.chinese)
                "fil" -> languageTv.text = getString(R.string.filipino)
                else -> languageTv.text = getString(R.string.english)
            }

            // Clearing the checked-change listener means the isChecked assignment in onResume
            // fires no callback. User taps are handled by the click listener.
            alwaysOnDisplaySwitch.setOnTouchListener(SettingTouchListener(2))
            alwaysOnDisplaySwitch.setOnCheckedChangeListener(null)
            alwaysOnDisplaySwitch.setOnClickListener(SettingClickListener(this@SettingActivity, this, 2))

            // The threshold range is 0..25. The bar clamps a stored count above 25, while txtBatty
            // shows the raw count, so 30 gives a full bar and "30 %".
            btnbattery.max = 25
            btnbattery.progress = EdgePrefs.getChargingModel(this@SettingActivity).count
            txtBatty.text = "${EdgePrefs.getChargingModel(this@SettingActivity).count} %"
            btnbattery.setOnSeekBarChangeListener(VolumeSeekListener(this@SettingActivity, this))

            // The RowClickListener ids 0..4 tell apart the rows that share this listener class.
            xioumi.setOnClickListener(RowClickListener(this@SettingActivity, 0))
            // MessageFormat joins the localized label and the version with one space.
            VersionTV.text = MessageFormat.format("{0} {1}", getString(R.string.version), "1.50")

            moreAppsLay.setOnClickListener(RowClickListener(this@SettingActivity, 1))
            emailLay.setOnClickListener(RowClickListener(this@SettingActivity, 2))
            privacyLay.setOnClickListener(RowClickListener(this@SettingActivity, 3))
            feedbackLay.setOnClickListener(RowClickListener(this@SettingActivity, 4))
            languageSettingLayout.setOnClickListener { adLoader?.showInterstitial(this@SettingActivity, SettingNavListener(this@SettingActivity, 2)) }
            faqLayout.setOnClickListener { startActivity(Intent(this@SettingActivity, FAQsActivity::class.java)) }
        }

        // Extra settings rows only for selected manufacturers
        binding.apply {
            // Five manufacturer names, compared case-insensitively, show both rows; every other
            // device hides them.
            val manufacturer = Build.MANUFACTURER
            if (manufacturer.equals("xiaomi", ignoreCase = true)) {
                xioumi.visibility = View.VISIBLE
                notificationSettingLay.visibility = View.VISIBLE
            } else if (manufacturer.equals("oppo", ignoreCase = true)) {
                xioumi.visibility = View.VISIBLE
                notificationSettingLay.visibility = View.VISIBLE
            } else if (manufacturer.equals("vivo", ignoreCase = true)) {
                xioumi.visibility = View.VISIBLE
                notificationSettingLay.visibility = View.VISIBLE
            } else if (manufacturer.equals("Letv", ignoreCase = true)) {
                xioumi.visibility = View.VISIBLE
                notificationSettingLay.visibility = View.VISIBLE
            } else if (manufacturer.equals("Honor", ignoreCase = true)) {
                xioumi.visibility = View.VISIBLE
                notificationSettingLay.visibility = View.VISIBLE
            } else {
                xioumi.visibility = View.GONE
                notificationSettingLay.visibility = View.GONE
            }
        }
            // The ad unit ids must be on adIds before the load calls below. If adIds is null, the
            // ids are skipped but the loads still run.
            adLoader = AdManager()
            adLoader?.adIds?.nativeId = AdConfig.getStringPref(this@SettingActivity, "ADMOB_NATIVE_SETTINGS_SCREEN")
            adLoader?.adIds?.interstitialId = AdConfig.getStringPref(this@SettingActivity, "INTERSTITIAL_SETTINGS_SCREEN")
        binding.apply { adLoader?.loadNativeBanner(this@SettingActivity, nativeContentHolder, R.layout.layout_ad_mob) }
            adLoader?.loadInterstitial(this@SettingActivity)
        // This sets the initial switch states, and onResume repeats it unless pendingUiRefresh is
        // set.
        updateSwitchStates()
    }

    override fun onResume() {
        // The charging model is read fresh on each resume. The always-on switch and
        // relativigefaceview both follow its enabled flag.
        binding.alwaysOnDisplaySwitch.isChecked = EdgePrefs.getChargingModel(this).enabled
        binding.relativigefaceview.isVisible = EdgePrefs.getChargingModel(this).enabled
        binding.apply {
            // The listeners are reattached on every resume. Clearing the checked-change listener
            // keeps the programmatic isChecked updates from firing callbacks.
            notificationListenerSwitch.setOnTouchListener(SettingTouchListener(0))
            notificationListenerSwitch.setOnCheckedChangeListener(null)
            notificationListenerSwitch.setOnClickListener(SettingClickListener(this@SettingActivity, this, 0))
            overdrawSwitch.setOnTouchListener(SettingTouchListener(1))
            overdrawSwitch.setOnCheckedChangeListener(null)
            overdrawSwitch.setOnClickListener(SettingClickListener(this@SettingActivity, this, 1))
            if (pendingOverlayCheck == 1) {
                // The flag is reset before the checks, so one request yields one re-check even
                // when the conditions below are false.
                pendingOverlayCheck = INITIAL
                if (AppUtils.isWallpaperServiceActive(this@SettingActivity)) {
                    // Only when the wallpaper service is active and overlay permission is granted
                    // does it store overdraw as enabled, start services, mark the overlay updated
                    // and broadcast WallpaperUpdate inside the app.
                    if (Settings.canDrawOverlays(this@SettingActivity)) {
                        EdgePrefs.setAppOverdraw(this@SettingActivity, true)
                        AppUtils.startServices(application) {}
                        EdgePrefs.markOverlayUpdated(this@SettingActivity)
                        LocalBroadcastManager.getInstance(this@SettingActivity).sendBroadcast(Intent("WallpaperUpdate"))
                    }
                }
                    // This runs whatever the outcome, so the switch shows the stored preference
                    // even when permission was not granted.
                    overdrawSwitch.setChecked(EdgePrefs.isAppOverdrawEnabled(this@SettingActivity))
            }
            if (!pendingUiRefresh) {updateSwitchStates()}
        }
        super.onResume()
    }

    fun updateSwitchStates() {
        binding.apply{
            // The notification switch is on when either wallpaper check reports running, and the
            // overdraw switch follows the stored preference.
            val isWallpaperActive = AppUtils.isWallpaperServiceActive(this@SettingActivity) || AppUtils.isMagicalWallpaperServiceRunning(this@SettingActivity)
            notificationListenerSwitch.isChecked = isWallpaperActive
            val isOverdrawEnabled = EdgePrefs.isAppOverdrawEnabled(this@SettingActivity)
            overdrawSwitch.isChecked = isOverdrawEnabled
            // Only the first wallpaper check affects recyWallet here, and only to make it visible.
            if (AppUtils.isWallpaperServiceActive(this@SettingActivity)){recyWallet.isVisible = true}
        }
    }
}

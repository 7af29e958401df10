/*
 * Lets the user edit the notification edge effect held in MyApplication.appData, then apply or
 * discard it. The first onCreate stores a JSON snapshot of appData; btnRestore and a back press
 * without the dialog read it back, rebind the controls through setupSeekBars and push it to the
 * preview. Slider, step and color listeners are built with this activity, and MainPreviewService
 * shows the model between onResume and onPause. btnApply saves the model, turns on the
 * notification edge, starts the app services and returns to NotifMainActivity, or opens
 * PermissionsActivity when overlay or notification-listener access is missing. onCreate also loads
 * a native ad into ad_frame.
 */
package com.example.musicedgelightproject.activities.Notification

import base.BaseActivity
import app.ads.AdManager
import app.ads.BannerListener
import app.ads.NativeAdLoader
import app.ads2.AdConfig
import app.ads2.ConfigCallback
import app.adapter.ColorAdapter2
import app.callbacks.MultiActionClickListener
import app.notification.listeners.EditDialogClickListener
import app.notification.listeners.EdgeEffectSeekBarListener
import app.notification.listeners.EdgeEffectStepClickListener
import app.notification.listeners.UnitLambda
import app.util.AnalyticsLogger
import app.util.EdgePrefs
import app.wallpaper2.AppUtils
import app.databinding.EdgeEffectEditBinding
import com.example.musicedgelightproject.R
import com.example.musicedgelightproject.Services.MainPreviewService
import com.example.musicedgelightproject.Utils.MyApplication
import com.example.musicedgelightproject.activities.PermissionsActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import network.NetworkUtils
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager

@Suppress("KotlinConstantConditions")
class EdgeEffectEditActivity : BaseActivity() {

    /**
     * Created on the first onResume and reused afterwards; it is null before then, so
     * refreshPreview does nothing until the activity has resumed.
     */
    var previewService: MainPreviewService? = null
    /**
     * Assigned this in onCreate; setupSeekBars and the button handlers read it, so none of them
     * may run before onCreate.
     */
    lateinit var hostActivity: EdgeEffectEditActivity
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val viewBinding by lazy { EdgeEffectEditBinding.inflate(layoutInflater) }

    var adManager: AdManager? = null

    /**
     * Registration happens during construction because registerForActivityResult has to be called
     * before the activity reaches STARTED.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfigCallback(this, 11))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        hostActivity = this
        setContentView(viewBinding.root)

        // Backup current template data
        val editor = hostActivity.getSharedPreferences("DATA_PREF_EDGE", 0).edit()
        // Runs only on the first onCreate, so a recreated activity keeps the original restore point.
        // getEdgeModelRestoreNotify reads this key back.
        if (bundle == null) editor.putString("DATA_PREF_EDGE_MODEL_RESTORE_NOTIFY", Gson().toJson(MyApplication.appData)).apply()

        setupSeekBars()
        AnalyticsLogger.logEvent(
            FirebaseAnalytics.getInstance(this),
            "EdgeNotificationEffectsEditScreenOpened",
            "EdgeNotificationEffectsEditScreen"
        )

        // The native ad unit id comes from the string preference ADMOB_NATIVE_EFFECTS_EDIT_SCREEN
        // and is set only when adIds is non-null.
        adManager = AdManager().apply {
            adIds?.apply {
                nativeId =
                    AdConfig.getStringPref(this@EdgeEffectEditActivity, "ADMOB_NATIVE_EFFECTS_EDIT_SCREEN")
            }
        }
        adManager?.let { manager ->
            val context1 = hostActivity
            val adFrame = findViewById<View>(R.id.ad_frame) as FrameLayout
            val adIds = manager.adIds!!
            // An empty id only shows a toast. Past that check the id is non-empty, so a load needs
            // an id without the text //, AdManager.enabled true and an available network.
            if (adIds.nativeId == "") {
                Toast.makeText(context1, "Ad Ids null", Toast.LENGTH_SHORT).show()
            } else if ((adIds.nativeId.length <= 0 || !adIds.nativeId.contains("//")) &&
                AdManager.enabled && NetworkUtils.isNetworkAvailable(context1)
            ) {
                // Placeholder text shown while the native ad loads
                adFrame.removeAllViews()
                // The loading text fills ad_frame until the ad arrives; this view and the frame
                // are handed to BannerListener, and the frame also to NativeAdLoader.
                val loadingText = TextView(context1)
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                loadingText.gravity = Gravity.CENTER
                loadingText.layoutParams = params
                loadingText.setPadding(0, 120, 0, 120)
                loadingText.text = context1.getString(R.string.ad_loading)
                loadingText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                loadingText.setTextColor(Color.WHITE)
                adFrame.addView(loadingText)
                adFrame.visibility = View.VISIBLE
                // Any exception while building or starting the loader is printed and dropped,
                // which leaves the loading text showing.
                try {
                    val builder = AdLoader.Builder(context1, adIds.nativeId)
                    builder.forNativeAd(NativeAdLoader(context1, R.layout.native_ad, manager, adFrame, 1))
                    val videoOptions = VideoOptions.Builder().build()
                    val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                    builder.withNativeAdOptions(adOptions)
                    val loader = builder.withAdListener(BannerListener(adFrame, loadingText, manager, context1, 0)).build()
                    loader.loadAd(AdRequest.Builder().build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    fun setupSeekBars() {

        // Index 0 and 2 of each slider's parent row get step listeners, with codes paired as
        // radius1 0/1, radius2 2/3, seekbar1 4/5, seekbar2 6/7, seekbar3 8/9; the slider listeners
        // use 0, 1, 2, 3 and 4 in the same order. Calling this again replaces every listener.
        viewBinding.seekbar1.max = 99
        // Only the speed value is skipped when appData is null; from seekbar2 onward appData is
        // read with !!, so the method needs a non-null appData.
        MyApplication.appData?.let {
            viewBinding.seekbar1.progress =
                it.edgeModel.speed
        }
        viewBinding.seekbar1.setOnSeekBarChangeListener(
            EdgeEffectSeekBarListener(
                hostActivity,
                2
            )
        )
        (viewBinding.seekbar1.parent as LinearLayout).getChildAt(0)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 4))
        (viewBinding.seekbar1.parent as LinearLayout).getChildAt(2)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 5))

        // SeekBar clamps progress to max, so a GLOW_RADIUS of 12 shows as 9 here.
        viewBinding.seekbar2.max = 9
        viewBinding.seekbar2.progress = MyApplication.appData!!.edgeModel.GLOW_RADIUS
        viewBinding.seekbar2.setOnSeekBarChangeListener(
            EdgeEffectSeekBarListener(
                hostActivity,
                3
            )
        )
        (viewBinding.seekbar2.parent as LinearLayout).getChildAt(0)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 6))
        (viewBinding.seekbar2.parent as LinearLayout).getChildAt(2)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 7))

        viewBinding.seekbar3.max = 59
        viewBinding.seekbar3.progress = MyApplication.appData!!.edgeModel.BORDER_SIZE
        viewBinding.seekbar3.setOnSeekBarChangeListener(
            EdgeEffectSeekBarListener(
                hostActivity,
                4
            )
        )
        (viewBinding.seekbar3.parent as LinearLayout).getChildAt(0)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 8))
        (viewBinding.seekbar3.parent as LinearLayout).getChildAt(2)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 9))

        // radius1 and radius2 show BORDER_TOP_RADIUS and BORDER_BOTTOM_RADIUS, the same EdgeModel
        // fields MainControlService stores into its custom-model fallback.
        viewBinding.radius1.max = 99
        viewBinding.radius1.progress = MyApplication.appData?.edgeModel?.BORDER_TOP_RADIUS!!
        viewBinding.radius1.setOnSeekBarChangeListener(
            EdgeEffectSeekBarListener(
                hostActivity,
                0
            )
        )
        (viewBinding.radius1.parent as LinearLayout).getChildAt(0)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 0))
        (viewBinding.radius1.parent as LinearLayout).getChildAt(2)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 1))

        viewBinding.radius2.max = 99
        viewBinding.radius2.progress = MyApplication.appData?.edgeModel?.BORDER_BOTTOM_RADIUS!!
        viewBinding.radius2.setOnSeekBarChangeListener(
            EdgeEffectSeekBarListener(
                hostActivity,
                1
            )
        )
        (viewBinding.radius2.parent as LinearLayout).getChildAt(0)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 2))
        (viewBinding.radius2.parent as LinearLayout).getChildAt(2)
            .setOnClickListener(EdgeEffectStepClickListener(hostActivity, 3))

        // Six columns for six colors place the whole palette on one row; taps go to
        // MultiActionClickListener.
        viewBinding.colorRecycler.layoutManager = GridLayoutManager(this, 6)
        viewBinding.colorRecycler.adapter =
            ColorAdapter2(
                hostActivity,
                MultiActionClickListener(this, 6),
                listOf(
                    Color.parseColor("#050505"),
                    Color.parseColor("#fff8f8"),
                    Color.parseColor("#d63636"),
                    Color.parseColor("#2300d1"),
                    Color.parseColor("#007711"),
                    Color.parseColor("#e8dd0f")
                )
            )
    }

    fun btnApply(view: View) {
        // The button is disabled only during this method's synchronous body, since it is
        // re-enabled at the end on the same thread.
        view.isEnabled = false
        AnalyticsLogger.logEvent(
            FirebaseAnalytics.getInstance(this),
            "EdgeNotificationApplyClicked",
            "EdgeNotificationApply"
        )
        // Check overlay + notification listener permissions
        if (Settings.canDrawOverlays(hostActivity) && AppUtils.isNotificationListenerEnabled(
                hostActivity
            )
        ) {
            // isNotificationApplied is set only when both permissions are present; otherwise
            // PermissionsActivity opens with data Notification and nothing is saved.
            MyApplication.isNotificationApplied = true
            applySettings()
        } else {
            val intent = Intent(hostActivity, PermissionsActivity::class.java)
            intent.putExtra("data", "Notification")
            startActivity(intent)
        }
        view.isEnabled = true
    }

    fun applySettings() {
        // Preferences are written before startServices, so anything those services read
        // from EdgePrefs when they start already holds the new values.
        EdgePrefs.saveNotificationModel(
            hostActivity,
            MyApplication.appData
        )
        viewBinding.ad2.visibility = View.GONE
        viewBinding.nativeAdMain.visibility = View.GONE

        // Make sure notification edge is enabled
        EdgePrefs.saveNotificationSettings(
            hostActivity, EdgePrefs.getNotificationSettings(
                hostActivity
            ).apply { active = true }
        )
        // The stored notification settings were loaded, their active flag set inside apply and
        // saved back before the service flag is turned on.
        EdgePrefs.setNotifServiceEnabled(
            hostActivity,
            true
        )
        AppUtils.startServices(application, UnitLambda.instance)
        // The selected position is saved after the services start, unlike the model and settings
        // above.
        EdgePrefs.saveNotifySelectedPos(
            hostActivity,
            MyApplication.notifySelectedPos
        )
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing NotifMainActivity in
        // the task, this one included, instead of stacking another copy on top.
        startActivity(Intent(hostActivity, NotifMainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    fun refreshPreview() {
        // Does nothing until onResume has created previewService.
        previewService?.updatePreview(MyApplication.appData)
    }

    fun btnRestore(view: View) {
        view.isEnabled = false
        val selectedIndex = MyApplication.selectedIndex
        // Replaces the working model with the snapshot taken in onCreate; the snapshot itself is
        // left in place, so restoring can be repeated.
        MyApplication.appData = EdgePrefs.getEdgeModelRestoreNotify(
            hostActivity
        )
        // The sliders still show the edited values, so controls and preview are rebuilt from the
        // restored model.
        setupSeekBars()
        refreshPreview()
        viewBinding.ad2.visibility = View.GONE
        viewBinding.nativeAdMain.visibility = View.GONE
        view.isEnabled = true
    }

    override fun onBackPressed() {
        // The discard dialog appears only while nativeAdMain is visible; applySettings, btnRestore
        // and the other branch hide it.
        if (viewBinding.nativeAdMain.visibility == View.VISIBLE) {
            val dialog = Dialog(hostActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.exit_dialog)
            val title = dialog.findViewById<TextView>(R.id.dialog_content1)!!.apply { text = getString(R.string.edge_edit_discard_title) }
            val body = dialog.findViewById<TextView>(R.id.dialog_content2)!!.apply { text = getString(R.string.edge_edit_discard_body) }
            val discardBtn = dialog.findViewById<TextView>(R.id.dialog_content4)!!.apply { text = getString(R.string.edge_edit_discard) }
            val stayBtn = dialog.findViewById<TextView>(R.id.dialog_content)!!.apply { text = getString(R.string.edit_stay) }

            discardBtn.setOnClickListener(EditDialogClickListener(this, dialog))
            stayBtn.setOnClickListener(EditDialogClickListener(dialog, this))
            dialog.show()
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        } else {
            val selectedIndex = MyApplication.selectedIndex
            // Without the dialog a back press discards edits: appData is restored from the
            // snapshot and the preview refreshed before the activity finishes.
            MyApplication.appData = EdgePrefs.getEdgeModelRestoreNotify(hostActivity)
            setupSeekBars(); refreshPreview()
            viewBinding.ad2.visibility = View.GONE
            viewBinding.nativeAdMain.visibility = View.GONE
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview service is built once and kept; a preview already running receives the
        // current appData instead of being started again.
        if (previewService == null) previewService = MainPreviewService(hostActivity)
        previewService?.let { service ->
            if (!service.isPreviewing) service.startPreview(MyApplication.appData) else service.updatePreview(MyApplication.appData)
        }
    }

    override fun onPause() {
        // Only a running preview is torn down; isPreviewing is cleared so the next onResume calls
        // startPreview rather than updatePreview.
        previewService?.takeIf { it.isPreviewing }?.apply {
            isPreviewing = false; stopPreview(); fallbackPreview?.let { it.dismiss(); fallbackPreview = null }; stopMainPreview()
        }
        super.onPause()
    }

    companion object {
        const val ZERO_CODE = 0
    }
}

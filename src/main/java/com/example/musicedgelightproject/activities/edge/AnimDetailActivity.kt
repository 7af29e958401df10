/*
 * Hosts an edge-lighting settings screen. Its seek bars, side buttons, radio buttons and reverse
 * switch edit the app-wide MyApplication.defaultModel through listener objects, and each listener
 * is given this activity and an integer id. onCreate fills the controls from the model, then
 * starts a BackgroundTask preview built from that model. updateAnimationRadios,
 * updateLinearDetailRadios and onResume all end in applyModel, which saves the model and pushes
 * the stored copy to the running session. The session is stopped and cleared on back press and on
 * destroy.
 */
package com.example.musicedgelightproject.activities.edge

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.ads.AdManager
import app.ads2.AdConfig
import app.edge.listeners.AnimDetailClickListener
import app.edge.listeners.AnimDetailSeekListener
import app.edge.listeners.DetailClickListener
import app.main.GradientType
import app.util.AnalyticsLogger
import app.util.EdgePrefs
import b2.ActivityBinding
import com.example.musicedgelightproject.R
import com.example.musicedgelightproject.Utils.MyApplication
import com.google.firebase.analytics.FirebaseAnalytics
import preview.BackgroundTask
import base.BaseActivity

class AnimDetailActivity : BaseActivity() {

    private val binding by lazy { ActivityBinding.inflate(layoutInflater) }

    /**
     * Preview session. It is null before onCreate starts it and after onBackPressed or onDestroy
     * stops it, so every use is null-safe.
     */
    private var session: BackgroundTask? = null

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onBackPressed() {
        // Clearing the field after stopping means a later onDestroy skips a second stop.
        session?.stop()
        session = null
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsLogger.logEvent(firebaseAnalytics, "AnimationSpeedScreen", "AnimationSpeedScreen")

        binding.apply {
            // A missing extra reads as DEFAULT_MODE, so only the values 1 and 2 change the layout,
            // and each hides a different set of views.
            if (intent != null && intent.getIntExtra("data", DEFAULT_MODE) == 1) {
                animB.visibility = View.GONE
                C00.visibility = View.GONE
                S00.visibility = View.GONE
            }

            if (intent != null && intent.getIntExtra("data", DEFAULT_MODE) == 2) {
                lightsBar68inchAOD.visibility = View.GONE
                increseView2.visibility = View.GONE
                controller64Tv.text = getString(R.string.width)
            }

            // Ranges are 0..99 for speed, 0..54 for border size and 0..150 for both radii. SeekBar
            // clamps progress into its range, so a stored border size of 60 shows as 54.
            animSeekBar.max = 99
            width.max = 54
            height.max = 150
            width2.max = 150

            // Each seek bar sits in a LinearLayout whose children 0 and 2 act as the controls on
            // either side of it. The cast throws if the parent is a different layout type.
            height.setOnSeekBarChangeListener(AnimDetailSeekListener(this@AnimDetailActivity, 1))
            (height.parent as LinearLayout).getChildAt(0).setOnClickListener(DetailClickListener(this,this@AnimDetailActivity, 1))
            (height.parent as LinearLayout).getChildAt(2).setOnClickListener(DetailClickListener(this,this@AnimDetailActivity, 2))

            width2.setOnSeekBarChangeListener(AnimDetailSeekListener(this@AnimDetailActivity,2))
            (width2.parent as LinearLayout).getChildAt(0).setOnClickListener(DetailClickListener(this,this@AnimDetailActivity, 3))
            (width2.parent as LinearLayout).getChildAt(2).setOnClickListener(DetailClickListener(this,this@AnimDetailActivity, 4))

            // When no model is set, the first preset is used, and indexing throws if the preset
            // list is empty.
            if (MyApplication.defaultModel == null) {
                MyApplication.defaultModel = AnalyticsLogger.getPresetsWallpapers()[0]
            }

            // The listeners are attached before progress is set, so these assignments also reach
            // AnimDetailSeekListener as non-user changes whenever the value differs.
            height.progress = MyApplication.defaultModel.getBORDER_TOP_RADIUS()
            width2.progress = MyApplication.defaultModel.getBORDER_BOTTOM_RADIUS()

            animSeekBar.setOnSeekBarChangeListener(AnimDetailSeekListener(this@AnimDetailActivity,3))
            (animSeekBar.parent as LinearLayout).getChildAt(0).setOnClickListener(DetailClickListener(this,this@AnimDetailActivity,5))
            (animSeekBar.parent as LinearLayout).getChildAt(2).setOnClickListener(DetailClickListener(this,this@AnimDetailActivity,6))

            width.setOnSeekBarChangeListener(AnimDetailSeekListener(this@AnimDetailActivity,0))
            (width.parent as LinearLayout).getChildAt(0).setOnClickListener(DetailClickListener(this,this@AnimDetailActivity, 7))
            (width.parent as LinearLayout).getChildAt(2).setOnClickListener(DetailClickListener(this,this@AnimDetailActivity, 8))

            animSeekBar.progress = MyApplication.defaultModel.getSpeed()
            width.progress = MyApplication.defaultModel.getBORDER_SIZE()

            animTypeRadio.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,0))

            borderReverseAnim.isChecked = MyApplication.defaultModel.getBORDER_ANIM_REVERSE()

            // The click ids are not the values that updateLinearDetailRadios stores:
            // PatternRadioButton gets 1 here but matches 7 there.
            SweepRadioButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,3))
            RadialRadioButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,4))
            LinearRadioButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity, 5))
            PizzaStyleRadioButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,6))
            RoseStyleButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,7))
            StarRButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,8))
            HeartRadioButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,9))
            FireworkRadioButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,10))
            RainDropRadioButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,11))
            PatternRadioButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,1))
            LadyBugRadioButton.setOnClickListener(AnimDetailClickListener(this@AnimDetailActivity,2))
            borderReverseAnim.setOnClickListener(DetailClickListener(this,this@AnimDetailActivity,0))

            // Update UI based on current ANIM
            updateAnimationRadios()
            // Both update calls run before the session exists, so their applyModel only saves. The
            // first push to a live session happens in onResume.
            updateLinearDetailRadios()

            AdManager().loadAdmobBanner(
                this@AnimDetailActivity,
                AdConfig.getStringPref(this@AnimDetailActivity, "ADMOB_BANNER_EDGE_LIGHT_ANIMATION"),
                adFrameTop
            )
        }
        // Initiating edge lighting
        if (session == null) {
            // This is built from defaultModel directly, not from the EdgePrefs copy that
            // applyModel later sends.
            session = BackgroundTask(this, MyApplication.defaultModel)
            session!!.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onCreate, so this is the first applyModel that reaches a started
        // session. It also re-syncs the preview when the user returns to the screen.
        applyModel()
    }

    override fun onDestroy() {
        session?.stop()
        session = null
        super.onDestroy()
    }

    fun updateAnimationRadios() {
        binding.apply {
            // All three buttons are cleared first, so exactly one is checked after the when.
            SweepRadioButton.isChecked = false
            RadialRadioButton.isChecked = false
            LinearRadioButton.isChecked = false

            // Any value other than Sweep or Radial is normalized to Linear and written back. Only
            // Linear shows linearDetailedRadioGroup.
            when (MyApplication.defaultModel.getANIM()) {
                GradientType.Sweep -> {
                    SweepRadioButton.isChecked = true
                    MyApplication.defaultModel.setANIM(GradientType.Sweep)
                    linearDetailedRadioGroup.visibility = View.GONE
                }
                GradientType.Radial -> {
                    RadialRadioButton.isChecked = true
                    MyApplication.defaultModel.setANIM(GradientType.Radial)
                    linearDetailedRadioGroup.visibility = View.GONE
                }
                else -> {
                    LinearRadioButton.isChecked = true
                    MyApplication.defaultModel.setANIM(GradientType.Linear)
                    linearDetailedRadioGroup.visibility = View.VISIBLE
                }
            }
            applyModel()
        }
    }

    fun updateLinearDetailRadios() {
        binding.apply {
            PizzaStyleRadioButton.isChecked = false
            RoseStyleButton.isChecked = false
            StarRButton.isChecked = false
            HeartRadioButton.isChecked = false
            FireworkRadioButton.isChecked = false
            RainDropRadioButton.isChecked = false
            PatternRadioButton.isChecked = false
            LadyBugRadioButton.isChecked = false
            // Values 1..8 check one button and rewrite the same value. Anything else, such as 0,
            // leaves all eight buttons unchecked and the model unchanged.
            when (MyApplication.defaultModel.getIntlineardetail()) {
                1 -> { PizzaStyleRadioButton.isChecked = true; MyApplication.defaultModel.setIntlineardetail(1) }
                2 -> { RoseStyleButton.isChecked = true; MyApplication.defaultModel.setIntlineardetail(2) }
                3 -> { StarRButton.isChecked = true; MyApplication.defaultModel.setIntlineardetail(3) }
                4 -> { HeartRadioButton.isChecked = true; MyApplication.defaultModel.setIntlineardetail(4) }
                5 -> { FireworkRadioButton.isChecked = true; MyApplication.defaultModel.setIntlineardetail(5) }
                6 -> { RainDropRadioButton.isChecked = true; MyApplication.defaultModel.setIntlineardetail(6) }
                7 -> { PatternRadioButton.isChecked = true; MyApplication.defaultModel.setIntlineardetail(7) }
                8 -> { LadyBugRadioButton.isChecked = true; MyApplication.defaultModel.setIntlineardetail(8) }
            }
            applyModel()
        }
    }

    fun applyModel() {
        // The model is saved and then read back, so the session receives it as EdgePrefs stores
        // it. With no session the save still happens.
        EdgePrefs.saveEdgeModel(this, MyApplication.defaultModel)
        val model = EdgePrefs.getEdgeModel(this)
        session?.update(model)
    }
}

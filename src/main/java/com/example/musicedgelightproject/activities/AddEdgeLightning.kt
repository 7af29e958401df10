/*
 * Runs the screen where the user edits an edge-lighting model; the model lives in
 * MyApplication.defaultModel and the grid selections in MyApplication.presetList, both global, and
 * this activity reads and writes them directly. onCreate chooses the model (from the intent, else
 * the first preset), may store it as the main model in EdgePrefs, loads ads, and wires the
 * controls on the main thread only after onCreate returns. Each edit goes through saveAndRefresh,
 * which saves the model and hands the stored copy to the running BackgroundTask preview. onResume
 * rebuilds the preview and resyncs every control from the global state, and onPause stops the
 * preview. Both image-permission requests share one request code and end in applyPreset.
 */
package com.example.musicedgelightproject.activities

import base.BaseActivity
import app.ads.AdManager
import app.ads2.AdConfig
import app.adapter.AddEdgeAdapter
import app.adapter.BackgroundChoiceAdapter
import app.adapter.FontAdapter
import app.adapter.IconAdapter
import app.adapter.PresetAdapter
import app.adapter.WallpaperAdapter
import databinding.AddEdgeLightningBinding
import app.callbacks.BackgroundPickListener
import app.callbacks.DialogDismissClickListener
import app.callbacks.EdgeActionClickListener
import app.callbacks.EdgeControlClickListener
import app.callbacks.EdgeLightningClickListener
import app.callbacks.EdgeLightningResultHandler
import app.callbacks.LazyValueProvider
import app.callbacks.LightningSeekBarListener
import app.main.GradientType
import app.ui.actions.ConfirmDialog
import app.util.EdgePrefs
import app.util.AnalyticsLogger
import app.wallpaper2.AppUtils
import com.example.musicedgelightproject.Models.EdgeEntry
import com.example.musicedgelightproject.R
import com.example.musicedgelightproject.Utils.MyApplication
import com.google.firebase.analytics.FirebaseAnalytics
import preview.BackgroundTask
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps almost no editing state of its own beyond a few flags; values shown in the controls are
 * read from, and written back to, MyApplication.defaultModel and MyApplication.presetList, so any
 * other screen that changes those objects changes what this one shows on its next refresh.
 */
class AddEdgeLightning : BaseActivity() {
    /**
     * Stays null until setupFontGrid runs, which happens inside setupListeners after the
     * main-thread hop in onCreate, so reading it earlier in the lifecycle yields null.
     */
    var typeAdapter: BackgroundChoiceAdapter? = null

    /**
     * Inflation is deferred until the first read of binding, which is setContentView in onCreate,
     * because layoutInflater is not usable while the activity is still being constructed.
     */
    private val viewBindingLazy =
        lazy { AddEdgeLightningBinding.inflate(layoutInflater) }

    val binding get() = viewBindingLazy.value

    companion object {
        /**
         * Wallpaper-grid position passed to applyPreset when the image permission is granted later
         * (onRequestPermissionsResult and the pendingAction 2 branch of onResume) rather than at
         * the moment of the tap.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun resetSelections() {
            // Writes go to the shared global object, so the next showTab call restores these -1
            // values into whichever grid is showing.
            val settings = MyApplication.presetList
            settings.backgroundIndex = -1
            settings.fontIndex = -1
            settings.edgeIndex = -1
            settings.emoji3Index = -1
            settings.emoji4Index = -1
        }
    }

    /** Kotlin sees findViewById as nullable here; this screen's callers use it as non-null, as Java does. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /**
     * The AdManager is created on first use, which is the ad-id assignment in onCreate.
     */
    private val adControllerLazy = lazy { AdManager() }
    val adController get() = adControllerLazy.value
    /**
     * Set to this as the first step after super.onCreate; dialogs, EdgePrefs calls and adapters
     * use it, and reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var activity: AddEdgeLightning

    /**
     * Called once, from the main-thread block in onCreate. Each control gets its own
     * EdgeControlClickListener with a distinct integer code; codes 2 to 19 are handed out here and
     * 0 and 1 in onCreate. Any exception thrown while wiring (a missing view, a failed cast) is
     * caught and discarded, so every step after it in this block is skipped without notice.
     */
    fun setupListeners() {
        try {
            findViewById<View>(R.id.radio_show_notification_wall_yes).setOnClickListener(
                EdgeControlClickListener(
                    this,
                    2
                )
            )
            findViewById<View>(R.id.start).setOnClickListener(
                EdgeControlClickListener(
                    this,
                    11
                )
            )

            findViewById<View>(R.id.btnTabEdge).setOnClickListener(
                EdgeControlClickListener(
                    this,
                    12
                )
            )
            findViewById<View>(R.id.radio_show_notification_wall_no).setOnClickListener(
                EdgeControlClickListener(
                    this,
                    13
                )
            )
            findViewById<View>(R.id.btnTabEmoji1).setOnClickListener(
                EdgeControlClickListener(
                    this,
                    14
                )
            )
            findViewById<View>(R.id.btnFonts).setOnClickListener(
                EdgeControlClickListener(
                    this,
                    15
                )
            )
            findViewById<View>(R.id.btnTabEmoji2).setOnClickListener(
                EdgeControlClickListener(
                    this,
                    16
                )
            )
            findViewById<View>(R.id.startClose).setOnClickListener(
                EdgeControlClickListener(
                    this,
                    17
                )
            )
            binding.tabEmoji1.setOnClickListener(
                EdgeControlClickListener(
                    this,
                    18
                )
            )
            binding.tabFonts.setOnClickListener(
                EdgeControlClickListener(
                    this,
                    19
                )
            )
            binding.tabEmoji3.setOnClickListener(
                EdgeControlClickListener(
                    this,
                    3
                )
            )
            binding.tabEmoji4.setOnClickListener(
                EdgeControlClickListener(
                    this,
                    4
                )
            )
            binding.tabEmoji5.setOnClickListener(
                EdgeControlClickListener(
                    this,
                    5
                )
            )
            // The three fixed grids get adapters before showTab fills rvGrid; refreshControls
            // depends on these adapters existing before its casts can succeed.
            setupEdgeTypeGrid()
            setupBackgroundGrid()
            setupFontGrid()
            // selectedTab is zero-based while showTab numbers tabs from 1; for example selectedTab
            // 1 becomes showTab(2), the font grid.
            showTab(MyApplication.presetList.selectedTab + 1)

            // Speed runs 0 to 99; the listener index 0 marks speed and 1 marks size for
            // LightningSeekBarListener.
            binding.speed.setMax(99)
            binding.speed.setOnSeekBarChangeListener(LightningSeekBarListener(this, 0))
            // Children 0 and 2 of the seek bar's parent get listeners 6 and 7; the cast requires
            // that parent to be a LinearLayout with at least three children, or the catch below
            // ends the wiring here.
            val rec1 = binding.speed.parent as LinearLayout
            rec1.getChildAt(0).setOnClickListener(EdgeControlClickListener(this, 6))
            val rec2 = binding.speed.parent as LinearLayout
            rec2.getChildAt(2).setOnClickListener(EdgeControlClickListener(this, 7))
            // Progress is assigned after the listener is attached, so a change of value here also
            // reaches LightningSeekBarListener, with fromUser false.
            binding.speed.progress = MyApplication.defaultModel.speed


            // Size runs 0 to 54, with its side children wired to codes 8 and 9 the same way as for
            // speed.
            binding.size.setMax(54)
            binding.size.setOnSeekBarChangeListener(LightningSeekBarListener(this, 1))
            val rec3 = binding.size.parent as LinearLayout
            rec3.getChildAt(0).setOnClickListener(EdgeControlClickListener(this, 8))
            val rec4 = binding.size.parent as LinearLayout
            rec4.getChildAt(2).setOnClickListener(EdgeControlClickListener(this, 9))
            binding.size.progress = MyApplication.defaultModel.BORDER_SIZE


            // The font row shows only when the shape is "text" and the font tab (selectedTab 1) is
            // active; onCreate makes the same check, and it is repeated here because these
            // controls are wired after onCreate has returned.
            if ((MyApplication.defaultModel.BORDER_SHAPE == "text") && (MyApplication.presetList.selectedTab == 1)) {
                binding.fontsLayout.visibility = View.VISIBLE
            } else {
                binding.fontsLayout.visibility = View.GONE
            }
            binding.fontsLayout.setOnClickListener(EdgeControlClickListener(this, 10))

        } catch (_: Exception) {
        }
    }

    /**
     * Shows the border text as a label. Nothing happens if defaultModel, BORDER_TEXT or
     * BORDER_TEXT_FONT is null; an empty text shows a placeholder string. Otherwise the folder
     * prefix and extension are stripped and the typeface is loaded from assets at
     * BORDER_TEXT_FONT, not from the text itself. Example: "TextFonts/BebasNeue.ttf" shows as
     * "BebasNeue"; since replace is case-sensitive, "TextFonts/BRADHITC.TTF" shows as
     * "BRADHITC.TTF".
     */
    fun updateBorderText() {
        if ((MyApplication.defaultModel != null) && (MyApplication.defaultModel.BORDER_TEXT != null) && (MyApplication.defaultModel.BORDER_TEXT_FONT != null)) {
            val fonttext = MyApplication.defaultModel.BORDER_TEXT
            if ((fonttext == null) || (fonttext.length == 0)) {
                binding.txtTitleText.text = getString(R.string.label_empty_text)
            } else {
                var fileName: String = fonttext
                fileName = fileName.replace("TextFonts/", "")
                fileName = fileName.replace(".otf", "")
                fileName = fileName.replace(".ttf", "")
                binding.txtTitleText.text = fileName
                val typeface: Typeface = Typeface.createFromAsset(assets, MyApplication.defaultModel.BORDER_TEXT_FONT)
                binding.txtTitleText.setTypeface(typeface)
            }
        }
    }

    /**
     * Shown from onCreate when the wallpaper service is active but overdraw is not yet enabled in
     * EdgePrefs. Builds a title-less dialog from dialog_permission_delete_style, fills its four
     * texts, and gives the allow and later buttons EdgeActionClickListener codes 4 and 5, passing
     * the activity before the dialog.
     */
    fun showSettingsDialog() {
        val settingsDialog = Dialog(activity)
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        settingsDialog.setContentView(R.layout.dialog_permission_delete_style)
        val txtTitle = settingsDialog.findViewById<TextView>(R.id.dialog_permission_delete_title_txt)!!
        txtTitle.text = getString(R.string.label_appilied_button)
        val txtDesc = settingsDialog.findViewById<TextView>(R.id.dialog_permission_delete_desc_txt)!!
        txtDesc.text = getString((R.string.desc_apply_setting))
        val acceptBtn = settingsDialog.findViewById<TextView>(R.id.dialog_permission_delete_yes_btn)!!
        acceptBtn.text = getString((R.string.label_allow))
        val rejectBtn = settingsDialog.findViewById<TextView>(R.id.dialog_permission_delete_no_btn)!!
        rejectBtn.text = getString((R.string.label_later))
        acceptBtn.setOnClickListener(EdgeActionClickListener(this, settingsDialog, 4))
        rejectBtn.setOnClickListener(EdgeActionClickListener(this, settingsDialog, 5))
        settingsDialog.show()
        // Window size and background are set after show(), so the dialog spans the full width and
        // the layout draws its own shape over a transparent window.
        if (settingsDialog.window != null) settingsDialog.window!!
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        if (settingsDialog.window != null) settingsDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Order matters: the model is chosen before anything saves it, binding is first inflated by
     * setContentView, and listeners are wired only after onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        (intent.getSerializableExtra("data") as? com.example.musicedgelightproject.Models.EdgeModel)?.let { MyApplication.defaultModel = it }
        if (MyApplication.defaultModel == null) {
            // Requires getPresetsWallpapers to return at least one model; an empty list throws
            // IndexOutOfBoundsException at index 0.
            val edgeModels = AnalyticsLogger.getPresetsWallpapers()
            MyApplication.defaultModel = edgeModels[0]
        }
        // This runs on every creation of the activity, including recreation, while both conditions
        // hold. Only a first creation appends defaultModel to the saved edge list; every run makes
        // it the main model with type 1.
        if ((MyApplication.isVisible) && (AppUtils.isWallpaperServiceActive(this))) {
            // controlsHidden is reset to true so that showControls can reveal the close controls
            // again later.
            controlsHidden = true
            setResult(RESULT_OK)
            // The preset-wallpaper flag is turned off before the model list, main model, temp
            // preset state and main type are written, so all of these saves are applied together
            // in this run.
            EdgePrefs.setPresetWallEnabled(activity, false)
            val modelList = EdgePrefs.getEdgeModelList(activity)
            if (savedInstanceState == null) modelList.add(MyApplication.defaultModel)
            EdgePrefs.saveEdgeModelList(activity, modelList)
            EdgePrefs.saveMainAddEdgeModel(activity, MyApplication.defaultModel)
            // Stores the selection state in presetList next to the model, so the saved entry keeps
            // both.
            EdgePrefs.saveTempModel(activity, MyApplication.presetList)
            EdgePrefs.saveMainAddEdgeModelType(activity, 1)
        }

        setContentView(binding.root)

        // One analytics event is logged on every creation, recreations included.
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsLogger.logEvent(
            firebaseAnalytics,
            "ClickOnEdgeLightingControlPanelScreen",
            "EdgeLightingControlPanelScreen"
        )

        // The restore copy and the working copy start out identical; a recreated activity keeps
        // the first restore copy.
        if (savedInstanceState == null) EdgePrefs.saveEdgeModelRestore(activity, MyApplication.defaultModel)
        EdgePrefs.saveEdgeModel(activity, MyApplication.defaultModel)

        // Controls are wired up from a background coroutine once it hands back to the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // The block is dispatched to the main thread, not run inline, so setupListeners runs
            // after onCreate returns; until then the grids have no adapters and the controls have
            // no listeners.
            withContext(Dispatchers.Main) {
                setupListeners()
            }
        }

        // Reads the same "data" key as a boolean; when that extra holds an EdgeModel,
        // getBooleanExtra returns the default false, so the option panels are hidden only when a
        // true boolean was passed.
        val isImageChange: Boolean = getIntent().getBooleanExtra("data", false)
        if (isImageChange) {
            binding.layoutEdgeOptions.visibility = View.GONE
            binding.layoutWallpaperOptions.visibility = View.GONE
        }


        // Removes every compound drawable from the close text, leaving text only.
        binding.txtStartClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // The two close views use codes 0 and 1, the only EdgeControlClickListener codes not
        // handed out in setupListeners.
        binding.txtStartClose.setOnClickListener(EdgeControlClickListener(this, 0))
        binding.startCloseTrans.setOnClickListener(EdgeControlClickListener(this, 1))

        // Both ad unit ids are read from stored preferences before any load call, since the loads
        // below use adIds.
        adController.adIds.nativeId = AdConfig.getStringPref(this , "ADMOB_NATIVE_EDGE_CONTROL_PANEL")
        adController.adIds.interstitialId = AdConfig.getStringPref(this , "INTERSTITIAL_EDGE_CONTROL_PANEL")
        // The interstitial is loaded up front, while the native banner is drawn into
        // nativeAdContainerBanner with the ad_unifided_banner layout.
        adController.loadInterstitial(activity)
        val frameLayout = findViewById<FrameLayout>(R.id.nativeAdContainerBanner)
        adController.loadNativeBanner(activity, frameLayout, R.layout.ad_unifided_banner)

        updateBorderText()


        // Same font-row rule as in setupListeners, applied here so the row is correct before the
        // deferred wiring runs.
        if ((MyApplication.defaultModel.BORDER_SHAPE == "text") && (MyApplication.presetList.selectedTab == 1)) {
            binding.fontsLayout.visibility = View.VISIBLE
        } else {
            binding.fontsLayout.visibility = View.GONE
        }

        // Only while MyApplication.isVisible: with the wallpaper service active and overdraw
        // enabled, the loading task runs and the services start; with overdraw off, the settings
        // dialog is shown; with the service inactive, only a toast is shown.
        if (MyApplication.isVisible) {
            if (AppUtils.isWallpaperServiceActive(this)) {
                if (EdgePrefs.isAppOverdrawEnabled(activity)) {
                    runLoadTask(getString(R.string.desc_apply_setting))
                    // The provider is passed as a lambda, so tintProvider is evaluated only when
                    // startServices calls it.
                    AppUtils.startServices(application) { LazyValueProvider.tintProvider() }
                } else {
                    showSettingsDialog()
                }
            } else {
                Toast.makeText(activity, getString(R.string.terms_close_wallpaper), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * i is a one-based tab number. Tabs 1, 3, 4 and 5 get a four-column PresetAdapter of twelve
     * drawables with a tag string, and tab 2 gets a three-column FontAdapter over fontFiles; any
     * other i leaves rvGrid unchanged. The restored selection comes from selectedTab, not from i,
     * so the casts below hold only when i equals selectedTab + 1, as every call in this class
     * passes.
     */
    fun showTab(i: Int) {
        when (i) {
            1 -> {
                binding.rvGrid.layoutManager = GridLayoutManager(this, 4)
                binding.rvGrid.adapter = PresetAdapter(
                    activity,
                    listOf(
                        R.drawable.ic_effect_heart_red,
                        R.drawable.ic_effect_heart_pink,
                        R.drawable.ic_smile_ava, R.drawable.ic_smile_happy, R.drawable.ic_smile_happy_2,
                        R.drawable.ic_smile_wink, R.drawable.ic_smile_smile, R.drawable.ic_smile_cool,
                        R.drawable.ic_smile_crying, R.drawable.ic_smile_01, R.drawable.ic_smile_02, R.drawable.ic_smile_03
                    ),
                    R.layout.item_emogi10,

                    EdgeLightningClickListener(this, 1), "Emoji1"
                )

            }

            2 -> {
                binding.rvGrid.layoutManager = GridLayoutManager(this, 3)
                binding.rvGrid.adapter = FontAdapter(
                    activity,EdgeLightningClickListener(this, 1), fontFiles
                )
            }

            3 -> {
                binding.rvGrid.layoutManager = GridLayoutManager(this, 4)
                binding.rvGrid.adapter = PresetAdapter(
                    activity,
                    listOf(
                        R.drawable.ic_effect_heart_white, R.drawable.ic_effect_heart_green, R.drawable.ic_effect_heart_purple,
                        R.drawable.ic_effect_heart_blue, R.drawable.ic_effect_heart_orange, R.drawable.ic_effect_heart_red_2,
                        R.drawable.ic_effect_heart_white_1, R.drawable.ic_effect_heart_green_1, R.drawable.ic_effect_heart_purple_1,
                        R.drawable.ic_effect_star_white, R.drawable.ic_effect_star_gold, R.drawable.ic_effect_star_purple
                    ),
                    R.layout.item_emogi10,

                    EdgeLightningClickListener(this, 2), "Emoji3"
                )
            }

            4 -> {
                binding.rvGrid.layoutManager = GridLayoutManager(this, 4)
                binding.rvGrid.adapter = PresetAdapter(
                    activity,
                    listOf(
                        R.drawable.ic_effect_heart_white_2, R.drawable.ic_effect_heart_blue_2,
                        R.drawable.ic_effect_heart_purple_2,R.drawable.ic_effect_heart_green_2,
                        R.drawable.ic_effect_heart_gold, R.drawable.ic_effect_heart_red_3,
                        R.drawable.ic_effect_heart_rainbow, R.drawable.ic_effect_heart_neon, R.drawable.ic_effect_heart_fire,
                        R.drawable.ic_effect_star_orange, R.drawable.ic_effect_star_blue, R.drawable.ic_effect_star_orange_2
                    ),
                    R.layout.item_emogi10,

                    EdgeLightningClickListener(this, 3), "Emoji4"
                )
            }

            5 -> {
                binding.rvGrid.layoutManager = GridLayoutManager(this, 4)
                binding.rvGrid.adapter = PresetAdapter(
                    activity,
                    listOf(
                        R.drawable.ic_effect_heart_white_3, R.drawable.ic_effect_heart_blue_3,
                        R.drawable.ic_effect_heart_purple_3,R.drawable.ic_effect_heart_green_3,
                        R.drawable.ic_effect_heart_gold_2, R.drawable.ic_effect_heart_red_4,
                        R.drawable.ic_effect_heart_rainbow_2, R.drawable.ic_effect_heart_neon_2, R.drawable.ic_effect_heart_fire_2,
                        R.drawable.ic_effect_star_orange_3, R.drawable.ic_effect_star_blue_3, R.drawable.ic_effect_star_orange_4
                    ),
                    R.layout.item_emogi10,
                    EdgeLightningClickListener(this, 4), "Emoji5"
                )
            }
        }
        // Mapping of tab to index, for example: selectedTab 0 restores backgroundIndex into the
        // "Emoji1" grid, and selectedTab 3 builds the "Emoji4" grid and restores emoji3Index.
        // After resetSelections every one of these indexes is -1.
        when (MyApplication.presetList.selectedTab) {
            0 -> {
                val emogi1Adapter = binding.rvGrid.adapter as PresetAdapter
                emogi1Adapter.setSelectedPosition(MyApplication.presetList.backgroundIndex);
            }

            1 -> {
                val emogi1Adapter = binding.rvGrid.adapter as FontAdapter
                emogi1Adapter.selectFont(MyApplication.presetList.fontIndex);
            }

            2 -> {
                val emogi1Adapter = binding.rvGrid.adapter as PresetAdapter
                emogi1Adapter.setSelectedPosition(MyApplication.presetList.edgeIndex);
            }

            3 -> {
                val emogi1Adapter = binding.rvGrid.adapter as PresetAdapter
                emogi1Adapter.setSelectedPosition(MyApplication.presetList.emoji3Index);
            }

            4 -> {
                val emogi1Adapter = binding.rvGrid.adapter as PresetAdapter
                emogi1Adapter.setSelectedPosition(MyApplication.presetList.emoji4Index);
            }
        }
    }


    /**
     * The preview gets the model read back from EdgePrefs rather than defaultModel itself; when no
     * preview is running, for example between onPause and the end of onResume, only the save
     * happens.
     */
    fun saveAndRefresh() {
        EdgePrefs.saveEdgeModel(activity, MyApplication.defaultModel)
        val model = EdgePrefs.getEdgeModel(this)
        previewController?.update(model)
    }


    /**
     * Result launchers must be registered before the activity starts, so all of them are created
     * as property initializers; their handlers use codes 1 to 4, and runLoadTask uses 0.
     */
    @JvmField
    val overlayPermissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EdgeLightningResultHandler(this, 1)
    )

    /**
     * This block runs in declaration order, between the overlay and storage launcher initializers,
     * so handler code 2 is registered second.
     */
    init {
        // Registered for its callback only; the launcher itself is not kept
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            EdgeLightningResultHandler(this, 2)
        )
    }

    @JvmField
    val storagePermissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EdgeLightningResultHandler(this, 3)
    )

    /**
     * Shared by both the READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE requests;
     * onRequestPermissionsResult ignores every other code.
     */
    val permissionRequestCode = 1122

    @JvmField
    val imageResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EdgeLightningResultHandler(this, 4)
    )

    @JvmField
    var pendingAction = 0
    @JvmField
    var controlsHidden = true
    @JvmField
    var hasChanges = false
    @JvmField
    var isDirty = false
    @JvmField
    var isUpdated = false
    @JvmField
    var isBusy = false
    @JvmField
    var previewController: BackgroundTask? = null

    /**
     * Asset paths shown by the font tab; updateBorderText removes this same "TextFonts/" prefix
     * and the lowercase extensions when it displays a name.
     */
    @JvmField
    val fontFiles = listOf(
        "TextFonts/BebasNeue.ttf" , "TextFonts/Bargemo.otf" ,
        "TextFonts/Bauhaus.ttf" , "TextFonts/BRADHITC.TTF" ,
        "TextFonts/BELOGO.otf" , "TextFonts/BITCBLKAD.ttf" ,
    )

    /**
     * Picks READ_MEDIA_IMAGES on API 33 and above, else READ_EXTERNAL_STORAGE, and does nothing
     * without that permission. With it, it sets the add-wallpaper image, saves, and marks index in
     * the wallpaper grid. intdefaultdrawable is set only after saveAndRefresh, so that value
     * reaches EdgePrefs on the next save, not this one. A missing wallpaper adapter throws at the
     * !! cast.
     */
    fun applyPreset(index: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                MyApplication.defaultModel.wallpaperImage = R.drawable.ic_wallpaper_add
                saveAndRefresh()
                val wallAdapter: WallpaperAdapter? = binding.rvWallpaper.adapter as WallpaperAdapter?
                wallAdapter!!.setSelectedPosition(index);
                MyApplication.defaultModel.intdefaultdrawable = 1
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                MyApplication.defaultModel.wallpaperImage = R.drawable.ic_wallpaper_add
                saveAndRefresh()
                val wallAdapter: WallpaperAdapter? = binding.rvWallpaper.adapter as WallpaperAdapter?
                wallAdapter!!.setSelectedPosition(index);
                MyApplication.defaultModel.intdefaultdrawable = 1
            }
        }
    }

    /**
     * Handles only permissionRequestCode. A grant applies DEFAULT_INDEX. An empty result array, as
     * when the request is interrupted, counts as a denial. On denial, if the rationale is not to
     * be shown, a dialog offers the settings screen; otherwise a toast is shown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                applyPreset(DEFAULT_INDEX)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                        val ad = Dialog(activity)
                        ad.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        ad.setContentView(R.layout.dialog_vertical_two_button)
                        val txtTitle = ad.findViewById<TextView>(R.id.dialog_permission_delete_title_txt)!!
                        txtTitle.text = getString(R.string.device_permission)
                        val txtdesc = ad.findViewById<TextView>(R.id.dialog_permission_delete_desc_txt)!!
                        txtdesc.text = getString(R.string.pergive_permission_setting)
                        val acceptBtn = ad.findViewById<TextView>(R.id.dialog_permission_delete_yes_btn)!!
                        acceptBtn.text = getString(R.string.label_goto_setting)
                        val rejectBtn = ad.findViewById<TextView>(R.id.dialog_permission_delete_no_btn)!!
                        rejectBtn.text = getString(R.string.label_cancel)
                        // This dialog's listener takes the dialog before the activity, the reverse
                        // of the order in showSettingsDialog; code 2 is the API 33+ case and 3 the
                        // older one, with dismiss codes 0 and 1 to match.
                        acceptBtn.setOnClickListener(EdgeActionClickListener(ad, this, 2))
                        rejectBtn.setOnClickListener(DialogDismissClickListener(ad, 0))
                        ad.show()
                        ad.window!!.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                        ad.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } else {
                        Toast.makeText(activity, getString(R.string.label_empty_string), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )) {
                        val ad = Dialog(activity)
                        ad.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        ad.setContentView(R.layout.dialog_vertical_two_button)
                        val txtTitle = ad.findViewById<TextView>(R.id.dialog_permission_delete_title_txt)!!
                        txtTitle.text = getString(R.string.device_permission)
                        val txtdesc = ad.findViewById<TextView>(R.id.dialog_permission_delete_desc_txt)!!
                        txtdesc.text = getString(R.string.pergive_permission_setting)
                        val acceptBtn = ad.findViewById<TextView>(R.id.dialog_permission_delete_yes_btn)!!
                        acceptBtn.text = getString(R.string.label_goto_setting)
                        val rejectBtn = ad.findViewById<TextView>(R.id.dialog_permission_delete_no_btn)!!
                        rejectBtn.text = getString(R.string.label_cancel)
                        acceptBtn.setOnClickListener(EdgeActionClickListener(ad, this, 3))
                        rejectBtn.setOnClickListener(DialogDismissClickListener(ad, 1))
                        ad.show()
                        ad.window!!.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                        ad.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } else {
                        Toast.makeText(activity, getString(R.string.label_empty_string), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * When READ_MEDIA_IMAGES is denied the system dialog is requested and index is not kept: a
     * later grant applies DEFAULT_INDEX through onRequestPermissionsResult. When it is already
     * granted, applyPreset runs at once with index.
     */
    fun applyWithMediaPermission(index: Int) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                permissionRequestCode
            )
        } else {
            applyPreset(index)
        }
    }

    /**
     * Same flow as applyWithMediaPermission but for READ_EXTERNAL_STORAGE, sharing the same
     * request code and therefore the same result handling.
     */
    fun applyWithStoragePermission(index: Int) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                permissionRequestCode
            )
        } else {
            applyPreset(index)
        }
    }

    /**
     * Sets all five tabs to the unselected look; refreshControls calls this first and then
     * highlights only the selected tab.
     */
    fun resetButtonStyles() {
        binding.tabEmoji1.background = AppUtils.getVectorDrawable(this, R.drawable.ic_bottom_tab_transperant_bg)
        binding.tabFonts.background = AppUtils.getVectorDrawable(this, R.drawable.ic_bottom_tab_transperant_bg)
        binding.tabEmoji3.background = AppUtils.getVectorDrawable(this, R.drawable.ic_bottom_tab_transperant_bg)
        binding.tabEmoji4.background = AppUtils.getVectorDrawable(this, R.drawable.ic_bottom_tab_transperant_bg)
        binding.tabEmoji5.background = AppUtils.getVectorDrawable(this, R.drawable.ic_bottom_tab_transperant_bg)

        binding.tabEmoji1.setTextColor(getColor(R.color.text_dark_color))
        binding.tabFonts.setTextColor(getColor(R.color.text_dark_color))
        binding.tabEmoji3.setTextColor(getColor(R.color.text_dark_color))
        binding.tabEmoji4.setTextColor(getColor(R.color.text_dark_color))
        binding.tabEmoji5.setTextColor(getColor(R.color.text_dark_color))
    }

    /**
     * Resyncs every control from the global state. Each cast needs its grid's adapter to exist; if
     * any is still missing, as before the deferred setupListeners has run, the exception is
     * swallowed and every later step, tab highlighting included, is skipped.
     */
    fun refreshControls() {
        try {
            // For presetIndex -1 the position is assigned directly and the whole list is redrawn,
            // so no item stays highlighted; any other value goes through setSelectedPosition.
            if (MyApplication.presetList.presetIndex == -1) {
                val mainedgeadapter = binding.rvEdgeList.adapter as PresetAdapter
                mainedgeadapter.selectedPosition = MyApplication.presetList.presetIndex
                mainedgeadapter.notifyDataSetChanged();
            } else {
                val mainedgeadapter = binding.rvEdgeList.adapter as PresetAdapter
                mainedgeadapter.setSelectedPosition(MyApplication.presetList.presetIndex);
            }

            val wallAdapter = binding.rvWallpaper.adapter as WallpaperAdapter
            wallAdapter.setSelectedPosition(MyApplication.presetList.wallpaperIndex);

            binding.speed.progress = MyApplication.defaultModel.speed
            binding.size.progress = MyApplication.defaultModel.BORDER_SIZE

            val edgeAdapter = binding.rvIconEdge.adapter as IconAdapter
            edgeAdapter.setSelectedPosition(MyApplication.presetList.iconPos);

            val bgAdapter = binding.rvChoiceType.adapter as BackgroundChoiceAdapter
            val bgPos = MyApplication.presetList.backgroundPos
            MyApplication.presetList.backgroundPos = bgPos
            // -1 means no background choice, so the grid is left untouched.
            if (bgPos > -1) {
                // The old position is redrawn before selectedPosition changes so that row loses
                // its highlight, then the new row is redrawn; for example, going from 2 to 0
                // redraws item 2 and then item 0.
                bgAdapter.notifyItemChanged(bgAdapter.selectedPosition);
                bgAdapter.selectedPosition = bgPos;
                bgAdapter.notifyItemChanged(bgPos);
            }

            val selectedBg = findViewById<LinearLayout>(R.id.btnAnimations)


            resetButtonStyles()
            // selectedTab is used directly as a child index of btnAnimations, so that layout's
            // children must be in tab order, and the child must be a TextView for the cast below.
            selectedBg.getChildAt(MyApplication.presetList.selectedTab).background =
                AppUtils.getVectorDrawable(this, R.drawable.ic_bottom_tab_grad_bg)
            val selTxt = selectedBg.getChildAt(MyApplication.presetList.selectedTab) as TextView
            selTxt.setTextColor(getColor(R.color.colorWhite))
            showTab(MyApplication.presetList.selectedTab + 1)
            // The close views are only ever made visible here, never hidden, so once
            // controlsHidden is false they stay shown.
            if (!controlsHidden) {
                binding.startCloseTrans.visibility = View.VISIBLE
                binding.txtStartClose.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Four edge drawables in four columns form one row. Setting itemAnimator to null turns off
     * change animations, so selection redraws happen without a crossfade.
     */
    fun setupEdgeTypeGrid() {
        binding.rvEdgeList.layoutManager = GridLayoutManager(this, 4)
        binding.rvEdgeList.itemAnimator = null
        binding.rvEdgeList.adapter =
            PresetAdapter(
                activity,
                listOf(
                    R.drawable.ic_white_round_edge_effect1,
                    R.drawable.ic_white_round_edge_effect2,
                    R.drawable.ic_white_round_edge_effect3,
                    R.drawable.ic_white_round_edge_effect4
                ),
                R.layout.item_imagerv, EdgeLightningClickListener(this, 0), "Edge"
            )

    }

    /**
     * The isBusy guard makes repeat calls do nothing; the first call opens a ConfirmDialog whose
     * result goes to handler code 0.
     */
    fun runLoadTask(message: String) {
        if (isBusy) return
        isBusy = true
        ConfirmDialog(activity, message, EdgeLightningResultHandler(this, 0))
    }

    /**
     * The "Space" entry exists only below API 33, which shifts every position: DEFAULT_INDEX 0
     * picks "Space" on older devices but the first "Insects" entry on API 33 and above. The last
     * entry is built with the four-argument EdgeEntry constructor.
     */
    fun setupBackgroundGrid() {
        val wallpapers = mutableListOf<EdgeEntry>().apply {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                add(EdgeEntry(R.drawable.ic_wallpaper_space, "Space"))
            }
            add(EdgeEntry(R.drawable.ic_wallpaper_3, "Insects"))
            add(EdgeEntry(R.drawable.ic_wallpaper_4, "Insects"))
            add(EdgeEntry("BackgroundOnly1", false, R.drawable.ic_wallpaper_5, "Nature"))
        }
        binding.rvWallpaper.layoutManager = GridLayoutManager(this, 4)
        binding.rvWallpaper.itemAnimator = null
        binding.rvWallpaper.adapter = WallpaperAdapter(
            activity,
            wallpapers,
            BackgroundPickListener(this, 0)
        )
    }
    /**
     * Fills rvChoiceType with four localized tab labels and keeps the adapter in typeAdapter; its
     * listener uses code 2, the same code the tab-3 emoji grid passes.
     */
    fun setupFontGrid() {
        val list = listOf(
            getString(R.string.background_options_tab),
            getString(R.string.font_options_tab),
            getString(R.string.effect_options_tab),
            getString(R.string.emoji_options_tab)
        )

        val typeClickListener = EdgeLightningClickListener(this, 2)
        typeAdapter = BackgroundChoiceAdapter(R.layout.item_choice_type, activity, typeClickListener, list)

        binding.rvChoiceType.layoutManager = GridLayoutManager(this, 4)
        binding.rvChoiceType.itemAnimator = null
        binding.rvChoiceType.adapter = typeAdapter
    }

    /**
     * Reveals the close controls only on the first call while hidden; later calls return at once
     * until controlsHidden is set true again.
     */
    fun showControls() {
        if (!controlsHidden) return
        controlsHidden = false
        binding.startCloseTrans.visibility = View.VISIBLE
        binding.txtStartClose.visibility = View.VISIBLE
    }

    /**
     * The preview is stopped and released before super.onPause, and nulling it makes onResume
     * build a fresh one.
     */
    override fun onPause() {
        previewController?.stop()
        previewController = null
        super.onPause()
    }

    /**
     * Order: the label text, then a save (the preview is still null after a pause), then the
     * control resync, then any pending action, then a new preview, and finally the icon grid,
     * which is rebuilt on every resume.
     */
    override fun onResume() {
        super.onResume()
        updateBorderText()
        saveAndRefresh()
        refreshControls()
        // Acts only if overlay drawing is now allowed: it stores the flag, starts the services,
        // marks the overlay update, broadcasts "WallpaperUpdate" locally and runs the loading
        // task. If drawing is still not allowed, nothing happens, and the pending value has
        // already been cleared.
        if (pendingAction == 1) {
            pendingAction = 0
            if (Settings.canDrawOverlays(this)) {
                EdgePrefs.setAppOverdraw(activity, true)
                AppUtils.startServices(application) { LazyValueProvider.overlayProvider() }
                EdgePrefs.markOverlayUpdated(activity)

                LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("WallpaperUpdate"))
                runLoadTask(getString(R.string.desc_overlay_permission_wallpaper))
            }
        }
        // Rechecks the image permission for this API level and applies DEFAULT_INDEX if it is
        // granted; a denial is dropped without a message.
        if (pendingAction == 2) {
            pendingAction = 0
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.READ_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                applyPreset(DEFAULT_INDEX)
            }
        }
        // The preview starts from the live defaultModel; later edits reach it through
        // saveAndRefresh.
        if (previewController == null) {
            previewController = BackgroundTask(this, MyApplication.defaultModel)
            previewController?.start()
        }

        binding.rvIconEdge.layoutManager = GridLayoutManager(this, 4)
        binding.rvIconEdge.itemAnimator = null
        val presetKey = MyApplication.presetList.presetKey
        // The icon grid is rebuilt here rather than in setupListeners, using the current iconPos
        // as its initial selection.
        binding.rvIconEdge.adapter = AddEdgeAdapter(
            activity,
            listOf(
                R.drawable.ic_edge_icon1,
                R.drawable.ic_edge_icon2,
                R.drawable.ic_edge_icon3,
                R.drawable.ic_edge_icon4
            ),
            EdgeLightningClickListener(this, 0),
            MyApplication.presetList.iconPos
        )
    }

    /**
     * isVisible is cleared first, before any choice, so it stays false even if the exit dialog is
     * cancelled. With the close overlay visible, an exit dialog uses codes 0 and 1 (with the
     * argument order reversed for cancel); otherwise the preview is stopped and the default back
     * handling runs.
     */
    override fun onBackPressed() {
        MyApplication.isVisible = false
        if (binding.startCloseTrans.visibility == View.VISIBLE) {
            val ad = Dialog(activity)
            ad.requestWindowFeature(Window.FEATURE_NO_TITLE)
            ad.setContentView(R.layout.dialog_vertical_two_button)
            val txtTitle = ad.findViewById<TextView>(R.id.dialog_permission_delete_title_txt)!!
            txtTitle.text = getString(R.string.label_exit)
            val txtdesc = ad.findViewById<TextView>(R.id.dialog_permission_delete_desc_txt)!!
            txtdesc.text = getString(R.string.all_done_exit)
            val acceptBtn = ad.findViewById<TextView>(R.id.dialog_permission_delete_yes_btn)!!
            acceptBtn.text = getString(R.string.label_exit_app)
            val rejectBtn = ad.findViewById<TextView>(R.id.dialog_permission_delete_no_btn)!!
            rejectBtn.text = getString(R.string.label_cancel)
            acceptBtn.setOnClickListener(EdgeActionClickListener(this, ad, 0))
            rejectBtn.setOnClickListener(EdgeActionClickListener(ad, this, 1))
            ad.show()
            ad.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            ad.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            previewController?.stop()
            previewController = null
            super.onBackPressed()
        }
    }

    /**
     * The tapped view's position in its LinearLayout picks the gradient: 0 Sweep, 1 Linear, 2
     * Radial. Any other position leaves ANIM unchanged, but the model is still saved and pushed to
     * the preview.
     */
    fun btnAnimationType(view: View) {
        val layout = view.parent as LinearLayout
        val select_animation_Button = layout.indexOfChild(view)
        when (select_animation_Button) {
            0 -> {
                MyApplication.defaultModel.ANIM = GradientType.Sweep
            }

            1 -> {
                MyApplication.defaultModel.ANIM = GradientType.Linear
            }

            2 -> {
                MyApplication.defaultModel.ANIM = GradientType.Radial
            }
        }
        saveAndRefresh()
    }
}

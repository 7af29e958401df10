/*
 * Shows a full-screen preview of the shared MyApplication.edgeModel, with an EdgeLightingView
 * drawn over a background, plus apply and edit buttons. onCreate first makes sure the model
 * exists, because every later read uses `!!`. It then picks the background from the model's file
 * path, a bundled resource or the device wallpaper. It also labels apply as "Applied" when the
 * running wallpaper service already holds the same fileId, and adds premium icons when the model
 * is locked. openLiveWallpaperPicker sets MyApplication.isAnimationDisabled before opening the
 * system picker, and both the cancel callback and the launch failure path clear it.
 */
package com.example.musicedgelightproject.Activities

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import rewards.PremiumChecker
import com.example.musicedgelightproject.Models.EdgeModel
import com.example.musicedgelightproject.Services.WallpaperServiceMain
import utils.EdgeModelStore
import views.EdgeLightingView
import edgelighting.aoe.borderlight.aod.digitalclock.analogclock.ledlivewallpaper.R

class SetApplyEditWallpaperActivity : AppCompatActivity() {

    lateinit var wallpaperFrameLayout : FrameLayout
    lateinit var activityInstance : SetApplyEditWallpaperActivity

    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the Activity Result API requires. A result code of 0 equals RESULT_CANCELED, so only a
     * cancelled picker clears the flag, and an OK result leaves it set.
     */
    val liveWallpaperLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        if(it.resultCode== ZERO){
            MyApplication.isAnimationDisabled = false
        }
    }

    /**
     * Passing 0 for both transitions closes the screen with no exit animation, matching the entry
     * set in onCreate.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(ZERO, ZERO)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityInstance = this@SetApplyEditWallpaperActivity
        overridePendingTransition(ZERO, ZERO)
        // requestWindowFeature must run before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Immersive sticky hides the status and navigation bars; a swipe shows them only briefly.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        setContentView(R.layout.activity_setwallpaper_preview_applyedit)


        // Guarantees a non-null model so the `!!` reads below cannot throw.
        if(MyApplication.edgeModel==null){
            MyApplication.edgeModel = EdgeModel()
        }


        // "Applied" needs three things: the service is running, fileId is above 0, and it equals
        // the stored model's fileId. For example, preview 5 and stored 5 gives "Applied", while
        // fileId 0 never does.
        if (EdgeModelStore.isServiceRunning(
                this@SetApplyEditWallpaperActivity,
                WallpaperServiceMain::class.java
            )) {
            if(MyApplication.edgeModel!!.fileId> ZERO){
                if(MyApplication.edgeModel!!.fileId==EdgeModelStore.loadEdgeModel(
                        this@SetApplyEditWallpaperActivity
                    ).fileId){
                    findViewById<TextView>(R.id.txtapply).text = "Applied"
                }
            }
        }


        findViewById<View>(R.id.txtapply).setOnClickListener(
            ApplyEditClickListener(
                this@SetApplyEditWallpaperActivity,
                0
            )
        )

        // apply only show and edit hide(Direct apply)
        if (intent.getBooleanExtra("isOnlyApply", false)) {
            // Apply-only mode hides edit and shows the arrow; the edit listener is still attached
            // but cannot be tapped while GONE.
            findViewById<View>(R.id.txtedit).visibility = View.GONE
            findViewById<View>(R.id.imgarrow).visibility = View.VISIBLE
        }

        findViewById<View>(R.id.txtedit).setOnClickListener(
            ApplyEditClickListener(
                this@SetApplyEditWallpaperActivity,
                1
            )
        )
        wallpaperFrameLayout = findViewById(R.id.mainallpapersurface)
        val wallpaperDrawable: Drawable?
        if(MyApplication.edgeModel!!.intdefaultdrawable==ZERO){
            wallpaperDrawable =  if (MyApplication.edgeModel!!.mainBackground ==ZERO && MyApplication.edgeModel!!.wallpaperFiePath!="") {
                // createFromPath returns null if the file cannot be decoded, which leaves the
                // layout's own background.
                Drawable.createFromPath(MyApplication.edgeModel!!.wallpaperFiePath)
            }  else
                activityInstance.resources.getDrawable(MyApplication.edgeModel!!.wallpaperImage,null)
        }else{

            if (ContextCompat.checkSelfPermission(activityInstance, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                val wallpaperManager = WallpaperManager.getInstance(activityInstance)
                wallpaperDrawable = wallpaperManager.drawable
            } else
                wallpaperDrawable = null

        }


        // This if governs only the background assignment; the lighting view below is created and
        // added in every case.
        if (wallpaperDrawable != null)
            wallpaperFrameLayout.background = wallpaperDrawable
            val edgeLightingView = EdgeLightingView(activityInstance)
            val lParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            edgeLightingView.layoutParams = lParams

            // Added after the background is set, so the lighting is drawn over the wallpaper and
            // fills the frame.
            wallpaperFrameLayout.addView(edgeLightingView)

        val isPurchase = PremiumChecker.isRewardUnlocked(
            activityInstance, MyApplication.edgeModel!!.rewardTag
        )
        // Icons are cleared when the model is not premium, has an empty rewardTag, or its reward
        // is unlocked. For example, isPremium true with an unlocked tag still shows no icon.
        if ((!MyApplication.edgeModel!!.isPremium || (MyApplication.edgeModel!!.rewardTag=="")) ||
            isPurchase
        ) {
            findViewById<TextView>(R.id.txtapply).setCompoundDrawablesWithIntrinsicBounds(ZERO, ZERO, ZERO, ZERO)
            findViewById<TextView>(R.id.txtedit).setCompoundDrawablesWithIntrinsicBounds(ZERO, ZERO, ZERO, ZERO)

        } else {
            findViewById<TextView>(R.id.txtapply).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_premium, ZERO, ZERO, ZERO)
            findViewById<TextView>(R.id.txtedit).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_premium, ZERO, ZERO, ZERO)

        }


    }


    override fun onResume() {
        super.onResume()
        // Re-applies the immersive flags on every resume, only for Samsung devices on Android 10
        // or lower.
        if (Build.MANUFACTURER == "samsung" && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
        ) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * The extra preselects WallpaperServiceMain in the system chooser. If launch throws, for
     * example when no activity handles the action, the flag is reset and a toast is shown.
     */
    fun openLiveWallpaperPicker() {
        MyApplication.isAnimationDisabled = true
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(this@SetApplyEditWallpaperActivity, WallpaperServiceMain::class.java)

        )
        try {
            liveWallpaperLauncher.launch(intent)
        } catch (e: Exception) {
            MyApplication.isAnimationDisabled = false
            Toast.makeText(this, "error opening live wallpaper", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * Used for the cancelled result code, "no animation" transitions and "no drawable"
         * compound-drawable slots.
         */
        const val ZERO = 0
    }
}

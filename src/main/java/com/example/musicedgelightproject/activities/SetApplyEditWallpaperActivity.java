/*
 * onCreate makes the window fullscreen and labels the apply button as applied when the wallpaper
 * service runs and the shared default model matches the stored one. It then chooses a background
 * drawable for the container, adds a JalneTorView2 that fills it, and starts loading an
 * interstitial ad. The background comes from the model's file path, its image resource, or, when
 * the model asks for it, the system wallpaper if the media read permission is granted. Apply and
 * delete clicks go to WallpaperButtonClickListener. applyWallpaper sends the live-wallpaper
 * chooser through wallpaperLauncher, whose results go to WallpaperResultListener index 1.
 */
package com.example.musicedgelightproject.activities;

import app.ads.AdManager;
import app.ads.AdIds;

import app.ads2.AdConfig;

import androidx.core.content.ContextCompat;

import app.jalnetor.JalneTorView2;

import app.callbacks.WallpaperResultListener;
import app.callbacks.WallpaperButtonClickListener;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Services.WallpaperServiceMain;
import com.example.musicedgelightproject.Utils.MyApplication;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.util.EdgePrefs;

import app.wallpaper2.AppUtils;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen preview of the current model: a chosen background with an JalneTorView2 drawn over
 * it, plus apply and delete buttons.
 */
public final class SetApplyEditWallpaperActivity extends BaseActivity {

    public static final int NO_VALUE = 0;
    public SetApplyEditWallpaperActivity selfActivity;
    public FrameLayout container;
    public AdManager adHelper;



    /**
     * Assigned in the instance initializer below, which runs during construction, so both
     * registrations happen before the activity is started.
     */
    public final ActivityResultLauncher<Intent> wallpaperLauncher;
    {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WallpaperResultListener(this, 0));
        wallpaperLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new WallpaperResultListener(this, 1)
        );
    }

    /**
     * isAnimationDisabled is set before launching and stays set if the launch throws. A failure is
     * logged and shown as a toast.
     */
    public final void applyWallpaper(){
        MyApplication.isAnimationDisabled = true;
        try{
            Intent intent = AppUtils.createLiveWallpaperIntent(this, WallpaperServiceMain.class);
            wallpaperLauncher.launch(intent);
        }catch (Exception ex){
            Log.e("TAG", "setWallpaper: "+ex.getMessage() );
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }

    }






    @Override
    public final void onBackPressed() {
        // Finishing with overridePendingTransition(0, 0) closes the screen without an animation,
        // matching the zero transition used in onCreate.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selfActivity =this;
        overridePendingTransition(0, 0);


        // ✅ Fullscreen setup (no caption/status bar)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature is called before setContentView, as the platform requires.
        // FLAG_FULLSCREEN hides the status bar in addition to the immersive flags below.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_IMMERSIVE |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // Hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN         // Hide status bar
        );
        this.setContentView(R.layout.activity_set_apply_edit_wp_app);
        // Labels the button applied only if the service runs, the default model's file id is
        // positive, and it equals the stored model's id. For example, ids 5 and 5 give applied,
        // while id 0 never does; otherwise the layout's own text stays.
        if (AppUtils.isWallpaperServiceRunning(this) && MyApplication.defaultModel.getFileId() > 0 && MyApplication.defaultModel.getFileId() == EdgePrefs.getEdgeModel(selfActivity).getFileId()) {
            ((TextView) this.findViewById(R.id.apply_title)).setText(this.getString(R.string.applied));
        }
        this.findViewById(R.id.apply_title).setOnClickListener(new WallpaperButtonClickListener(this, 0));


        
        // With the "isOnlyApply" extra, delete is hidden and a back button appears that just calls
        // onBackPressed. Without the extra, both keep their layout visibility.
        if (getIntent().getBooleanExtra("isOnlyApply", false)){
            this.findViewById(R.id.delete_title).setVisibility(View.GONE);
            this.findViewById(R.id.back_title).setVisibility(View.VISIBLE);
            this.findViewById(R.id.back_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        
        // The delete listener is attached even when the delete button was hidden above.
        this.findViewById(R.id.delete_title).setOnClickListener(new WallpaperButtonClickListener(this, 1));


        View surface = this.findViewById(R.id.mainallpapersurface);
        this.container = (FrameLayout) surface;

        Drawable drawable;

        // A nonzero intdefaultdrawable selects the system wallpaper. Otherwise a nonzero main
        // background uses the image resource, and a zero one uses the file path when it is set, or
        // else the image resource. Example: 0, 0 and "" load getWallpaperImage.
        if (MyApplication.defaultModel.getIntdefaultdrawable() == 0) {
            if (MyApplication.defaultModel.getMainBackground() == 0) {
                if (!Intrinsics.areEqual(MyApplication.defaultModel.getWallpaperFiePath(), "")) {
                    // Drawable.createFromPath returns null when the file cannot be decoded. In
                    // that case no background is set and the layout's own background stays.
                    drawable = Drawable.createFromPath(MyApplication.defaultModel.getWallpaperFiePath());
                } else {
                    drawable = this.getResources().getDrawable(MyApplication.defaultModel.getWallpaperImage(), null);
                }
            } else {
                drawable = this.getResources().getDrawable(MyApplication.defaultModel.getWallpaperImage(), null);
            }
        } else {
            String permission;
            // API 33 and above checks READ_MEDIA_IMAGES, and older versions check
            // READ_EXTERNAL_STORAGE. Without the permission the drawable stays null.
            if (Build.VERSION.SDK_INT >= 33) {
                permission = "android.permission.READ_MEDIA_IMAGES";
            } else {
                permission = "android.permission.READ_EXTERNAL_STORAGE";
            }
            if (ContextCompat.checkSelfPermission(this, permission) == 0) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.selfActivity);
                drawable = wallpaperManager.getDrawable();
            } else {
                drawable = null;
            }
        }
        if(drawable!=null){
            this.container.setBackground(drawable);
        }
        // Added after the background is set, so the preview draws on top of it across the whole
        // container.
        JalneTorView2 preview = new JalneTorView2(this.selfActivity);

        preview.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        container.addView(preview);
        adHelper = new AdManager();
        AdIds adIds = adHelper.adIds;
        if (adIds != null) {
            // The interstitial id is read from AdConfig under "INTERSTITIAL_APPLY_EDGE_EFFECTS"
            // before loadInterstitial uses it.
            adIds.interstitialId = AdConfig.getStringPref(this, "INTERSTITIAL_APPLY_EDGE_EFFECTS");
        }
        if (adHelper != null) {
            adHelper.loadInterstitial(this);
        }



    }

    @Override
    public final void onResume() {
        super.onResume();
        // On one manufacturer at API 29 or lower, the fullscreen flag and the immersive flags are
        // reapplied on every resume.
        if (Intrinsics.areEqual(Build.MANUFACTURER, "samsung") && Build.VERSION.SDK_INT <= 29) {
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // Hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN         // Hide status bar
            );
        }

    }
}

/*
 * Previews the selected magical wallpaper video full screen and applies it as a live wallpaper.
 * The file comes from MagicalMainActivity.selectedWallpaper, and onResume plays it in a VideoView.
 * applyWallpaper stores the path under "DATA_PREF_MAGICAL" and then opens the system
 * live-wallpaper screen for MagicalWallpaperService. If the service is already running with that
 * same path, onCreate labels the apply button as started and disables it.
 */
package com.example.musicedgelightproject.activities.MagicalWallpapers;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import app.ads.AdIds;
import app.ads2.AdConfig;
import app.wallpaper2.AppUtils;
import magical.ApplyCallback;
import magical.ApplyClickListener;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Services.MagicalWallpaperService;
import com.example.musicedgelightproject.Utils.MyApplication;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.TaskDispatcher;
import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class SetApplyEditMagicalActivity extends BaseActivity {
    public static final int defaultFlag;
    public SetApplyEditMagicalActivity activity;

    public final ActivityResultLauncher wallpaperPermissionLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ApplyCallback(this, 0)
    );

    static {
        defaultFlag = 0;
    }

    public SetApplyEditMagicalActivity() {
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ApplyCallback(this, 1));
    }

    /**
     * The path is saved before any launch; onCreate later compares against this stored value to
     * mark a wallpaper as started.
     */
    public final void applyWallpaper(String filePath) {
        SharedPreferences prefs = this.activity.getSharedPreferences("DATA_PREF_EDGE", 0);
        prefs.edit().putString("DATA_PREF_MAGICAL", filePath).apply();


        // When the service is already running, a progress dialog appears and TaskDispatcher runs
        // on a new thread with that dialog. In both branches the live-wallpaper screen opens at
        // once, without waiting for that thread.
        if (AppUtils.isMagicalWallpaperServiceRunning(this.activity)) {


            String message = this.getString(R.string.apply_title);
            ProgressDialog dialog = ProgressDialog.show(this, "", message);


            new Thread(new TaskDispatcher(9, this, dialog)).start();
            this.startLiveWallpaper();
        } else {
            this.startLiveWallpaper();
        }
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // The window feature request has to come before setContentView.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        this.getWindow().getDecorView().setSystemUiVisibility(7942);
        this.setContentView(R.layout.activity_set_apply_edit_magical);
        this.findViewById(R.id.backbtn).setOnClickListener(new ApplyClickListener(this, 0));

        // Any exception here, such as a null filePath in equals, is only printed; the apply button
        // then keeps its default text and stays enabled.
        try {
            if (MagicalMainActivity.selectedWallpaper != null) {
                if (AppUtils.isMagicalWallpaperServiceRunning(this.activity)) {
                    SharedPreferences prefs = this.activity.getSharedPreferences("DATA_PREF_EDGE", 0);
                    String appliedPath = prefs.getString("DATA_PREF_MAGICAL", "");
                    // The button reads as started only when the service is running and the stored
                    // path equals the selected file.
                    if ((MagicalMainActivity.selectedWallpaper.filePath).equals(appliedPath)) {
                        ((TextView) this.findViewById(R.id.apply_btn)).setText(this.getString(R.string.started));
                        this.findViewById(R.id.apply_btn).setEnabled(false);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        this.findViewById(R.id.apply_btn).setOnClickListener(new ApplyClickListener(this, 1));
        AdIds adIds = new AdIds();
        adIds.interstitialId = "";
        adIds.nativeId = "";
        adIds.collapsableBannerId = "";
        adIds.adaptiveBannerId = "";
        new ArrayList<>();
        String nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_NOTIFICATION_DIALOG");
        adIds.nativeId = nativeId;
    }



    @Override
    public final void onResume() {
        super.onResume();
        // playPreview dereferences selectedWallpaper, and this null check guards it.
        if (MagicalMainActivity.selectedWallpaper != null) {
            this.playPreview();
        }

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only on API 28 and above, and only when focus is gained. The back button's top
        // margin becomes the status bar height plus mainbtnmargintop, for example 63 + 40 = 103
        // px. setMargins replaces the old values, so repeated focus changes do not stack the
        // margin.
        if (hasFocus && Build.VERSION.SDK_INT >= 28) {

            int marginTop = this.getResources().getDimensionPixelSize(R.dimen.mainbtnmargintop);
            // Push the back button below the status bar
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.findViewById(R.id.backbtn).getLayoutParams();
            layoutParams.setMargins(0, AppUtils.getStatusBarHeight(this.activity) + marginTop, 0, 0);
            this.findViewById(R.id.backbtn).setLayoutParams(layoutParams);


        }
    }

    public final void startLiveWallpaper() {
        // Set to true before the launch attempt and not reset if the launch throws.
        MyApplication.isAnimationDisabled = true;
        try {
            // The live-wallpaper screen's result goes to ApplyCallback with code 0. Any exception
            // from building or launching the intent is printed and shown as a toast.
            wallpaperPermissionLauncher.launch(
                    AppUtils.createLiveWallpaperIntent(this, MagicalWallpaperService.class)
            );
        } catch (Exception e) {
            System.out.println(e.getMessage());
            Toast.makeText(this, "error opening live wallpaper", Toast.LENGTH_LONG).show();
        }
    }



    public final void playPreview() {
        VideoView videoView = (VideoView) this.findViewById(R.id.previewVideoApply);
        // Plays the local downloaded file at filePath, not the remote video.
        videoView.setVideoURI(Uri.fromFile(new File(MagicalMainActivity.selectedWallpaper.filePath)));
        videoView.requestFocus();
        videoView.start();
    }
}

/*
 * Shows a two-column grid of nine music gradient presets, a switch that turns the music edge on,
 * and interstitial and native ads. onCreate builds the preset list and wires the adapter, the
 * switch listener and the ad loader. Each onResume resyncs the switch and the highlighted preset
 * from stored preferences, then acts on the pendingState and MyApplication.isMusicApplied flags.
 * enableLanteZa saves the enabled flag, starts the services and offers the interstitial prompt,
 * but only when overlay drawing and both audio permissions are granted. showInterstitialAd opens
 * its confirm dialog only while requesting is false, so the calls from onResume and enableLanteZa
 * do not stack dialogs.
 */
package com.example.musicedgelightproject.activities.LanteZa;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AdManager;

import app.adapter.ActionClickListener;
import app.adapter.GradientPresetAdapter;

import app.ads2.AdConfig;

import app.callbacks.DialogDismissClickListener;
import app.callbacks.MultiActionClickListener;

import app.lanteza.listeners.ActivityInitCallback;
import app.lanteza.listeners.DialogClickListener;
import app.lanteza.listeners.MainActivityResultListener;

import app.ui.actions.ConfirmDialog;

import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import app.wallpaper2.AppUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import base.BaseActivity;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class LanteZaMainActivity extends BaseActivity {
    /**
     * Filled once in onCreate and handed to GradientPresetAdapter. The field is final, so the
     * adapter always receives the list that onCreate fills.
     */
    public final ArrayList<GradientConfig> musicList = new ArrayList<>();
    /**
     * Set to this in onCreate and used as the Context for prefs, ads and dialogs, so it is null
     * until onCreate runs.
     */
    public LanteZaMainActivity activity;
    public AdManager adLoader;
    /**
     * Set to true before the first ConfirmDialog opens. Later calls to showInterstitialAd do
     * nothing while it stays true.
     */
    public boolean requesting = false;
    /**
     * Cleared on the first onResume; nothing else in this file reads it.
     */
    public boolean firstResume = true;
    /**
     * Only the value 2 is acted on in onResume, which clears it back to DEFAULT before calling
     * enableLanteZa.
     */
    public int pendingState = 0;
    public RecyclerView recyclerView;
    public SwitchCompat musicSwitch;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Its results go to MainActivityResultListener with code 0.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultListener(this, 0));
    public static final int DEFAULT = 0;
    public static final int NO_POSITION = DEFAULT;
    /**
     * enableLanteZa checks index 0 and index 1 separately, so both entries must stay in this order
     * for those checks.
     */
    public final String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};

    /**
     * Registers a second result callback, with code 1, during construction for the same lifecycle
     * reason as permissionLauncher.
     */
    public LanteZaMainActivity() {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultListener(this, 1));
    }

    /**
     * Sets requesting before the dialog is created, so a call made while the dialog is being built
     * also returns at once. Dialog results go to MainActivityResultListener with code 2.
     */
    public final void showInterstitialAd(String msg) {
        if (!requesting) {
            requesting = true;

            new ConfirmDialog(activity, msg, new MainActivityResultListener(this, 2));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_music_edge_main);

        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this),"EdgeMusicScreen","EdgeMusicScreen");

        musicSwitch = (SwitchCompat) findViewById(R.id.id_enable);
        recyclerView = findViewById(R.id.id_list);
        MyApplication.currentModel = EdgePrefs.getMusicModel(activity);


        // Ids run from 1 to 9, while the next two arguments step through every pair from (1,1) to
        // (3,3). Some entries pass a fourth argument of 0 and others use the three-argument
        // constructor.
        GradientConfig item1 = new GradientConfig(1, 1, 1, 0);
        musicList.add(item1);
        musicList.add(new GradientConfig(2, 1, 2));
        musicList.add(new GradientConfig(3, 1, 3, 0));
        musicList.add(new GradientConfig(4, 2, 1));
        musicList.add(new GradientConfig(5, 2, 2));
        musicList.add(new GradientConfig(6, 2, 3, 0));
        musicList.add(new GradientConfig(7, 3, 1, 0));
        musicList.add(new GradientConfig(8, 3, 2));
        musicList.add(new GradientConfig(9, 3, 3, 0));

        GradientPresetAdapter adapter = new GradientPresetAdapter(this, musicList, new MultiActionClickListener(this, 4));
        // With no item animator, the notifyItemChanged calls in onResume redraw rows without a
        // change animation.
        this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        this.recyclerView.setHasFixedSize(true);
        // With two columns, the nine presets fill four full rows and a fifth row with one item.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        musicSwitch.setOnClickListener(new ActionClickListener(this, 3));

        adLoader = new AdManager();


        adLoader.adIds.interstitialId = AdConfig.getStringPref(this, "INTERSTITIAL_APPLY_MUSIC_MAIN");

        adLoader.loadInterstitial(activity);

        adLoader.adIds.nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_EDGE_MUSIC_MAIN");

        adLoader.loadNativeBanner(activity, (FrameLayout) findViewById(R.id.add_frame_layout), R.layout.admob_native_module_ad_layout);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 200 is handled; other codes reach super alone. An interrupted request
        // returns an empty grantResults, which is skipped here.
        if (requestCode == 200) {
            if (grantResults.length > 0) {
                final boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                final boolean storageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                // Both results must be granted before enableLanteZa runs.
                if (cameraAccepted && storageAccepted) {
                    enableLanteZa();
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                    Toast.makeText(activity, getString(R.string.permission_accept), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView((int) R.layout.dialog_env_permission);
                    ((TextView) dialog.findViewById(R.id.id_txtTitle)).setText(getString(R.string.permission_title));
                    ((TextView) dialog.findViewById(R.id.id_txtDescription)).setText(R.string.permission_description);

                    TextView btnGrant = (TextView) dialog.findViewById(R.id.id_btnGrant);
                    btnGrant.setText(getString(R.string.grant_permission));

                    TextView cancelBtn = (TextView) dialog.findViewById(R.id.id_btnCancel);
                    cancelBtn.setText(getString(R.string.network_manager_cancel));
                    btnGrant.setOnClickListener(new DialogClickListener(1, this, dialog));

                    cancelBtn.setOnClickListener(new DialogDismissClickListener(dialog, 4));
                    dialog.show();
                    // Sets the window to match the parent's width and wrap its content height. The
                    // transparent background lets the layout's own background show.
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The switch is reset from the stored flag on each resume, so a change saved elsewhere
        // shows when the user returns.
        musicSwitch.setChecked(EdgePrefs.isMusicServiceEnabled(activity));
        if (MyApplication.currentModel == null) {
            MyApplication.currentModel = EdgePrefs.getMusicModel(activity);
        }
        if (firstResume) {
            firstResume = false;
        }
        if (recyclerView.getAdapter() != null) {
            GradientPresetAdapter adapter = (GradientPresetAdapter) recyclerView.getAdapter();
            // The old position is redrawn first to clear its highlight, then the stored position
            // (default 1) is read and redrawn. For example, with 3 selected and 5 stored, rows 3
            // and 5 are both rebound.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = adapter.context.getSharedPreferences("DATA_PREF_EDGE", Context.MODE_PRIVATE).getInt("SELECTEDTMUSICYPOS", 1);
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
        if (this.pendingState == 2) {
            this.pendingState = DEFAULT;
            enableLanteZa();
        }

        if (MyApplication.isMusicApplied) {
            // The flag is cleared before the dialog is requested, so the next resume does not
            // offer it again.
            MyApplication.isMusicApplied = false;
            showInterstitialAd(getString(R.string.you_like_music_gradient));
        }
    }

    // Turns the music edge on once the overlay and both audio permissions are granted.
    public final void enableLanteZa() {
        if (Settings.canDrawOverlays(activity)) {
            Context applicationContext = getApplicationContext();
            int audioPermission = ContextCompat.checkSelfPermission(applicationContext, permissions[0]);
            int settingsPermission = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[1]);
            // 0 is PackageManager.PERMISSION_GRANTED. If either check fails, the method returns
            // without touching the switch or the prefs.
            if (audioPermission == 0 && settingsPermission == 0) {
                musicSwitch.setChecked(true);
                EdgePrefs.setMusicServiceEnabled(activity, true);
                // The switch and the stored flag are updated before the services start.
                // ActivityInitCallback gets code 2.
                AppUtils.startServices(getApplication(), new ActivityInitCallback(2));

                showInterstitialAd(getString(R.string.you_like_music_gradient));
            }
        }
    }
}

/*
 * Full-screen preview of the chosen music edge, with a back image, an apply button and a cancel
 * button bound through BillingOverlay. onCreate binds the views by hand and throws if one is
 * missing. When the current model's offset equals the stored one, the apply button shows
 * "selected" and is disabled. Every onResume creates and starts a new LanteZaService preview, and
 * onPause stops it. If pendingApply is set when a resume finds overlay and both audio permissions
 * granted, the loading animation starts and the flag is cleared.
 */
package com.example.musicedgelightproject.activities.LanteZa;

import app.ads.AdManager;
import app.ads.BillingOverlay;

import androidx.core.content.ContextCompat;

import base.BaseActivity;

import app.lanteza.listeners.ApplyActivityResultListener;
import app.lanteza.listeners.SetApplyClickListener;

import app.ads2.AdConfig;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicedgelightproject.CustomViews.TextViewDrawable;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Services.LanteZaService;
import com.example.musicedgelightproject.Utils.MyApplication;

import androidx.activity.result.contract.ActivityResultContracts;

import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import app.wallpaper2.AppUtils;

/**
 * Preview screen for the music edge with apply and cancel controls. A LanteZaService runs only
 * between onResume and onPause.
 */
public class SetApplyEditMusicActivity extends BaseActivity {
    public AdManager adLoader;
    public SetApplyEditMusicActivity activity;
    public BillingOverlay binding;
    /**
     * Replaced by a new instance on every onResume. onPause stops whichever instance the latest
     * resume created.
     */
    public LanteZaService musicService;

    /**
     * Starts false. It is read and cleared only in onResume, so the apply animation runs once per
     * time it is set.
     */
    public boolean pendingApply = false;
    public final String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};

    public static final int DEFAULT = 0;

    /**
     * Registers a result callback with code 1 during construction, before the activity is created,
     * as registerForActivityResult requires.
     */
    public SetApplyEditMusicActivity() {
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ApplyActivityResultListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // Passing 0 for both animations finishes the screen with no transition; onCreate does the
        // same on entry.
        this.finish();
        this.overridePendingTransition(DEFAULT, DEFAULT);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        overridePendingTransition(DEFAULT, DEFAULT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(7942);

        // Binds the required child views; a missing one fails with its resource name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_set_apply_edit_music, null, false);
        // Holds the id of the first missing view for the error message. It starts at content, so a
        // missing content view is reported by that name.
        int i = R.id.content;
        View contentView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.content);
        if (contentView != null) {
            BillingOverlay bind = BillingOverlay.bind(contentView);
            ImageView client = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.currency_converter);
            if (client != null) {
                TextViewDrawable state = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.purchase_all_button);
                if (state != null) {
                    TextViewDrawable set = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cancel_button);
                    if (set != null) {

                        // Later code reads second as the nested BillingOverlay, third as the
                        // ImageView, and fourth and fifth as the two TextViewDrawable buttons.
                        binding = new BillingOverlay((ConstraintLayout) rootView, bind, client, state, set, 2);
                        setContentView(binding.getContainer());

                        // Skipped when no current model is set. Only the offset is compared to
                        // decide whether this preset is already applied.
                        if (MyApplication.currentModel != null && MyApplication.currentModel.offset == EdgePrefs.getMusicModel(activity).offset) {
                            ((TextViewDrawable)binding.fourth).setText(getString(R.string.selected));
                            ((TextViewDrawable)binding.fourth).setEnabled(false);
                        }

                        ((ImageView)binding.third).setOnClickListener(new SetApplyClickListener(this, 0));
                        ((TextViewDrawable)binding.fourth).setOnClickListener(new SetApplyClickListener(this, 1));
                        ((TextViewDrawable)binding.fifth).setOnClickListener(new SetApplyClickListener(this, 2));

                        ((TextViewDrawable)binding.fifth).setVisibility(View.VISIBLE);

                        adLoader = new AdManager();

                        adLoader.adIds.interstitialId = AdConfig.getStringPref(this, "INTERSTITIAL_APPLY_MUSIC_MAIN");

                        adLoader.loadInterstitial(activity);

                        adLoader.adIds.nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_MUSIC_DIALOG");

                        // Returning here skips the throw below, which is reached only when a
                        // lookup fails.
                        return;
                    }
                    i = R.id.cancel_button;
                } else {
                    i = R.id.purchase_all_button;
                }
            } else {
                i = R.id.currency_converter;
            }
        }
        // For example, if cancel_button is missing, i holds R.id.cancel_button and the message
        // ends with its resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // The preview is stopped before super.onPause.
        musicService.stopPreview();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        musicService = new LanteZaService(activity);
        musicService.startPreview();

        if (Settings.canDrawOverlays(activity)) {
            Context applicationContext = getApplicationContext();
            int audioPermission = ContextCompat.checkSelfPermission(applicationContext, permissions[0]);
            int settingsPermission = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[1]);
            // All three conditions must hold. The flag is cleared before the animation starts, so
            // a later resume does not start it again.
            if (audioPermission == 0 && settingsPermission == 0 && pendingApply) {
                pendingApply = false;

                // The animation runs in the nested overlay's container, and its result goes to
                // ApplyActivityResultListener with code 0.
                adLoader.startLoadingAnimation(activity, ((BillingOverlay) binding.second).getContainer(), new ApplyActivityResultListener(this, 0));

            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // From API 28, once the window has focus, the back image gets a top margin of the status
        // bar height plus more_btn_margin_top. For example, 72 px plus 24 px gives 96 px, keeping
        // it below the status bar in full screen.
        if (hasFocus && Build.VERSION.SDK_INT >= 28) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.more_btn_margin_top);
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ImageView)binding.third).getLayoutParams();
            layoutParams.setMargins(DEFAULT, AppUtils.getStatusBarHeight(activity) + dimensionPixelSize, DEFAULT, DEFAULT);
            ((ImageView)binding.third).setLayoutParams(layoutParams);
        }
    }
}

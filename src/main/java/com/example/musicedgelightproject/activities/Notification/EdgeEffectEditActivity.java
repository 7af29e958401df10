/*
 * Lets the user edit the shared edge-light preset held in MyApplication.currentPreset and shows
 * the changes in a live preview. Five seek bars, each with a pair of tap targets, and a color list
 * change the preset through helper listeners that get this activity and an int code. The preview
 * service starts or refreshes on resume and is torn down on pause. Restore, back and the apply
 * button each either reload the default preset, save the preset and notification settings, or send
 * the user to grant permissions first.
 */
package com.example.musicedgelightproject.Activities.Notification;

import ui.RecyclerSetup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import premium.PremiumChecker;

import com.example.musicedgelightproject.Activities.MyApplication;
import com.example.musicedgelightproject.Activities.PermissionsActivity;
import com.example.musicedgelightproject.Activities.ArgCallback;
import com.example.musicedgelightproject.CustomViews.TextViewDrawable;
import com.example.musicedgelightproject.Models.NotifSettings;
import com.example.musicedgelightproject.Services.MainPreviewService;
import com.google.android.gms.internal.ads.ey;

import base.BaseActivity;
import control.AdController;

import edgelighting.aoe.borderlight.aod.digitalclock.analogclock.ledlivewallpaper.R;

import storage.EdgeModelStore;

import java.util.Arrays;

import helpers.BorderButtonClickListener;
import helpers.BorderSeekBarListener;
import helpers.ConfirmDialogListener;

import adapters.ColorAdapter;

import dialogs.RewardDialog;

import ads.NativeAdLoader;

public class EdgeEffectEditActivity extends BaseActivity {
    /**
     * Set to this in onCreate before initViews, so every listener and dialog built later gets a
     * non-null reference to this activity.
     */
    public EdgeEffectEditActivity activity;
    public TextViewDrawable appText, restoreText;
    public SeekBar borderSizeBar, borderTopRadiusBar, borderBottomRadiusBar, speedBar, glowBar;
    public RecyclerView colorRecycler;
    public NativeAdLoader nativeAd;
    /**
     * Created lazily in onResume; onPause dereferences it without a null check, which relies on
     * onResume always running before onPause.
     */
    public MainPreviewService previewService;

    @Override
    public final void onPause() {
        // The running flag is cleared before teardown, so onResume's check starts a fresh preview
        // rather than updating one whose overlay was removed.
        if (previewService.running) {
            previewService.running = false;
            previewService.stopEffect();
            AdController controller = previewService.controller;
            if (controller != null) {
                controller.stop();
                previewService.controller = null;
            }
            previewService.removeOverlay();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reused across pause and resume pairs; it is built from activity, so onCreate must have
        // run first.
        if (previewService == null) previewService = new MainPreviewService(activity);

        // A stopped service gets a full startPreview; a running one only gets the changed preset
        // applied.
        if (!previewService.running) {
            previewService.startPreview(MyApplication.currentPreset);
        } else {
            previewService.updatePreview(MyApplication.currentPreset);
        }

    }

    public final void refreshPreview() {
        previewService.updatePreview(MyApplication.currentPreset);
    }

    /**
     * Can run more than once (onCreate, restore, back): each run re-reads the current preset into
     * every control and replaces all listeners and the color adapter with new ones.
     */
    public final void initViews() {
        appText = findViewById(R.id.txtapp);
        restoreText = findViewById(R.id.txtrestore);

        colorRecycler = findViewById(R.id.recylerviewColors);
        borderSizeBar = findViewById(R.id.bordersize);
        borderTopRadiusBar = findViewById(R.id.btradius);
        borderBottomRadiusBar = findViewById(R.id.bbradius);
        speedBar = findViewById(R.id.bspeed);
        glowBar = findViewById(R.id.bglow);


        // Progress range is 0 to 99; SeekBar clamps a stored speed outside that range to the
        // nearest end.
        speedBar.setMax(99);
        // On a repeat call the listener from the previous run is still attached here, so this
        // programmatic change reaches it with fromUser false.
        speedBar.setProgress(MyApplication.currentPreset.edgeModel.getSpeed());
        // Each bar has its own code (speed 3, glow 4, size 0, top radius 1, bottom radius 2), and
        // its two tap targets, the first and third children of the bar's parent layout, get a
        // consecutive pair of button codes.
        speedBar.setOnSeekBarChangeListener(new helpers.BorderSeekBarListener(activity, 3));
        ((LinearLayout) speedBar.getParent()).getChildAt(0).setOnClickListener(new helpers.BorderButtonClickListener(activity, 6));
        ((LinearLayout) speedBar.getParent()).getChildAt(2).setOnClickListener(new helpers.BorderButtonClickListener(activity, 7));

        // Glow allows only ten steps, 0 to 9.
        glowBar.setMax(9);
        glowBar.setProgress(MyApplication.currentPreset.edgeModel.getGLOW_RADIUS());
        glowBar.setOnSeekBarChangeListener(new helpers.BorderSeekBarListener(activity, 4));
        ((LinearLayout) glowBar.getParent()).getChildAt(0).setOnClickListener(new helpers.BorderButtonClickListener(activity, 8));
        ((LinearLayout) glowBar.getParent()).getChildAt(2).setOnClickListener(new helpers.BorderButtonClickListener(activity, 9));

        // Border size spans 0 to 59, a smaller range than the radius and speed bars.
        borderSizeBar.setMax(59);
        borderSizeBar.setProgress(MyApplication.currentPreset.edgeModel.getBORDER_SIZE());
        borderSizeBar.setOnSeekBarChangeListener(new helpers.BorderSeekBarListener(activity, 0));
        ((LinearLayout) borderSizeBar.getParent()).getChildAt(0).setOnClickListener(new helpers.BorderButtonClickListener(activity, 0));
        ((LinearLayout) borderSizeBar.getParent()).getChildAt(2).setOnClickListener(new helpers.BorderButtonClickListener(activity, 1));


        borderTopRadiusBar.setMax(99);
        borderTopRadiusBar.setProgress(MyApplication.currentPreset.edgeModel.getBORDER_TOP_RADIUS());
        borderTopRadiusBar.setOnSeekBarChangeListener(new helpers.BorderSeekBarListener(activity, 1));
        ((LinearLayout) borderTopRadiusBar.getParent()).getChildAt(0).setOnClickListener(new helpers.BorderButtonClickListener(activity, 2));
        ((LinearLayout) borderTopRadiusBar.getParent()).getChildAt(2).setOnClickListener(new helpers.BorderButtonClickListener(activity, 3));


        borderBottomRadiusBar.setMax(99);
        borderBottomRadiusBar.setProgress(MyApplication.currentPreset.edgeModel.getBORDER_BOTTOM_RADIUS());
        borderBottomRadiusBar.setOnSeekBarChangeListener(new helpers.BorderSeekBarListener(activity, 2));
        ((LinearLayout) borderBottomRadiusBar.getParent()).getChildAt(0).setOnClickListener(new helpers.BorderButtonClickListener(activity, 4));
        ((LinearLayout) borderBottomRadiusBar.getParent()).getChildAt(2).setOnClickListener(new helpers.BorderButtonClickListener(activity, 5));

        RecyclerSetup.setupRecycler(6, colorRecycler);
        // Six fixed swatches are parsed from hex strings each time the views are built;
        // ArgCallback code 6 is passed with this activity.
        colorRecycler.setAdapter(new ColorAdapter(R.layout.edgetheme_lay_color,
                1, activity, new ArgCallback(6, this), Arrays.asList(
                Color.parseColor("#050505"),
                Color.parseColor("#fff8f8"),
                Color.parseColor("#d63636"),
                Color.parseColor("#2300d1"),
                Color.parseColor("#007711"),
                Color.parseColor("#e8dd0f")
        )));
    }

    @Override
    public final void onBackPressed() {
        // The visibility of appText decides the exit path: when shown, the user must choose Save
        // or Discard in a dialog; otherwise the activity resets the preset and closes.
        if (appText.getVisibility() == View.VISIBLE) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.activity_txt_dialog_reset);
            dialog.<TextView>findViewById(R.id.txtfont).setText("Are you sure you want to save changes?");
            dialog.<TextView>findViewById(R.id.txttop).setText("Save Changes");
            TextView btnok = dialog.findViewById(R.id.txtok);
            btnok.setText("Save");
            TextView btncnl = dialog.findViewById(R.id.txtcancel);
            btncnl.setText("Discard");

            // The premium icon marks Save only when the preset is premium, has a non-empty name
            // and is not unlocked for that name.
            boolean isSub = premium.PremiumChecker.isUnlocked(activity, MyApplication.currentPreset.name);
            if (MyApplication.currentPreset.isPremium && !"".equals(MyApplication.currentPreset.name) && !isSub)
                btnok.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_premium, 0, 0, 0);
            // Both buttons share one listener class; code 0 is Save and code 1 is Discard, and
            // each gets the dialog so it can close it.
            btnok.setOnClickListener(new helpers.ConfirmDialogListener(activity, dialog, 0));
            btncnl.setOnClickListener(new helpers.ConfirmDialogListener(activity, dialog, 1));
            dialog.show();
            // Window size is set after show(), full width and wrap-content height, and the
            // transparent background lets the layout's own shape show.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // The shared preset is reset before finish(), so later screens reading
            // MyApplication.currentPreset see the default, and the still-running preview is
            // updated to match.
            MyApplication.currentPreset = EdgeModelStore.loadDefaultPreset(activity);
            initViews();
            refreshPreview();
            restoreText.setVisibility(View.GONE);
            appText.setVisibility(View.GONE);
            finish();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public void BtnRestore(View vv) {
        // The view is disabled for the length of the restore and enabled again afterwards.
        vv.setEnabled(false);
        MyApplication.currentPreset = EdgeModelStore.loadDefaultPreset(activity);
        initViews();
        refreshPreview();
        restoreText.setVisibility(View.GONE);
        // Hiding appText means a later back press takes the direct finish path with no save
        // dialog.
        appText.setVisibility(View.GONE);
        vv.setEnabled(true);
    }

    public void BtnCkii(View v) {
        v.setEnabled(false);
        Intent in;
        // Both overlay permission and notification access are needed; if either is missing,
        // PermissionsActivity opens with "data" set to "Notification" and nothing is saved.
        if (!Settings.canDrawOverlays(activity) || !EdgeModelStore.isNotificationAccessGranted(activity)) {
            in = new Intent(activity, PermissionsActivity.class);
            in.putExtra("data", "Notification");
            startActivity(in);
        } else {
            // Premium presets go through RewardDialog with the preset name instead of being saved
            // here.
            if (MyApplication.currentPreset.isPremium) {
                new RewardDialog(1).show(activity, MyApplication.currentPreset.name, new ey(5, this));
            } else {
                MyApplication.notifEnabled = true;
                // The preset is saved, then the stored notification settings are loaded, flagged
                // as enabled and written back, so the other fields stored there keep their values.
                EdgeModelStore.savePreset(activity, MyApplication.currentPreset);
                restoreText.setVisibility(View.GONE);
                appText.setVisibility(View.GONE);
                NotifSettings s = EdgeModelStore.loadNotifSettings(activity);
                s.enabled = true;
                EdgeModelStore.saveNotifSettings(activity, s);
                EdgeModelStore.setNotifEnabled(activity, true);
                // The active preset stored is MyApplication.activePreset, not the edited
                // currentPreset.
                EdgeModelStore.setActivePreset(activity, MyApplication.activePreset);
                in = new Intent(activity, NotifMainActivity.class);
                // setFlags replaces any flags already on the intent with this single value.
                in.setFlags(67108864);
                startActivity(in);
            }
        }
        // Runs on every branch, including after starting another activity.
        v.setEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_edge_effect_edit);
        // The preset is applied before initViews, which then reads the same preset into the
        // controls.
        EdgeModelStore.applyPreset(activity, MyApplication.currentPreset);
        initViews();
        boolean isSub = premium.PremiumChecker.isUnlocked(activity, MyApplication.currentPreset.name);
        // Same premium rule as the Save button, applied to appText when the screen is built.
        if (MyApplication.currentPreset.isPremium && !"".equals(MyApplication.currentPreset.name) && !isSub)
            appText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_premium, 0, 0, 0);
        nativeAd = new NativeAdLoader();
        // The ad unit name comes from a string resource and is set before load, which fills the
        // ad_frame view with the small native layout.
        nativeAd.adUnit.setName(getResources().getString(R.string.native_edge_effect_edit));
        nativeAd.load(activity, findViewById(R.id.ad_frame), R.layout.native_ad_layout_small_blue);
    }
}

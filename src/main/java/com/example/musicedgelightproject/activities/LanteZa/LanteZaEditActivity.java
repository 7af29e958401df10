/*
 * Lets the user tune the music edge-light model and then apply it or revert it. The controls are
 * four seek bars, three gradient-type radios, a pair of controls beside each bar and a two-column
 * effect list. bindViews reads every control's value from MyApplication.currentModel and wires
 * each control to a listener that receives this activity. pushSettingsToService copies the model
 * into the running preview renderer, and both methods run again after a restore. Applying needs
 * the overlay permission and both audio permissions; without them the user is sent to
 * PermissionsActivity.
 */
package com.example.musicedgelightproject.activities.LanteZa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionClickListener;
import app.adapter.ColorItemAdapter;
import app.ads.AdIds;
import app.ads.AdManager;
import base.BaseActivity;
import app.callbacks.MultiActionClickListener;
import app.ads2.AdConfig;
import app.wallpaper2.AppUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import app.lanteza.listeners.ActivityInitCallback;
import app.lanteza.listeners.DialogClickListener;
import app.lanteza.listeners.EditControlClickListener;
import app.lanteza.listeners.EditSeekBarListener;
import app.lanteza.listeners.LanteZaEditCallbacks;
import app.render.EdgeRenderer;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.example.musicedgelightproject.CustomViews.TextViewDrawable;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Services.LanteZaService;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.PermissionsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.tasks.PaletteResultCallback;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits MyApplication.currentModel in place and previews it through a LanteZaService created on
 * each resume. A snapshot saved in onCreate lets restore undo unsaved changes.
 */
public class LanteZaEditActivity extends BaseActivity {
    public static final int DEFAULT_FLAG;
    public TextViewDrawable restoreButton;
    public RecyclerView effectList;
    public SegmentedButtonGroup modeGroup;
    public SeekBar sizeBar;
    public SeekBar opacityBar;
    public SeekBar brightnessBar;
    public SeekBar widthBar;
    public RadioButton modeRadioFirst;
    public RadioButton modeRadioSecond;
    public RadioButton modeRadioThird;
    public List effectItems;
    public LanteZaService edgeService;
    /**
     * Layout mode passed to ColorItemAdapter. It is 1 by default; 2 makes refreshEffectList keep
     * the list's height and pass true as the adapter's last argument.
     */
    public int layoutMode;

    /**
     * The two audio permissions BtnCkii checks: index 0 is record audio, index 1 is modify audio
     * settings.
     */
    public final String[] audioPermissions;

    public AdManager adManager;
    public boolean firstResume;
    public TextViewDrawable applyButton;

    public final ActivityResultLauncher overlayPermissionLauncher;
    /**
     * Set to this in onCreate; every method that uses it as a Context relies on onCreate having
     * run first.
     */
    public LanteZaEditActivity activity;

    static {
        DEFAULT_FLAG = 0;
    }

    public LanteZaEditActivity() {
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LanteZaEditCallbacks(this));
        this.effectItems = new ArrayList();
        this.layoutMode = 1;
        String[] permissions = new String[2];
        permissions[0] = "android.permission.RECORD_AUDIO";
        permissions[1] = "android.permission.MODIFY_AUDIO_SETTINGS";
        this.audioPermissions = permissions;
        this.firstResume = true;
        // registerForActivityResult has to be called before the activity is started, so both
        // launchers are registered in the constructor rather than later.
        this.overlayPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaletteResultCallback(this, 29));

    }

    /**
     * Handles apply; the tapped view is disabled while the handler runs and re-enabled on both
     * exit paths.
     */
    public void BtnCkii(View view) {
        view.setEnabled(false);
        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this), "EdgeMusicApplyOpened", "EdgeMusicApply");
        if (Settings.canDrawOverlays((Context) this.activity)) {
            Context applicationContext = this.getApplicationContext();
            int recordPermission = ContextCompat.checkSelfPermission(applicationContext, this.audioPermissions[0]);
            Context appContext = this.getApplicationContext();
            int modifyPermission = ContextCompat.checkSelfPermission(appContext, this.audioPermissions[1]);
            // 0 is PackageManager.PERMISSION_GRANTED, so both audio permissions must be granted. A
            // missing overlay permission or either missing audio permission falls through to
            // PermissionsActivity below.
            if (recordPermission == 0 && modifyPermission == 0) {
                // Persists the edited model and the enabled flag, starts the services and stores
                // the selected position, then hides apply and restore because nothing is left
                // unsaved.
                MyApplication.isMusicApplied = true;
                EdgePrefs.saveMusicModel(this.activity, MyApplication.currentModel);
                EdgePrefs.setMusicServiceEnabled(this.activity, Boolean.TRUE);
                AppUtils.startServices(this.getApplication(), new ActivityInitCallback(0));
                int selectedPos = MyApplication.musicSelectedPos;
                EdgePrefs.saveMusicSelectedPos(this.activity, selectedPos);
                ((TextViewDrawable) this.applyButton).setVisibility(View.GONE);
                ((TextViewDrawable) this.restoreButton).setVisibility(View.GONE);
                Intent mainIntent = new Intent((Context) this.activity, LanteZaMainActivity.class);
                // This is FLAG_ACTIVITY_CLEAR_TOP: if LanteZaMainActivity is already in the
                // task, the activities above it, this one included, are finished.
                mainIntent.setFlags(67108864);
                this.startActivity(mainIntent);
                view.setEnabled(true);
                return;
            }
        }

        // Reached whenever a required permission is missing; the "data" extra tells
        // PermissionsActivity it came from "Music".
        Intent permissionsIntent = new Intent((Context) this.activity, PermissionsActivity.class);
        permissionsIntent.putExtra("data", "Music");
        this.startActivity(permissionsIntent);
        view.setEnabled(true);
    }

    /**
     * Reverts to the snapshot written in onCreate. The model is replaced from preferences,
     * bindViews resets every control to its values and reloads the effect list, and the preview
     * receives the restored settings.
     */
    public void BtnRestore(View view) {
        view.setEnabled(false);
        MyApplication.currentModel = EdgePrefs.getMusicModelRestore(this.activity);
        this.bindViews();
        this.pushSettingsToService();
        ((TextViewDrawable) this.applyButton).setVisibility(View.GONE);
        ((TextViewDrawable) this.restoreButton).setVisibility(View.GONE);
        view.setEnabled(true);
    }

    @Override
    public final void onBackPressed() {
        // A visible restore button is taken as the sign of unsaved edits, so the dialog offers
        // save or ignore instead of leaving at once.
        if(((TextViewDrawable) this.restoreButton).getVisibility() == View.VISIBLE) {
            Dialog dialog = new Dialog((Context) this.activity);
            // A window feature must be requested before setContentView, which is why this call
            // comes first.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.edge_reorder_dialog);
            ((TextView) dialog.findViewById(R.id.title)).setText(this.getString(R.string.unsaved_changes));
            View messageView = dialog.findViewById(R.id.msg);
            String text = this.getString(R.string.unsaved_changes_message);
            ((TextView) messageView).setText(text);
            View saveView = dialog.findViewById(R.id.btn_save);
            text = this.getString(R.string.save_changes);
            ((TextView) saveView).setText(text);
            View ignoreView = dialog.findViewById(R.id.btn_ignore);
            String ignoreText = this.getString(R.string.dialog_ignore);
            ((TextView) ignoreView).setText(ignoreText);
            ((TextView) saveView).setOnClickListener((View.OnClickListener)new DialogClickListener(0, this, dialog));
            ((TextView) ignoreView).setOnClickListener((View.OnClickListener)(new ActionClickListener(this, 2)));
            dialog.show();
            // Width -1 is match parent and height -2 is wrap content, so the dialog spans the
            // screen width. The transparent ColorDrawable on the next line lets the layout's own
            // background show.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because bindViews and the ad loading below use this.activity as their
        // Context.
        this.activity = this;
        GradientConfig model = MyApplication.currentModel;
        Gson gson = new Gson();
        // Keep a copy of the current model so BtnRestore can revert unsaved edits; a recreated
        // activity keeps the first copy.
        if (savedInstanceState == null) this.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_MUSIC_MODEL_RESTORE", gson.toJson(model)).apply();
        this.setContentView(R.layout.activity_music_edge_edit);
        this.bindViews();
        AdManager manager = new AdManager();
        this.adManager = manager;
        ((TextView) this.findViewById(R.id.restoreBtn)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        AdManager nativeManager = this.adManager;
        AdIds adIds = nativeManager.adIds;
        // The native ad unit id is read from preferences and stored on adIds before the native
        // banner load below.
        String nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_EDGE_MUSIC_EDIT_SCREEN");
        adIds.nativeId = nativeId;
        FrameLayout adFrame = (FrameLayout) this.findViewById(R.id.ad_frame);
        nativeManager.loadNativeBanner(this.activity, adFrame, R.layout.wp_admob_native_medium);
        FirebaseAnalytics inst = FirebaseAnalytics.getInstance(this);
        AnalyticsLogger.logEvent(inst, "EdgeMusicEditScreenOpened", "EdgeMusicEditScreen");
    }

    @Override
    public final void onPause() {
        // edgeService is created in onResume, which always runs before onPause, so it is set by
        // the time this runs.
        LanteZaService service = this.edgeService;
        service.stopPreview();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.firstResume) {
            this.firstResume = false;
        }

        // A fresh service is built on every resume, replacing the one stopped in onPause, so
        // pushSettingsToService always reaches the current preview.
        this.edgeService = new LanteZaService(this.activity);
        this.edgeService.startPreview();
    }

    /**
     * Each seek bar gets its maximum, its EditSeekBarListener and its stored value from
     * currentModel. The views at child index 0 and 2 of each bar's LinearLayout parent get
     * EditControlClickListener codes in pairs: 3/4 opacity, 5/6 brightness, 7/8 size and 9/10
     * width. The radios get codes 0 to 2. Value ranges are glowRadius 0–50, density 0–7,
     * blurRadius 0–54 and segments 0–9.
     */
    public final void bindViews() {
        this.restoreButton = (TextViewDrawable) this.findViewById(R.id.restoreBtn);
        this.applyButton = (TextViewDrawable) this.findViewById(R.id.apply);
        SegmentedButtonGroup group = (SegmentedButtonGroup) this.findViewById(R.id.toggle_group);
        this.modeGroup = group;
        group.setOnPositionChangedListener(new LanteZaEditCallbacks(this));

        effectList = (RecyclerView)this.findViewById(R.id.palletput);
        brightnessBar = (SeekBar) this.findViewById(R.id.brightnessbar);
        // setMax runs before setProgress, so the stored value is clamped to 0–50 rather than the
        // default maximum of 100. The listener is already attached, so this setProgress may
        // already notify it.
        brightnessBar.setMax(50);
        brightnessBar.setOnSeekBarChangeListener(new EditSeekBarListener(this,  1));

        ((LinearLayout) this.brightnessBar.getParent()).getChildAt(0).setOnClickListener(new EditControlClickListener(this, 5));
        ((LinearLayout) this.brightnessBar.getParent()).getChildAt(2).setOnClickListener(new EditControlClickListener(this, 6));
        brightnessBar.setProgress(MyApplication.currentModel.glowRadius);
        sizeBar = (SeekBar) this.findViewById(R.id.partsbar);
        sizeBar.setMax(7);
        sizeBar.setOnSeekBarChangeListener(new EditSeekBarListener(this,  2));

        ((LinearLayout) this.sizeBar.getParent()).getChildAt(0).setOnClickListener(new EditControlClickListener(this, 7));
        ((LinearLayout) this.sizeBar.getParent()).getChildAt(2).setOnClickListener(new EditControlClickListener(this, 8));
        sizeBar.setProgress(MyApplication.currentModel.density);
        widthBar = (SeekBar) this.findViewById(R.id.widthbar);
        widthBar.setMax(54);
        widthBar.setOnSeekBarChangeListener(new EditSeekBarListener(this,  3));

        ((LinearLayout) this.widthBar.getParent()).getChildAt(0).setOnClickListener(new EditControlClickListener(this, 9));
        ((LinearLayout) this.widthBar.getParent()).getChildAt(2).setOnClickListener(new EditControlClickListener(this, 10));
        widthBar.setProgress(MyApplication.currentModel.blurRadius);
        modeRadioFirst =  (RadioButton) this.findViewById(R.id.modeRadio1);
        modeRadioSecond = (RadioButton) this.findViewById(R.id.modeRadio2);
        modeRadioThird = (RadioButton) this.findViewById(R.id.modeRadio3);

        modeRadioFirst.setOnClickListener(new EditControlClickListener(this,  0));
        modeRadioSecond.setOnClickListener(new EditControlClickListener(this, 1));
        modeRadioThird.setOnClickListener(new EditControlClickListener(this,  2));
        updateModeRadios();

        opacityBar = (SeekBar) this.findViewById(R.id.opacitybar);
        // The stored value is applied before setMax(9) and before the listener is attached. setMax
        // then lowers any value above 9 to 9, and the listener hears neither step.
        opacityBar.setProgress(MyApplication.currentModel.segments);
        opacityBar.setMax(9);
        opacityBar.setOnSeekBarChangeListener(new EditSeekBarListener(this,  0));
        ((LinearLayout) this.opacityBar.getParent()).getChildAt(0).setOnClickListener(new EditControlClickListener(this, 3));
        ((LinearLayout) this.opacityBar.getParent()).getChildAt(2).setOnClickListener(new EditControlClickListener(this, 4));

        // The effect list is reloaded from preferences on every bind, so a restore resets it too.
        this.effectItems = EdgePrefs.getExploreColors(this.activity);
        this.refreshEffectList();
    }

    /**
     * Clears all three radios, checks the one matching currentModel.gradientType, then pushes the
     * model to the preview. An ordinal outside 0–2 leaves all three unchecked.
     */
    public final void updateModeRadios() {
        modeRadioFirst.setChecked(false);
        modeRadioSecond.setChecked(false);
        modeRadioThird.setChecked(false);
        // Gradient type order: 0 -> first radio, 1 -> third radio, 2 -> second radio
        switch (MyApplication.currentModel.gradientType.ordinal()) {
            case 0:
                this.modeRadioFirst.setChecked(true);
                break;
            case 1:
                this.modeRadioThird.setChecked(true);
                break;
            case 2:
                this.modeRadioSecond.setChecked(true);
                break;
            default:
                break;
        }

        // During onCreate edgeService is still null, so this push does nothing until onResume has
        // created the service.
        this.pushSettingsToService();
    }

    /**
     * Nothing happens when the service, its renderer or the model is missing. The frame delay
     * comes from segments: 0 gives 150 ms, 5 gives 100 ms, and the opacity bar's maximum of 9
     * gives 60 ms.
     */
    public final void pushSettingsToService() {
        LanteZaService service = this.edgeService;
        if (service != null) {
            GradientConfig model = MyApplication.currentModel;
            EdgeRenderer renderer = service.visualPreview;
            if (renderer != null && model != null) {
                renderer.updateConfig(model);
                // Higher speed setting means a shorter delay between frames
                service.delayMs = 150 - model.segments * 10;
            }
        }
    }

    /**
     * Builds a new ColorItemAdapter from effectItems and layoutMode on each call, and installs it
     * in a two-column grid with nested scrolling turned off.
     */
    public final void refreshEffectList() {
        if (this.layoutMode == 2) {
            // In mode 2 the list takes full width and keeps its current height, so swapping the
            // adapter does not resize it.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, this.effectList.getHeight());
            this.effectList.setLayoutParams(params);
        }

        List items = this.effectItems;
        ColorItemAdapter adapter = new ColorItemAdapter(this.activity, items, layoutMode, new MultiActionClickListener(this, 3), layoutMode == 2);
        effectList.setNestedScrollingEnabled(false);
        effectList.setLayoutManager(new GridLayoutManager(this, 2));
        effectList.setAdapter((RecyclerView.Adapter) adapter);
    }


}

/*
 * Edits the notification edge effect held in MyApplication.appData and shows it live through a
 * MainPreviewService, which starts in onResume and stops in onPause. Seek bars with minus and plus
 * buttons, three mode radios, a segmented button group and a two-column color grid pass their
 * events to listener objects that receive this activity and an integer tag. On a fresh create the
 * current model is saved as JSON under a restore key. BtnRestore reloads it from there, and
 * BtnCkii saves the model, enables the notification service and returns to NotifMainActivity. Back
 * asks for confirmation while the restore button is visible.
 */
package com.example.musicedgelightproject.activities.Notification;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import app.adapter.ColorItemAdapter;
import app.ads2.AdConfig;
import app.ads.AdManager;
import app.callbacks.MultiActionClickListener;
import app.wallpaper2.AppUtils;
import app.lanteza.listeners.ActivityInitCallback;
import app.lanteza.listeners.DialogClickListener;
import app.notification.listeners.EdgeEffectData;
import app.notification.listeners.NotifyMusicCallback;
import app.notification.listeners.NotifyMusicClickListener;
import app.notification.listeners.NotifySeekBarListener;
import app.notification.listeners.TaggedDelegate;
import app.util.EdgePrefs;

import base.BaseActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.example.musicedgelightproject.CustomViews.TextViewDrawable;
import com.example.musicedgelightproject.Models.SliderState;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Services.MainPreviewService;
import com.example.musicedgelightproject.Utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class NotifyMusicEditActivity extends BaseActivity {
    public NotifyMusicEditActivity activity;
    public RecyclerView recyclerView;
    public AdManager adHelper;
    /**
     * Replaced in initViews with the result of EdgePrefs.getExploreColors before setupList builds
     * the adapter.
     */
    public List musicList = new ArrayList();
    public SeekBar volumeSeekBar, speedSeekBar, lengthSeekBar, intensitySeekBar;
    public SegmentedButtonGroup modeGroup;
    public RadioButton radioFirst, radioSecond, radioThird;
    public MainPreviewService previewService;
    /**
     * Passed to ColorItemAdapter. Only the value 2 makes setupList pin the list height and sets
     * the adapter's last argument to true.
     */
    public int layoutType = 1;
    public final ActivityResultLauncher launcher;
    public TextViewDrawable restoreButton;
    public TextViewDrawable applyButton;

    public static final int defaultValue  = 0;

    public NotifyMusicEditActivity() {
        // Registered for its callback only; the returned launcher is not stored.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NotifyMusicCallback(this));
        // Unlike the registration above, this launcher is kept; its results go to TaggedDelegate
        // tag 0.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaggedDelegate((Object) this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Snapshot appData before any control can change it; BtnRestore reads it back through
        // getEdgeModelRestoreNotify. A recreated activity keeps the earlier snapshot and shows
        // apply/restore again when appData differs from it.
        EdgeEffectData edgeEffectModel = MyApplication.appData;
        // The model is compared as a Gson JSON string, so any field change that Gson serializes
        // counts as a difference.
        String jsonString = new Gson().toJson(edgeEffectModel);
        SharedPreferences prefNotify = getSharedPreferences("DATA_PREF_EDGE", MODE_PRIVATE);
        if (savedInstanceState == null) {
            // SharedPreferences.apply writes to disk in the background but updates the in-memory
            // values at once, so later reads in this process see the snapshot.
            prefNotify.edit().putString("DATA_PREF_EDGE_MODEL_RESTORE_NOTIFY", jsonString).apply();
        }
        setContentView(R.layout.activity_notify_music_edit);
        // Must run before the check below, because applyButton and restoreButton are first
        // assigned in initViews.
        initViews();
        // jsonString is also the default value, so a missing snapshot counts as unchanged and the
        // buttons stay in their layout state.
        if (savedInstanceState != null && !jsonString.equals(prefNotify.getString("DATA_PREF_EDGE_MODEL_RESTORE_NOTIFY", jsonString))) {
            applyButton.setVisibility(View.VISIBLE);
            restoreButton.setVisibility(View.VISIBLE);
        }

        adHelper = new AdManager();
        adHelper.adIds.nativeId = AdConfig.getStringPref(this,"ADMOB_NATIVE_NOTIFICATION_MUSIC_EDIT");
        adHelper.loadNativeBanner(activity, findViewById(R.id.secondary_ad_container), R.layout.shimmer_adshimmer_small);
    }

    public void BtnCkii(View view) {
        // The view is disabled while the save runs and enabled again afterwards.
        view.setEnabled(false);
        // Set before saving, so NotifMainActivity's next onResume shows the "applied" message.
        MyApplication.isNotificationApplied = true;
        saveAndRestart();
        view.setEnabled(true);
    }
    public void BtnRestore(View view) {
        view.setEnabled(false);
        // Replaces the shared model with the snapshot. initViews then reloads every control from
        // it and rebuilds the listeners and color adapter, and refreshPreview redraws the preview.
        MyApplication.appData = EdgePrefs.getEdgeModelRestoreNotify(activity);
        initViews();
        refreshPreview();
        applyButton.setVisibility(View.GONE);
        restoreButton.setVisibility(View.GONE);
        view.setEnabled(true);
    }

    /**
     * Safe to call again, as BtnRestore does: it finds the same views and replaces their
     * listeners. Each seek bar's parent must be a LinearLayout with the minus button at child 0
     * and the plus button at child 2, or the cast or the clicks fail.
     */
    public final void initViews() {
        restoreButton = findViewById(R.id.m_restore);
        applyButton = findViewById(R.id.m_content);
        modeGroup = findViewById(R.id.segmentedButtonGroup);
        modeGroup.setOnPositionChangedListener(new NotifyMusicCallback(this));
        recyclerView = findViewById(R.id.recycler_music_main);
        volumeSeekBar = findViewById(R.id.seekbar_volume);
        // setMax comes before setProgress so glowRadius values above SeekBar's default maximum of
        // 100 are kept; for example, 150 stays 150 rather than being cut to 100.
        volumeSeekBar.setMax(200);
        volumeSeekBar.setOnSeekBarChangeListener(new NotifySeekBarListener(this, 0));
        LinearLayout volParent = (LinearLayout) volumeSeekBar.getParent();
        View volMinus = volParent.getChildAt(0);
        View volPlus = volParent.getChildAt(2);
        volMinus.setOnClickListener(new NotifyMusicClickListener(this,2));
        volPlus.setOnClickListener(new NotifyMusicClickListener(this,3));

        // The listener is already attached, so if the progress changes it is told, with fromUser
        // false.
        volumeSeekBar.setProgress(MyApplication.appData.templateModel.glowRadius);


        speedSeekBar = findViewById(R.id.seekbar_speed);
        // Speed runs from 0 to 7 and length, below, from 0 to 54.
        speedSeekBar.setMax(7);
        speedSeekBar.setOnSeekBarChangeListener(new NotifySeekBarListener(this, 1));
        LinearLayout speedParent = (LinearLayout) speedSeekBar.getParent();
        View speedMinus = speedParent.getChildAt(0);
        View speedPlus = speedParent.getChildAt(2);
        speedMinus.setOnClickListener(new NotifyMusicClickListener(this,4));
        speedPlus.setOnClickListener(new NotifyMusicClickListener(this,5));

        speedSeekBar.setProgress(MyApplication.appData.templateModel.speed);

        lengthSeekBar = findViewById(R.id.seekbar_length);
        lengthSeekBar.setMax(54);
        lengthSeekBar.setOnSeekBarChangeListener(new NotifySeekBarListener(this, 2));
        LinearLayout lengthParent = (LinearLayout) lengthSeekBar.getParent();
        View lengthMinus = lengthParent.getChildAt(0);
        View lengthPlus = lengthParent.getChildAt(2);
        lengthMinus.setOnClickListener(new NotifyMusicClickListener(this,6));
        lengthPlus.setOnClickListener(new NotifyMusicClickListener(this,7));

        lengthSeekBar.setProgress(MyApplication.appData.templateModel.blurRadius);

        radioFirst = findViewById(R.id.radio_first);
        radioSecond = findViewById(R.id.radio_second);
        radioThird = findViewById(R.id.radio_third);
        radioFirst.setOnClickListener(new NotifyMusicClickListener(this,8));
        radioSecond.setOnClickListener(new NotifyMusicClickListener(this,9));
        radioThird.setOnClickListener(new NotifyMusicClickListener(this,10));
        // Checks one radio for the current gradient type and refreshes the preview, which has no
        // effect before onResume creates the service.
        updateModeRadios();


        intensitySeekBar = findViewById(R.id.seekbar_intensity);
        // Progress is set before setMax(9) and before the listener is attached. A segments value
        // of 12 is first kept under the default maximum of 100, then cut to 9 by setMax, and the
        // listener is not told.
        intensitySeekBar.setProgress(MyApplication.appData.templateModel.segments);

        intensitySeekBar.setMax(9);
        intensitySeekBar.setOnSeekBarChangeListener(new NotifySeekBarListener(this, 3));
        LinearLayout intensityParent = (LinearLayout) intensitySeekBar.getParent();
        View intensityMinus = intensityParent.getChildAt(0);
        View intensityPlus = intensityParent.getChildAt(2);
        // Intensity uses tags 0 and 1, volume 2 and 3, speed 4 and 5, length 6 and 7, the radios 8
        // to 10, and the dialog's "not now" button 11.
        intensityMinus.setOnClickListener(new NotifyMusicClickListener(this,0));
        intensityPlus.setOnClickListener(new NotifyMusicClickListener(this,1));


        musicList = EdgePrefs.getExploreColors(activity);
        setupList();
    }

    @Override
    public final void onBackPressed() {
        // A visible restore button is taken to mean unsaved edits. Only then does back open the
        // discard dialog instead of leaving.
        if (restoreButton.getVisibility() == View.VISIBLE) {
            Dialog dialogExit = new Dialog(activity);
            dialogExit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogExit.setContentView(R.layout.dialog_confirm);
            TextView heading = dialogExit.findViewById(R.id.dialog_black_heading);
            heading.setText(getString(R.string.discard_changes));
            TextView message = dialogExit.findViewById(R.id.dialog_black_message);
            message.setText(getString(R.string.are_you_sure_you_want_to_discard_your_changes_));
            TextView yesButton = dialogExit.findViewById(R.id.dialog_black_yes);
            yesButton.setText(getString(R.string.str_discard));
            TextView noButton = dialogExit.findViewById(R.id.dialog_black_no);
            noButton.setText(getString(R.string.str_not_now));
            yesButton.setOnClickListener(new DialogClickListener(3, this, dialogExit));
            noButton.setOnClickListener(new NotifyMusicClickListener(this,11));
            dialogExit.show();
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. They are applied after
            // show(), along with a transparent window background so the layout's own background
            // shows.
            dialogExit.getWindow().setLayout(-1, -2);
            dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        // previewService is not null here, because onResume, which always runs before onPause,
        // creates it.
        MainPreviewService mainPreviewService = previewService;
        boolean isPreviewing = mainPreviewService.previewing;
        if (isPreviewing) {
            mainPreviewService.previewing = false;
            mainPreviewService.stopPreview();
            if (mainPreviewService.fallbackPreview != null) {
                mainPreviewService.fallbackPreview.dismiss();
                mainPreviewService.fallbackPreview = null;
            }
            mainPreviewService.stopMainPreview();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Created once and reused. Later resumes only push the current model if a preview is
        // already running.
        if(previewService == null) previewService = new MainPreviewService(activity);
        boolean isPreviewing = previewService.previewing;
        if (!isPreviewing) {
            previewService.startPreview(MyApplication.appData);
        } else {
            previewService.updatePreview(MyApplication.appData);
        }

    }

    public final void updateModeRadios() {
        radioFirst.setChecked(false);
        radioSecond.setChecked(false);
        radioThird.setChecked(false);
        // Ordinal 0 checks the first radio, 1 the third and 2 the second. Any other ordinal leaves
        // all three unchecked.
        switch (MyApplication.appData.templateModel.gradientType.ordinal()) {
            case 0:
                radioFirst.setChecked(true);
                break;
            case 1:
                radioThird.setChecked(true);
                break;
            case 2:
                radioSecond.setChecked(true);
                break;
        }
        refreshPreview();
    }

    public final void refreshPreview() {
        MainPreviewService previewService2 = previewService;
        // Null until the first onResume, while initViews still calls this through updateModeRadios
        // during onCreate.
        if (previewService2 != null) {
            previewService2.updatePreview(MyApplication.appData);
        }
    }

    public final void setupList() {
        if (layoutType == 2) {
            // Fixes the height at the current measured value, which is 0 before the first layout.
            // The parent must accept FrameLayout.LayoutParams.
            recyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, recyclerView.getHeight()));
        }
        ColorItemAdapter myAdapter = new ColorItemAdapter(activity, musicList, layoutType, new MultiActionClickListener(this,9), layoutType == 2);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * Order: save the model, mark notification settings active, enable and start the service, then
     * store MyApplication.notifySelectedPos as the selected position that NotifMainActivity highlights.
     */
    public final void saveAndRestart() {
        EdgePrefs.saveNotificationModel(activity, MyApplication.appData);
        applyButton.setVisibility(View.GONE);
        restoreButton.setVisibility(View.GONE);

        SliderState state = EdgePrefs.getNotificationSettings(activity);
        state.active = true;
        EdgePrefs.saveNotificationSettings(activity, state);

        // MultiActionClickListener tag 9 handles taps on the color grid.
        EdgePrefs.setNotifServiceEnabled(activity, Boolean.valueOf(true));

        AppUtils.startServices(getApplication(), new ActivityInitCallback(8));

        EdgePrefs.saveNotifySelectedPos(activity, MyApplication.notifySelectedPos);

        Intent toMain = new Intent(activity, NotifMainActivity.class);
        // CLEAR_TOP removes the activities above an existing NotifMainActivity in the task,
        // including this editor, instead of stacking a new screen on top.
        toMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(toMain);
    }
}

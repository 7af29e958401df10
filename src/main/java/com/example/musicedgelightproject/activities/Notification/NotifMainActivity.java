/*
 * Shows the notification edge-light home screen. It loads the saved notification settings into an
 * on/off switch and a three-way mode radio group, lists preset animations in a horizontal
 * RecyclerView, and loads a native banner and an interstitial ad. Clicks, checks and activity
 * results go to NotifMainClickListener, NotifModeCheckedListener, MultiActionClickListener and
 * NotifMainCallback objects, each given this activity and an integer tag that picks its branch.
 * State moves between screens through MyApplication statics: appData is read from prefs on the
 * first resume, and isNotificationApplied, set by NotifyMusicEditActivity's apply button, makes
 * the next resume show a confirmation dialog once.
 */
package com.example.musicedgelightproject.activities.Notification;

import base.BaseActivity;
import app.adapter.MainPresetAdapter;
import app.ads2.AdConfig;
import app.ads.AdManager;
import app.callbacks.MultiActionClickListener;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.actions.ConfirmDialog;
import androidx.activity.result.ActivityResultLauncher;
import app.notification.listeners.NotifMainCallback;
import app.notification.listeners.NotifMainClickListener;
import app.notification.listeners.NotifModeCheckedListener;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Models.SliderState;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

public class NotifMainActivity extends BaseActivity {

    public NotifMainActivity activity;
    public AdManager adHelper;
    public RecyclerView recyclerView;
    public MainPresetAdapter adapter;
    public ArrayList items = new ArrayList<>();
    /**
     * Set to true before a ConfirmDialog is created, and while it is true showMessage does
     * nothing. Nothing in this class sets it back to false.
     */
    public boolean dialogLoading = false;
    /**
     * Makes onResume load MyApplication.appData from prefs only once per instance, so later
     * resumes keep any changes other screens have made to appData.
     */
    public boolean isFirstResume = true;

    public SliderState notificationEdgeSettings;
    /** The same settings object; the listeners read it under this name. */
    public SliderState settings;

    public SwitchCompat notifSwitch;
    public RadioGroup modeGroup;
    public RadioButton defaultRadio, secondRadio, thirdRadio;

    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NotifMainCallback(this,1));
    /**
     * Both fields are final and are assigned in the constructor, which runs before the activity is
     * created, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher launcherResult, permissionLauncher;

    public static final int defaultValue = 0;
    public static final int defaultMode = defaultValue;

    public NotifMainActivity() {
        // Opens the effect picker (NotifMainCallback 0/1 onResult); its result is the template pick.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NotifMainCallback(this,2));
        launcherResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NotifMainCallback(this,3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_notif_main);
        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this), "EdgeNotificationScreenClicked", "EdgeNotificationScreen");
        notifSwitch = findViewById(R.id.notif_switch);
        modeGroup = findViewById(R.id.mode_radio_group);
        defaultRadio = findViewById(R.id.radio_default);
        secondRadio = findViewById(R.id.radio_mode_second);
        thirdRadio = findViewById(R.id.radio_mode_third);

        // The integer tag picks the listener's branch: 0 for the back button, 1 for the my-models
        // button and, below, 2 for the switch.
        findViewById(R.id.back_btn).setOnClickListener(new NotifMainClickListener(this,0));
        findViewById(R.id.mymodels_btn).setOnClickListener(new NotifMainClickListener(this,1));

        // The switch gets no check-change listener, so the programmatic setChecked below runs no
        // logic; user taps are handled only by the click listener.
        notifSwitch.setOnCheckedChangeListener(null);
        notifSwitch.setOnClickListener(new NotifMainClickListener(this,2));

        // Registered before the radios are checked from saved settings, so that initial check also
        // reaches NotifModeCheckedListener.
        modeGroup.setOnCheckedChangeListener(new NotifModeCheckedListener(this));

        notificationEdgeSettings = EdgePrefs.getNotificationSettings(activity);
        settings = notificationEdgeSettings;
        notifSwitch.setChecked(notificationEdgeSettings.active);
        // value 2 checks the second radio and 3 the third; any other value, for example 0
        // (defaultMode) or 5, checks the default radio.
        if (notificationEdgeSettings.value == 2) {
            secondRadio.setChecked(true);
        } else if (notificationEdgeSettings.value == 3) {
            thirdRadio.setChecked(true);
        } else {
            defaultRadio.setChecked(true);
        }

        adHelper = new AdManager();
        // Ad unit IDs are read from pref keys and must be set before the load calls below.
        adHelper.adIds.nativeId = AdConfig.getStringPref(this,"ADMOB_NATIVE_NOTIFICATION_MAIN");
        adHelper.adIds.interstitialId = AdConfig.getStringPref(this,"INTERSTITIAL_APPLY_NOTIFICATION_MAIN");
        adHelper. loadInterstitial(activity);
        adHelper. loadNativeBanner(activity, findViewById(R.id.secondary_ad_container), R.layout.shimmer_adshimmer);

        // Must run in onCreate, because onResume calls requireNonNull on the RecyclerView's
        // adapter and would throw if none were set.
        setupRecycler();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(isFirstResume){
            isFirstResume = false;
            MyApplication.appData = EdgePrefs.getNotificationEdgeModel(activity);
        }

        int temporaryIndex = MyApplication.selectedIndex;
        MainPresetAdapter presetAdapter = (MainPresetAdapter) Objects.requireNonNull(this.recyclerView.getAdapter());
        // Rebinds the old row, moves the selection to the saved position, then rebinds the new
        // row, so both rows redraw. For example, going from 1 to 3 refreshes rows 1 and 3.
        presetAdapter.notifyItemChanged(presetAdapter.selectedPosition);
        presetAdapter.selectedPosition = EdgePrefs.getSelectedNotifyPos(presetAdapter.context);
        presetAdapter.notifyItemChanged(presetAdapter.selectedPosition);

        if (MyApplication.isNotificationApplied) {
            // The flag is cleared before the dialog is shown, so a later resume does not show the
            // message again.
            MyApplication.isNotificationApplied = false;
            String str = getString(R.string.notification_applied);
            showMessage(str);
        }
    }

    public final void setupRecycler() {
        this.items = EdgePrefs.createDefaultAnimations();
        this.recyclerView = findViewById(R.id.recycler_anim);
        MultiActionClickListener listener = new MultiActionClickListener(this,8);

        this.adapter = new MainPresetAdapter(this, this.items, listener);
        // With no item animator, the notifyItemChanged calls in onResume rebind rows without a
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onBackPressed() {
        int temporaryIndex = MyApplication.selectedIndex;
        super.onBackPressed();
    }

    public final void showMessage(String str) {
        if (!dialogLoading) {
            dialogLoading = true;
            // NotifMainCallback tag 0 is given to the dialog as its callback.
            new ConfirmDialog(activity, str, new NotifMainCallback(this,0));
        }
    }

}

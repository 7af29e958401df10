/*
 * Lists the default notification edge animations from EdgePrefs in a two-column grid, logs a
 * screen event and loads interstitial and native ads. Taps on presets go to
 * MultiActionClickListener code 5. Each onResume redraws the previously highlighted row and the
 * row stored by EdgePrefs, so the highlight matches the saved choice after the user returns.
 */
package com.example.musicedgelightproject.activities.Notification;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AdManager;

import app.adapter.NotificationPresetAdapter;

import base.BaseActivity;

import app.callbacks.MultiActionClickListener;

import app.ads2.ConfigCallback;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.contract.ActivityResultContracts;

import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import app.ads2.AdConfig;

import java.util.ArrayList;

public class EdgeEffectActivity extends BaseActivity {
    public AdManager adLoader;
    public EdgeEffectActivity activity;
    public NotificationPresetAdapter adapter;
    /**
     * Starts empty and is replaced in onCreate by the list from createDefaultAnimations, before
     * the adapter is built with it.
     */
    public ArrayList effectList = new ArrayList<>();
    public RecyclerView recyclerView;

    public static final int DEFAULT = 0;


    /**
     * Registers a result callback with ConfigCallback code 10 during construction, before the
     * activity is created, as registerForActivityResult requires.
     */
    public EdgeEffectActivity() {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConfigCallback(EdgeEffectActivity.this, 10));
    }

    @Override
    public final void onBackPressed() {
        int i = MyApplication.selectedIndex;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.layout_notification_edge_effect);
        effectList = EdgePrefs.createDefaultAnimations();

        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this),"EdgeNotificationEffectsScreenOpened","EdgeNotificationEffectsScreen");

        recyclerView = findViewById(R.id.id_list);
        NotificationPresetAdapter notificationPresetAdapter = new NotificationPresetAdapter(this, effectList, new MultiActionClickListener(this, 5));
        adapter = notificationPresetAdapter;
        // Without an item animator, the notifyItemChanged calls in onResume redraw rows without a
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        adLoader = new AdManager();

        // The interstitial id is set before loadInterstitial and the native id before
        // loadNativeBanner, each from its own config key.
        adLoader.adIds.interstitialId = AdConfig.getStringPref(this, "INTERSTITIAL_APPLY_EDGE_EFFECTS");

        adLoader.loadInterstitial(activity);

        adLoader.adIds.nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_EDGE_EFFECTS_SCREEN");

        adLoader.loadNativeBanner(activity, (FrameLayout) findViewById(R.id.add_frame_layout), R.layout.admob_native_edge_effects_ad_layout);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (recyclerView.getAdapter() != null) {
            NotificationPresetAdapter adapter = (NotificationPresetAdapter) recyclerView.getAdapter();
            // Redraws the old position to clear its highlight, then reads the stored position and
            // redraws that row. When both are the same, that row is rebound twice.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = EdgePrefs.getSelectedNotifyPos(adapter.context);
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
    }
}

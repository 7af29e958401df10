/*
 * Lists the installed apps with a search box and an allow-all checkbox. onCreate shows a progress
 * dialog and attaches an AppListAdapter to the empty appList. It then starts LoadInstalledAppsTask
 * with that same list and the package manager, so the adapter and the task share one list.
 * allowedApps holds what EdgePrefs.getDisabledPackages returns, and the checkbox starts checked
 * only when that list is empty.
 */
package com.example.musicedgelightproject.activities.Notification;

import app.ads.AdManager;

import app.adapter.AppListAdapter;

import base.BaseActivity;

import app.callbacks.MultiActionClickListener;

import app.notification.listeners.LoadInstalledAppsTask;
import app.notification.listeners.NoOpCheckedChangeListener;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import actions.ClickListener;

import app.ads2.AdConfig;

import java.util.ArrayList;
import java.util.List;

import search.SearchTextWatcher;

public class NotifListAppsActivity extends BaseActivity {
    /**
     * Created empty in onCreate and shared by reference with the adapter and
     * LoadInstalledAppsTask.
     */
    public ArrayList appList;
    public AdManager adLoader;
    public NotifListAppsActivity activity;
    public AppListAdapter adapter;
    public CheckBox allowAllCheck;
    public RecyclerView recyclerView;
    public PackageManager packageManager;
    /**
     * Replaced in onCreate by the stored disabled-package list.
     */
    public List<String> allowedApps = new ArrayList();
    public EditText searchBox;
    public String packageName = "";
    /**
     * Shown in onCreate before the load task starts and kept in a field.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_notifiation_apps_list);

        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this),"AllowedAppsScreenClicked","AllowedAppsScreen");

        allowedApps = EdgePrefs.getDisabledPackages(activity);
        packageName = getPackageName();
        allowAllCheck = (CheckBox) findViewById(R.id.id_checkbox);
        // Gets a NoOpCheckedChangeListener before setChecked is called further down.
        allowAllCheck.setOnCheckedChangeListener(new NoOpCheckedChangeListener());
        searchBox = (EditText) findViewById(R.id.search);
        packageManager = getPackageManager();
        appList = new ArrayList();
        progressDialog = ProgressDialog.show(this, getString(R.string.loading), getString(R.string.loading_please_wait));
        recyclerView = findViewById(R.id.id_app_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        adapter = new AppListAdapter(activity, appList, new MultiActionClickListener(this, 7));
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        // The task takes no parameters, so an empty Void array is passed.
        new LoadInstalledAppsTask(this, appList, packageManager).execute(new Void[0]);
        // Search text changes go to SearchTextWatcher code 1.
        searchBox.addTextChangedListener(new SearchTextWatcher(this, 1));
        // Reads the disabled packages again from EdgePrefs; an empty list means every app is
        // allowed, so the box starts checked.
        allowAllCheck.setChecked(EdgePrefs.getDisabledPackages(activity).size() == 0);
        // Taps on the checkbox go to ClickListener code 2.
        allowAllCheck.setOnClickListener(new ClickListener(this, 2));

        adLoader = new AdManager();

        // Only a native ad is set up on this screen, using the id stored under this key.
        adLoader.adIds.nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_DETAIL_EMOJI_SCREEN");

        adLoader.loadNativeBanner(activity, (FrameLayout) findViewById(R.id.add_frame_layout), R.layout.admob_native_app_guide_ad_layout);

    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}

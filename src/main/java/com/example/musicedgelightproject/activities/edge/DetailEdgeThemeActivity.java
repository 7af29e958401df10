/*
 * Hosts one edge-lighting settings screen whose content depends on the "data" intent extra: preset
 * grids for analog clocks, digital clocks or edge themes, a notch-shape picker with sliders, or a
 * grid of background wallpapers. Choices edit the shared static MyApplication.defaultModel, and
 * saveAndApply persists it through EdgePrefs and pushes the stored copy into the running
 * BackgroundTask. That task exists only between onResume and onPause and is rebuilt on each
 * resume. In background mode, sendDownloadProgress emits download progress as local broadcasts on
 * the "ImageWallpapers" action, received by wallpaperReceiver, which is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.example.musicedgelightproject.activities.edge;

import app.ads.AdIds;
import app.ads.AdManager;

import app.ads2.AdConfig;
import app.ads2.ConfigCallback;

import preview.BackgroundTask;

import app.adapter.BackgroundChoiceAdapter;
import app.adapter.PresetAdapter;
import app.adapter.WallpaperAdapter;

import app.main.CutoutShape;

import base.BaseActivity;

import app.callbacks.BackgroundPickListener;
import app.callbacks.MultiActionClickListener;

import app.edge.listeners.EdgeThemeClickListener;
import app.edge.listeners.EdgeThemeColorListener;
import app.edge.listeners.EdgeThemeProgressClickListener;
import app.edge.listeners.EdgeThemeSeekBarListener;
import app.edge.listeners.WallpaperSeekBarListener;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.contract.ActivityResultContracts;

import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import app.tasks.ActivityRef;



import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DetailEdgeThemeActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Alias of this, set at the start of onCreate; it is null before then, so code that reads it
     * must run after onCreate begins.
     */
    public DetailEdgeThemeActivity activity;
    /**
     * Created only in background mode; it stays null in every other mode.
     */
    public WallpaperAdapter wallpaperAdapter;
    public RecyclerView recyclerView;
    public TextView titleText, subtitleText, actionText;
    /**
     * Looked up only in notch mode, so setupNotchControls depends on onCreate having taken that
     * branch first.
     */
    public SeekBar firstSeekBar, secondSeekBar, thirdSeekBar, fourthSeekBar;
    /**
     * notchContainer is found in every mode, but the four control rows are found only in notch
     * mode.
     */
    public LinearLayout firstControlRow, secondControlRow, thirdControlRow, fourthControlRow, notchContainer;
    public AdManager adLoader;
    /**
     * Filled only in background mode: four category entries built from drawables, then 17
     * downloadable entries.
     */
    public final ArrayList<EdgeEntry> wallpapers = new ArrayList<>();
    /**
     * Non-null only between onResume and onPause; saveAndApply skips the update while it is null.
     */
    public BackgroundTask downloader;
    public boolean isLoading = false;
    public int selectedIndex = -1;
    /**
     * Final and created with the instance, so the same object is registered in onCreate and
     * unregistered in onDestroy.
     */
    public final ActivityRef wallpaperReceiver = new ActivityRef(this, 10);

    public DetailEdgeThemeActivity() {
        // The result callback is registered in the constructor, which AndroidX allows because
        // registration has to happen before the activity reaches STARTED.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConfigCallback(this, 16));
    }

    @Override
    public final void onPause() {
        // Stopping and clearing the task here pairs with the null check in onResume, so each
        // resume starts a fresh task built from the current shared model.
        if (downloader != null) {
            downloader.stop();
            downloader = null;
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Runs in every mode, although only background mode registers the receiver;
        // LocalBroadcastManager ignores a receiver that was never registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    /**
     * Sends one progress update for the wallpaper at position. The percentage travels as a String,
     * so the receiver has to read it with getStringExtra. Delivery stays inside this process and
     * reaches wallpaperReceiver only while it is registered, that is, in background mode and
     * before onDestroy.
     */
    public final void sendDownloadProgress(String currentProg, int position, boolean isDownloading) {
        Intent intent = new Intent("ImageWallpapers");
        intent.putExtra("position", position);
        intent.putExtra("percentage", currentProg);
        intent.putExtra("isdownloading", isDownloading);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Created from whatever MyApplication.defaultModel holds at resume time; later edits reach
        // it through saveAndApply's update call.
        if (downloader == null) {
            downloader = new BackgroundTask(DetailEdgeThemeActivity.this, MyApplication.defaultModel);
            downloader.start();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first because the adapters, listeners and ad loader built below all receive
        // activity.
        activity = this;
        setContentView(R.layout.activity_detail_edge_theme);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logged for every mode; notch mode logs a second event further down.
        AnalyticsLogger.logEvent(mFirebaseAnalytics, "EdgeThemesScreen", "EdgeThemesScreen");
        notchContainer = findViewById(R.id.notchContainer);
        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitle);
        actionText = findViewById(R.id.actionText);
        findViewById(R.id.back).setOnClickListener(new EdgeThemeClickListener(this, 0));
        actionText.setOnClickListener(new EdgeThemeClickListener(this, 1));
        recyclerView = findViewById(R.id.recyclerview);
        // Default four-column grid. Each recognised mode replaces it, and an unrecognised data
        // value keeps it with no adapter set.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The "data" extra must be present, because switching on a null String throws
        // NullPointerException. The later checks use Objects.equals, which would accept null, but
        // execution never gets that far in that case.
        switch (getIntent().getStringExtra("data")) {
            case "analog":
                // Three columns of 14 presets; the list starts with ic_select_none, so the clock
                // drawables occupy positions 1 to 13.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                titleText.setText(R.string.analog_appbar_title);
                subtitleText.setText(R.string.analog_appbar_subtitle);
                recyclerView.setAdapter(new PresetAdapter(activity, Arrays.asList(
                        R.drawable.ic_select_none,
                        R.drawable.ic_a_clock_01,
                        R.drawable.ic_a_clock_02,
                        R.drawable.ic_a_clock_03,
                        R.drawable.ic_a_clock_04,
                        R.drawable.ic_a_clock_05,
                        R.drawable.ic_a_clock_06,
                        R.drawable.ic_a_clock_07,
                        R.drawable.ic_a_clock_08,
                        R.drawable.ic_a_clock_09,
                        R.drawable.ic_a_clock_010,
                        R.drawable.ic_a_clock_011,
                        R.drawable.ic_a_clock_012,
                        R.drawable.ic_a_clock_013
                ), 2131558505, new EdgeThemeColorListener(this, 1), "Analog"));
                break;
            case "digital":
                titleText.setText(R.string.digital_appbar_title);
                subtitleText.setText(R.string.digital_appbar_subtitle);
                // Six presets in three columns: ic_select_none followed by five clock drawables.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                recyclerView.setAdapter(new PresetAdapter(activity, Arrays.asList(
                        R.drawable.ic_select_none,
                        R.drawable.ic_clock01,
                        R.drawable.ic_clock02,
                        R.drawable.ic_clock03,
                        R.drawable.ic_clock04,
                        R.drawable.ic_clock06
                ), 2131558505, new EdgeThemeColorListener(this, 2), "Digital"));
                break;
            case "theme":
                titleText.setText(R.string.theme_appbar_title);
                subtitleText.setText(R.string.theme_appbar_subtitle);
                // Twelve abstract drawables in four columns, with no select-none entry at the
                // front, and a different layout integer from the clock modes.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                recyclerView.setAdapter(new PresetAdapter(activity, Arrays.asList(
                        R.drawable.ic_abstract_01,
                        R.drawable.ic_abstract_13,
                        R.drawable.ic_abstract_02,
                        R.drawable.ic_abstract_03,
                        R.drawable.ic_abstract_05,
                        R.drawable.ic_abstract_07,
                        R.drawable.ic_abstract_04,
                        R.drawable.ic_abstract_09,
                        R.drawable.ic_abstract_11,
                        R.drawable.ic_abstract_010,
                        R.drawable.ic_abstract_08,
                        R.drawable.ic_abstract_012
                ), 2131558515, new EdgeThemeColorListener(this, 0), "Edge"));
                break;
            case "notch":
                // Shows the notch container and fills the grid with six option labels rather than
                // drawables; the label order decides which position each notch option occupies.
                notchContainer.setVisibility(View.VISIBLE);
                titleText.setText(R.string.infinity_string);
                subtitleText.setText(R.string.infinity_subtitle);
                List<String> notchOptions = Arrays.asList(
                        getString(R.string.no_notchSpace),
                        getString(R.string.infinity_string),
                        getString(R.string.waterDrop_infinity),
                        getString(R.string.waterDrop_string),
                        getString(R.string.water_infinity),
                        getString(R.string.water_drop));
                // Unlike the preset modes, this adapter takes the item layout first and a
                // MultiActionClickListener for selection.
                BackgroundChoiceAdapter backgroundChoiceAdapter = new BackgroundChoiceAdapter(
                        R.layout.item_background_preview,
                        activity, new MultiActionClickListener(this, 10), notchOptions);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                recyclerView.setAdapter(backgroundChoiceAdapter);
                break;
            case "background":
                titleText.setText(R.string.animated);
                subtitleText.setText(R.string.description_wallpaper_background);
                // Category entries carry a drawable and a display name only, with no download
                // path.
                wallpapers.add(new EdgeEntry(R.drawable.ic_insect_selected, "Insects"));
                wallpapers.add(new EdgeEntry(R.drawable.ic_nature_selected, "Nature"));
                wallpapers.add(new EdgeEntry(R.drawable.ic_space_selected, "Space"));
                wallpapers.add(new EdgeEntry(R.drawable.ic_interior_selected, "Design"));
                // Downloadable entries pair a name, a local path under EdgePrefs' downloads
                // directory and a remote address. The local file always ends in .jpg, even where
                // the remote file is .jpeg.
                wallpapers.add(new EdgeEntry("wall_1", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_1.jpg", "https://files.example/wallpapers/(1).jpg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_2", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_2.jpg", "https://files.example/wallpapers/(2).jpg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_3", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_3.jpg", "https://files.example/wallpapers/(3).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_4", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_4.jpg", "https://files.example/wallpapers/(4).jpg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_5", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_5.jpg", "https://files.example/wallpapers/(5).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_6", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_6.jpg", "https://files.example/wallpapers/(6).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_7", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_7.jpg", "https://files.example/wallpapers/(7).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_8", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_8.jpg", "https://files.example/wallpapers/(8).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_9", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_9.jpg", "https://files.example/wallpapers/(9).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_10", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_10.jpg", "https://files.example/wallpapers/(10).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_11", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_11.jpg", "https://files.example/wallpapers/(11).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_12", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_12.jpg", "https://files.example/wallpapers/(12).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_13", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_13.jpg", "https://files.example/wallpapers/(13).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_14", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_14.jpg", "https://files.example/wallpapers/(14).jpg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_15", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_15.jpg", "https://files.example/wallpapers/(15).jpg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_16", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_16.jpg", "https://files.example/wallpapers/(16).jpeg?raw=true"));
                wallpapers.add(new EdgeEntry("wall_17", EdgePrefs.getDownloadsDirectory(activity) + File.separator + "wall_17.jpg", "https://files.example/wallpapers/(17).jpeg?raw=true"));
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                wallpaperAdapter = new WallpaperAdapter(activity, wallpapers, new BackgroundPickListener(this, 2));
                // With no item animator, item changes such as progress updates redraw directly
                // instead of playing RecyclerView's default change animation.
                recyclerView.setItemAnimator(null);
                recyclerView.setAdapter(wallpaperAdapter);
        }
        // Only background mode registers the receiver, matching the only mode that builds
        // wallpaper entries.
        if (Objects.equals(getIntent().getStringExtra("data"), "background")) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            IntentFilter intentFilter = new IntentFilter("ImageWallpapers");
            broadcastManager.registerReceiver(wallpaperReceiver, intentFilter);
        }


            // Every mode gets an AdManager with the same native ad id, read from AdConfig under
            // one preference key; only the banner layout chosen below differs.
            adLoader = new AdManager();
            AdIds adIds = adLoader.adIds;
            String adId = AdConfig.getStringPref(this, "ADMOB_NATIVE_FIRST_NOTCH_SCREEN");
            adIds.nativeId = adId;

            String edgeEntry=getIntent().getStringExtra("data");

            if (Objects.equals(edgeEntry, "notch")) {
                // The action text is hidden only in notch mode; the other modes keep it visible
                // with its click listener.
                actionText.setVisibility(View.GONE);
                firstSeekBar = findViewById(R.id.first_seekBar_unique);
                secondSeekBar = findViewById(R.id.second_seekBar_unique);
                thirdSeekBar = findViewById(R.id.third_seekBar_unique);
                fourthSeekBar = findViewById(R.id.fourth_seekBar_unique);

                // Reuses the local variable to log a notch-specific event, so notch mode records
                // both EdgeThemesScreen and NotchScreen.
                mFirebaseAnalytics =
                        FirebaseAnalytics.getInstance(this);
                AnalyticsLogger.logEvent(mFirebaseAnalytics, "NotchScreen", "NotchScreen");

                firstControlRow = findViewById(R.id.firstRightControlsFrame);
                secondControlRow = findViewById(R.id.secondRightControlsFrame);
                thirdControlRow = findViewById(R.id.thirdRightControlsFrame);
                fourthControlRow = findViewById(R.id.fourthRightControlsFrame);

                // Needs the seek bars and control rows found just above; calling it before those
                // lookups would dereference null fields.
                setupNotchControls();
                adLoader.loadNativeBanner(activity,
                        (FrameLayout) findViewById(R.id.admobNativeExitAdMediaView2)
                        , R.layout.ad_unified_exit_screen_banner);
            } else {
                adLoader.loadNativeBanner(activity,
                        (FrameLayout) findViewById(R.id.admobNativeExitAdMediaView2)
                        , R.layout.ad_unified_exit_screen);

            }


    }

    /**
     * Rebuilds the slider panel for the shared model's current notch type: it hides every row
     * first, then configures and shows only the rows that type uses. Each used row gets a max, the
     * stored value as progress, a change listener, and click listeners on the first and third
     * children of the seek bar's parent row. Child 0 of each control row is cast to TextView and
     * relabelled.
     */
    public final void setupNotchControls() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width in pixels, used below as the range of the hole left-margin sliders.
        int screenWidth = displayMetrics.widthPixels;

        // Hiding all four rows first keeps rows from an earlier notch type from staying visible if
        // this runs again after the type changes.
        firstControlRow.setVisibility(View.GONE);
        secondControlRow.setVisibility(View.GONE);
        thirdControlRow.setVisibility(View.GONE);
        fourthControlRow.setVisibility(View.GONE);
        // Creates a default model when none exists so the switch below never dereferences null;
        // the new object then becomes the shared model for everything else that reads it.
        if (MyApplication.defaultModel == null)
            MyApplication.defaultModel = new EdgeModel();
        // Cases follow the declaration order of the notch type enum
        switch (MyApplication.defaultModel.getNOTCH().ordinal()) {
            case 1:
                // The max is set before the progress because SeekBar clamps progress into 0..max.
                // A stored width of 50 is kept as is, while a stored 70 would show as 59.
                firstSeekBar.setMax(59);
                // On the first call no listener is attached yet, so loading the stored value
                // raises no change callback through the listener set on the next line.
                firstSeekBar.setProgress(MyApplication.defaultModel.getInfinityWidth());
                firstSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 8));
                ((LinearLayout) firstSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeClickListener(this, 2));
                ((LinearLayout) firstSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeClickListener(this, 11));
                secondSeekBar.setMax(60);
                secondSeekBar.setProgress(MyApplication.defaultModel.getInfinityHeight());
                secondSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 9));
                ((LinearLayout) secondSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeClickListener(this, 12));
                ((LinearLayout) secondSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeClickListener(this, 13));
                thirdSeekBar.setMax(60);
                thirdSeekBar.setProgress(MyApplication.defaultModel.getInfinityTopRadius());
                thirdSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 10));
                ((LinearLayout) thirdSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeClickListener(this, 14));
                ((LinearLayout) thirdSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeClickListener(this, 15));
                firstControlRow.setVisibility(View.VISIBLE);
                secondControlRow.setVisibility(View.VISIBLE);
                thirdControlRow.setVisibility(View.VISIBLE);
                ((TextView) firstControlRow.getChildAt(0)).setText(getString(R.string.width_value));
                ((TextView) secondControlRow.getChildAt(0)).setText(R.string.infinity_height);
                ((TextView) thirdControlRow.getChildAt(0)).setText(R.string.infinity_corner_radius);
                break;
            // Two rows only. Both maxes are set before either progress, so a stored width of 120
            // is kept instead of being clamped to SeekBar's default max of 100. The step controls
            // here use EdgeThemeProgressClickListener rather than EdgeThemeClickListener.
            case 2:
                firstSeekBar.setMax(132);
                secondSeekBar.setMax(100);
                firstSeekBar.setProgress(MyApplication.defaultModel.getNfinityVWidth());
                secondSeekBar.setProgress(MyApplication.defaultModel.getInfinityVHeight());
                firstSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 11));
                ((LinearLayout) firstSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeProgressClickListener(this, 7));
                ((LinearLayout) firstSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeProgressClickListener(this, 8));
                secondSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 12));
                ((LinearLayout) secondSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeProgressClickListener(this, 9));
                ((LinearLayout) secondSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeProgressClickListener(this, 0));
                firstControlRow.setVisibility(View.VISIBLE);
                secondControlRow.setVisibility(View.VISIBLE);
                ((TextView) firstControlRow.getChildAt(0)).setText(R.string.width_value);
                ((TextView) secondControlRow.getChildAt(0)).setText(R.string.infinity_height);
                break;
            case 3:
                // The hole type splits again on the model's cutout shape: Circular gets three rows
                // (top, left, radius), and every other shape gets four, adding a height row.
                if (MyApplication.defaultModel.getHole() == CutoutShape.Circular) {
                    firstSeekBar.setMax(200);
                    // The left range stops 60 pixels short of the screen width; for example, a
                    // 1080-pixel-wide screen gives 0..1020.
                    secondSeekBar.setMax(screenWidth - 60);
                    thirdSeekBar.setMax(72);
                    firstSeekBar.setProgress(MyApplication.defaultModel.getCircleHoleTop());
                    secondSeekBar.setProgress(MyApplication.defaultModel.getCircleHoleLeft());
                    thirdSeekBar.setProgress(MyApplication.defaultModel.getCircleHoleRadius());
                    firstSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 0));
                    ((LinearLayout) firstSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeProgressClickListener(this, 1));
                    ((LinearLayout) firstSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeProgressClickListener(this, 2));
                    secondSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 1));
                    ((LinearLayout) secondSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeProgressClickListener(this, 3));
                    ((LinearLayout) secondSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeProgressClickListener(this, 4));
                    thirdSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 2));
                    ((LinearLayout) thirdSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeProgressClickListener(this, 5));
                    ((LinearLayout) thirdSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeProgressClickListener(this, 6));
                    firstControlRow.setVisibility(View.VISIBLE);
                    secondControlRow.setVisibility(View.VISIBLE);
                    thirdControlRow.setVisibility(View.VISIBLE);
                    ((TextView) firstControlRow.getChildAt(0)).setText(getString(R.string.hole_top_margin));
                    ((TextView) secondControlRow.getChildAt(0)).setText(getString(R.string.hole_left_margin));
                    ((TextView) thirdControlRow.getChildAt(0)).setText(getString(R.string.hole_radius));
                } else {
                    // Max values are all set before any progress, so none of the four stored
                    // values is clamped by a smaller earlier max.
                    firstSeekBar.setMax(200);
                    // Full-width range here; on a 1080-pixel screen the left slider runs 0..1080.
                    secondSeekBar.setMax(screenWidth);
                    thirdSeekBar.setMax(400);
                    fourthSeekBar.setMax(90);
                    firstSeekBar.setProgress(MyApplication.defaultModel.getRoundHoleTop());
                    secondSeekBar.setProgress(MyApplication.defaultModel.getRoundHoleLeft());
                    thirdSeekBar.setProgress(MyApplication.defaultModel.getRoundHoleWidth());
                    fourthSeekBar.setProgress(MyApplication.defaultModel.getRoundHoleHeight());
                    firstSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 3));
                    ((LinearLayout) firstSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeClickListener(this, 16));
                    ((LinearLayout) firstSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeClickListener(this, 17));
                    // This is the only row in this branch whose listener is
                    // WallpaperSeekBarListener, and it receives the same screenWidth used as the
                    // slider max.
                    secondSeekBar.setOnSeekBarChangeListener(new WallpaperSeekBarListener(this, screenWidth, 0));
                    ((LinearLayout) secondSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeClickListener(this, 18));
                    ((LinearLayout) secondSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeClickListener(this, 19));
                    thirdSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 4));
                    ((LinearLayout) thirdSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeClickListener(this, 3));
                    ((LinearLayout) thirdSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeClickListener(this, 4));
                    fourthSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 5));
                    ((LinearLayout) fourthSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeClickListener(this, 5));
                    ((LinearLayout) fourthSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeClickListener(this, 6));
                    firstControlRow.setVisibility(View.VISIBLE);
                    secondControlRow.setVisibility(View.VISIBLE);
                    thirdControlRow.setVisibility(View.VISIBLE);
                    fourthControlRow.setVisibility(View.VISIBLE);
                    ((TextView) firstControlRow.getChildAt(0)).setText(getString(R.string.hole_top_margin));
                    ((TextView) secondControlRow.getChildAt(0)).setText(getString(R.string.hole_left_margin));
                    ((TextView) thirdControlRow.getChildAt(0)).setText(getString(R.string.hole_radius));
                    ((TextView) fourthControlRow.getChildAt(0)).setText(getString(R.string.hole_height));
                }
                break;
            case 4:
                // Two rows with a width range of 0..220 and a height range of 0..60; the third and
                // fourth rows stay hidden.
                firstSeekBar.setMax(220);
                firstSeekBar.setProgress(MyApplication.defaultModel.getNotchWidth());
                firstSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 6));
                ((LinearLayout) firstSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeClickListener(this, 7));
                ((LinearLayout) firstSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeClickListener(this, 8));
                secondSeekBar.setMax(60);
                secondSeekBar.setProgress(MyApplication.defaultModel.getNotchHeight());
                secondSeekBar.setOnSeekBarChangeListener(new EdgeThemeSeekBarListener(this, 7));
                ((LinearLayout) secondSeekBar.getParent()).getChildAt(0).setOnClickListener(new EdgeThemeClickListener(this, 9));
                ((LinearLayout) secondSeekBar.getParent()).getChildAt(2).setOnClickListener(new EdgeThemeClickListener(this, 10));
                firstControlRow.setVisibility(View.VISIBLE);
                secondControlRow.setVisibility(View.VISIBLE);
                ((TextView) firstControlRow.getChildAt(0)).setText(getString(R.string.width_value));
                ((TextView) secondControlRow.getChildAt(0)).setText(getString(R.string.infinity_height));
                break;
        }
    }

    /**
     * Persists the shared model, then reads the stored model back and hands that one to the
     * running task, so the task gets what EdgePrefs holds rather than the in-memory object. With
     * no running task the save still happens, and the next onResume builds a task from
     * defaultModel.
     */
    public final void saveAndApply() {
        EdgePrefs.saveEdgeModel(activity, MyApplication.defaultModel);
        EdgeModel model = EdgePrefs.getEdgeModel(this);
        if (downloader != null)
            downloader.update(model);
    }

    /**
     * Replaces the shared model's colour list with one of twelve fixed palettes chosen by
     * colorIndex 0..11. An index outside that range leaves the colours unchanged but still sets
     * the flag and saves.
     */
    public final void applyColorScheme(int colorIndex, boolean forSound) {
        switch (colorIndex) {
            case 0:
                // Most palettes are two-colour lists; case 1 has five colours and case 11 has
                // three.
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#da1467"), Color.parseColor("#ff992e")});
                break;
            case 1:
                MyApplication.defaultModel.setColorsList(new int[]{
                        Color.parseColor("#37c530"),
                        Color.parseColor("#dd1d1e"),
                        Color.parseColor("#11b8cd"),
                        Color.parseColor("#7a0b8b"),
                        Color.parseColor("#24214a")
                });
                break;
            case 2:
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#3199bc"), Color.parseColor("#89cef9")});
                break;
            case 3:
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#f20baf"), Color.parseColor("#039bca")});
                break;
            case 4:
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#a2e8f6"), Color.parseColor("#ec053e")});
                break;
            case 5:
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#0298ca"), Color.parseColor("#21367f")});
                break;
            case 6:
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#c6de2c"), Color.parseColor("#21a0fd")});
                break;
            case 7:
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#cc0a60"), Color.parseColor("#259fd5")});
                break;
            case 8:
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#960e7a"), Color.parseColor("#fd3e40")});
                break;
            case 9:
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#fed12e"), Color.parseColor("#97ecc2")});
                break;
            case 10:
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#f6322a"), Color.parseColor("#eec32d")});
                break;
            case 11:
                // Color.parseColor reads these eight-digit values as #AARRGGBB, and the FF alpha
                // makes them fully opaque.
                MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#FFFEA730"), Color.parseColor("#FFFAA52F"), Color.parseColor("#FFE29627")});
                break;
        }
        // Set for every index, so any call turns on the DRAWABLE_COLOR flag before the model is
        // saved and pushed to the task.
        MyApplication.defaultModel.setDRAWABLE_COLOR(true);
        saveAndApply();
        // Only records RESULT_OK for the caller that started this activity for a result; the
        // activity is not finished here.
        if (forSound) {
            setResult(RESULT_OK);
        }
    }
}

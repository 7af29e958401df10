/*
 * Shows a grid of selectable styles for one category, chosen by the "data" string extra: notch
 * shapes with size sliders, digital or analog clock faces, edge themes, or background wallpapers.
 * onCreate picks the adapter and column count for that category, registers a local receiver for
 * "ImageWallpapers" progress intents only in background mode, and binds the notch sliders only in
 * notch mode. onResume creates and starts an AdController on the shared MyApplication.edgeModel
 * and onPause releases it, so a controller exists only between those two calls. applySettings
 * saves the shared model, reloads it from EdgeModelStore and hands the reloaded copy to the
 * running controller.
 */
package com.example.musicedgelightproject.Activities.edge;

import helpers.RecyclerSetup;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Activities.MyApplication;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.WallpaperItem;

import base.BaseActivity;
import base.IndexedReceiver;

import broadcast.LocalBroadcaster;

import controller.AdController;

import controls.SeekBarButtons;

import edgelighting.aoe.borderlight.aod.digitalclock.analogclock.ledlivewallpaper.R;

import settings.EdgeModelStore;
import settings.HoleShape;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import listeners.IndexedClickListener;
import listeners.IndexedSeekBarListener;
import listeners.PreviewClickListener;
import listeners.SelectionCallback;

import ads.NativeAdLoader;

import adapters.EmojiAdapter;
import adapters.ShapeAdapter;
import adapters.WallpaperAdapter;

public class DetailEdheThemeActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public NativeAdLoader nativeAd;
    public TextView txttitle;
    public TextView txtsubtitle;
    public SeekBar seekbarOption3, seekbarOption4;
    public LinearLayout linearControls;
    public SeekBar seekbarOption1;
    public SeekBar seekbarOption2;
    public LinearLayout linOpt3, linOpt4;
    public LinearLayout linOpt1;
    public LinearLayout linOpt2;
    public WallpaperAdapter wallpaperAdapter;
    /**
     * Filled only in background mode: four bundled drawables first, then seventeen downloadable
     * entries; the same list instance is handed to WallpaperAdapter.
     */
    public final ArrayList<WallpaperItem> imageList = new ArrayList<>();
    /**
     * Null whenever the activity is paused; applySettings checks for null because it may run while
     * no controller exists.
     */
    public AdController adManager;
    public DetailEdheThemeActivity activity;
    /**
     * Registered in onCreate and unregistered in onDestroy, both only when "data" is "background",
     * so the two conditions must stay the same or unregistering would target a receiver that was
     * never registered.
     */
    public final IndexedReceiver broadcastReceiver = new IndexedReceiver(6, this);

    /**
     * Builds an intent with the same "ImageWallpapers" action the receiver filters on, so in
     * background mode a call reaches this activity's own receiver through LocalBroadcaster;
     * percentage travels as a String and isdownloading as a boolean.
     */
    public final void sendProgressBroadcast(int position, String percentage, boolean isDownloading) {
        Intent intent = new Intent("ImageWallpapers");
        intent.putExtra("position", position);
        intent.putExtra("percentage", percentage);
        intent.putExtra("isdownloading", isDownloading);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.activity_detail_edge);
        linearControls = findViewById(R.id.linearcontrols);
        txttitle = (TextView) findViewById(R.id.txttopdiaply);
        txtsubtitle = findViewById(R.id.txttopdiaply1);
        // The preview button gets an IndexedClickListener with index 7, whatever the category.
        findViewById(R.id.previewbtn).setOnClickListener(new IndexedClickListener(this, 7));
        recyclerView = findViewById(R.id.edgethemeRec);
        // Four columns by default; every matched case below then sets its own grid, and the
        // background case installs a fresh GridLayoutManager again.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Must be non-null: a switch on a null String throws NullPointerException, and the equals
        // calls further down would fail the same way.
        String data = getIntent().getStringExtra("data");


        // A value matching no case sets no adapter, so the grid stays empty while the title texts
        // keep their layout defaults and the ad is still loaded.
        switch (data) {
            case "notch": {
                // Only the notch case makes the slider panel visible; the other categories leave
                // it at whatever visibility the layout gives it.
                linearControls.setVisibility(View.VISIBLE);
                txttitle.setText("Notche");
                txtsubtitle.setText("Notche Styles");
                // Six labels in a three-column grid; picking one reports through SelectionCallback
                // index 4.
                ShapeAdapter shapeAdapter = new ShapeAdapter(R.layout.notch_recyler_row_d, activity, new SelectionCallback(this, 4), Arrays.asList("Default", "Notch", "Hole Circle", "Round Hole", "Hole Circle", "Round Hole"));
                RecyclerSetup.setGridColumns(3, recyclerView);
                recyclerView.setAdapter(shapeAdapter);
            }
            break;
            case "digital": {
                txttitle.setText("Digital");
                txtsubtitle.setText("Digital Styles");
                RecyclerSetup.setGridColumns(3, recyclerView);
                // The first entry is the none drawable, so position 0 of the clock grids stands
                // for no clock; selection reports through SelectionCallback index 3.
                EmojiAdapter digitalAdapter = new EmojiAdapter(activity, Arrays.asList(R.drawable.none_svg, R.drawable.artboard_16, R.drawable.artboard_17, R.drawable.artboard_18, R.drawable.artboard_19, R.drawable.artboard_20), R.layout.edgeback_lay_clock, new SelectionCallback(this, 3), "Digital");
                recyclerView.setAdapter(digitalAdapter);
            }
            break;
            case "analog": {
                RecyclerSetup.setGridColumns(3, recyclerView);
                txttitle.setText("Analog");
                txtsubtitle.setText("Analog Styles");
                // Fourteen analog faces, again led by the none drawable, reporting through
                // SelectionCallback index 2.
                EmojiAdapter analogAdapter = new EmojiAdapter(activity, Arrays.asList(R.drawable.none_svg, R.drawable.artboard_31, R.drawable.artboard_34, R.drawable.artboard_35, R.drawable.artboard_32, R.drawable.artboard_33, R.drawable.artboard_36, R.drawable.artboard_37, R.drawable.artboard_38, R.drawable.artboard_40, R.drawable.artboard_41, R.drawable.artboard_43, R.drawable.artboard_42, R.drawable.artboard_44), R.layout.edgeback_lay_clock, new SelectionCallback(this, 2), "Analog");
                recyclerView.setAdapter(analogAdapter);
            }
            break;
            case "theme": {
                txttitle.setText("Edge themes");
                txtsubtitle.setText("Themes");
                RecyclerSetup.setGridColumns(4, recyclerView);
                // Twelve theme drawables in a four-column grid, reporting through
                // SelectionCallback index 0.
                recyclerView.setAdapter(new EmojiAdapter(activity, Arrays.asList(R.drawable.artboard_54, R.drawable.artboardedged, R.drawable.artboard_56, R.drawable.artboard_57, R.drawable.artboard_59, R.drawable.artboard_60, R.drawable.artboard_58, R.drawable.artboard_63, R.drawable.artboard_65, R.drawable.artboard_64, R.drawable.artboard_61, R.drawable.artboard_55), R.layout.edgetheme_lay_main, new SelectionCallback(this, 0), "Edge"));
            }
            break;
            case "background": {
                txttitle.setText("Background");
                txtsubtitle.setText("Background Styles");
                // These four entries use a drawable id and a title, so they need no download.
                imageList.add(new WallpaperItem(R.drawable.background1, "Insects"));
                imageList.add(new WallpaperItem(R.drawable.background2, "Nature"));
                imageList.add(new WallpaperItem(R.drawable.background3, "Space"));
                imageList.add(new WallpaperItem(R.drawable.background4, "Design"));
                // Downloadable entries carry a name, a local path and a remote source; the local
                // file always ends in ".jpg" even when the source ends in ".jpeg", so "wall_3" is
                // saved as wallpaper-dir/wall_3.jpg.
                imageList.add(new WallpaperItem("wall_1", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_1" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(1).jpg?raw=true"));
                imageList.add(new WallpaperItem("wall_2", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_2" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(2).jpg?raw=true"));
                imageList.add(new WallpaperItem("wall_3", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_3" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(3).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_4", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_4" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(4).jpg?raw=true"));
                imageList.add(new WallpaperItem("wall_5", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_5" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(5).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_6", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_6" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(6).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_7", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_7" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(7).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_8", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_8" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(8).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_9", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_9" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(9).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_10", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_10" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(10).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_11", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_11" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(11).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_12", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_12" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(12).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_13", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_13" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(13).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_14", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_14" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(14).jpg?raw=true"));
                imageList.add(new WallpaperItem("wall_15", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_15" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(15).jpg?raw=true"));
                imageList.add(new WallpaperItem("wall_16", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_16" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(16).jpeg?raw=true"));
                imageList.add(new WallpaperItem("wall_17", EdgeModelStore.getWallpaperDir(this) + File.separator + "wall_17" + ".jpg", "https://wallpapers.example/New-Edge-Light-Wallpaper/blob/main/(17).jpeg?raw=true"));
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                wallpaperAdapter = new WallpaperAdapter(activity, new SelectionCallback(this, 1), imageList);
                // With no item animator, per-item change notifications redraw the cell at once
                // instead of running the default change animation.
                recyclerView.setItemAnimator(null);
                recyclerView.setAdapter(wallpaperAdapter);
            }
            break;
        }

        // Registration happens after the adapter is set, and only in background mode, which is
        // also the only mode that fills imageList.
        if (getIntent().getStringExtra("data").equals("background")) {
            LocalBroadcaster.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("ImageWallpapers"));
        }
        if (getIntent().getStringExtra("data").equals("notch")) {
            // These eight fields are bound only in notch mode and stay null otherwise, so
            // setupNotchControls must only run after this block.
            seekbarOption1 = findViewById(R.id.seekoption1);
            seekbarOption2 = findViewById(R.id.seekoption2);
            seekbarOption3 = findViewById(R.id.seekoption3);
            seekbarOption4 = findViewById(R.id.seekoption4);
            linOpt1 = findViewById(R.id.linopt1);
            linOpt2 = findViewById(R.id.linopt2);
            linOpt3 = findViewById(R.id.linopt3);
            linOpt4 = findViewById(R.id.linopt4);

            setupNotchControls();
        }

        // A native ad is loaded into the bottom frame for every category, using the ad unit id
        // from resources.
        nativeAd = new NativeAdLoader();
        String adUnit = getResources().getString(R.string.native_detail_edge_theme);
        nativeAd.options.setAdUnitId(adUnit);
        nativeAd.show(this, findViewById(R.id.ad_frame_bottom), R.layout.native_ad_layout_test);
    }

    @Override
    public final void onPause() {
        // Releasing and clearing the field lets onResume build a new controller the next time the
        // screen returns.
        if (adManager != null) {
            adManager.release();
            adManager = null;
        }
        super.onPause();
    }


    @Override
    public final void onResume() {
        super.onResume();

        // The null check prevents a second controller when onResume runs without an intervening
        // onPause.
        if (adManager == null) {
            adManager = new AdController(this, MyApplication.edgeModel);
            adManager.start();
        }

    }

    @Override
    public void onDestroy() {
        // Putting the literal first keeps a null extra from throwing here.
        if ("background".equals(getIntent().getStringExtra("data"))) {
            LocalBroadcaster.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    // Shows and configures the size sliders for the current notch type (by its ordinal).
    public final void setupNotchControls() {
        // screenWidth is in pixels and becomes the maximum of the hole-left sliders below.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // All four rows are hidden first so a row shown for an earlier notch type does not remain
        // when this method runs again.
        linOpt1.setVisibility(View.GONE);
        linOpt2.setVisibility(View.GONE);
        linOpt3.setVisibility(View.GONE);
        linOpt4.setVisibility(View.GONE);

        // Ordinal 0 and any value above 4 match no case, so every row stays hidden.
        switch (MyApplication.edgeModel.getNOTCH().ordinal()) {
            case 1: {
                // Each maximum is set before the matching setProgress, since SeekBar clamps
                // progress to its current maximum; a stored width of 70 here would show as 59.
                seekbarOption1.setMax(59);
                seekbarOption2.setMax(60);
                seekbarOption3.setMax(60);
                seekbarOption1.setProgress(MyApplication.edgeModel.getInfinityWidth());
                seekbarOption2.setProgress(MyApplication.edgeModel.getInfinityHeight());
                seekbarOption3.setProgress(MyApplication.edgeModel.getInfinityTopRadius());
                // Each bar gets a PreviewClickListener with its own index; these indexes differ
                // between notch types even for the same bar.
                seekbarOption1.setOnSeekBarChangeListener(new PreviewClickListener(this, 6));
                // The bar's parent LinearLayout is expected to hold views at child positions 0 and
                // 2; each gets SeekBarButtons with a separate index, and a different child layout
                // would break these casts or lookups.
                SeekBarButtons.attach(this, 21, ((LinearLayout) seekbarOption1.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 25, ((LinearLayout) seekbarOption1.getParent()).getChildAt(2));
                seekbarOption2.setOnSeekBarChangeListener(new PreviewClickListener(this, 11));
                SeekBarButtons.attach(this, 26, ((LinearLayout) seekbarOption2.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 27, ((LinearLayout) seekbarOption2.getParent()).getChildAt(2));
                seekbarOption3.setOnSeekBarChangeListener(new PreviewClickListener(this, 12));
                SeekBarButtons.attach(this, 28, ((LinearLayout) seekbarOption3.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 0, ((LinearLayout) seekbarOption3.getParent()).getChildAt(2));

                // Three rows are shown here; the fourth stays hidden from the reset above.
                linOpt1.setVisibility(View.VISIBLE);
                linOpt2.setVisibility(View.VISIBLE);
                linOpt3.setVisibility(View.VISIBLE);
                ((TextView) linOpt1.getChildAt(0)).setText("Notch Width");
                ((TextView) linOpt2.getChildAt(0)).setText("Notch Height");
                ((TextView) linOpt3.getChildAt(0)).setText("Top Radius");
                break;
            }
            case 2: {
                // Only two sliders, with maxima 132 and 100, fed from the V width and height
                // values.
                seekbarOption1.setMax(132);
                seekbarOption2.setMax(100);
                seekbarOption1.setProgress(MyApplication.edgeModel.getNfinityVWidth());
                seekbarOption2.setProgress(MyApplication.edgeModel.getInfinityVHeight());
                seekbarOption1.setOnSeekBarChangeListener(new PreviewClickListener(this, 0));
                SeekBarButtons.attach(this, 1, ((LinearLayout) seekbarOption1.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 2, ((LinearLayout) seekbarOption1.getParent()).getChildAt(2));
                seekbarOption2.setOnSeekBarChangeListener(new PreviewClickListener(this, 1));
                SeekBarButtons.attach(this, 3, ((LinearLayout) seekbarOption2.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 4, ((LinearLayout) seekbarOption2.getParent()).getChildAt(2));
                linOpt1.setVisibility(View.VISIBLE);
                linOpt2.setVisibility(View.VISIBLE);
                ((TextView) linOpt1.getChildAt(0)).setText("Notch Width");
                ((TextView) linOpt2.getChildAt(0)).setText("Notch Height");
                break;
            }
            case 3: {
                // A circular hole gets three sliders; any other hole shape falls through to the
                // four-slider setup after this block.
                if (MyApplication.edgeModel.getHole() == HoleShape.Circular) {
                    seekbarOption1.setMax(200);
                    // The left limit subtracts 60 pixels from the width, so on a 1080-pixel screen
                    // the bar runs from 0 to 1020.
                    seekbarOption2.setMax(screenWidth - 60);
                    seekbarOption3.setMax(72);
                    seekbarOption1.setProgress(MyApplication.edgeModel.getCircleHoleTop());
                    seekbarOption2.setProgress(MyApplication.edgeModel.getCircleHoleLeft());
                    seekbarOption3.setProgress(MyApplication.edgeModel.getCircleHoleRadius());
                    seekbarOption1.setOnSeekBarChangeListener(new PreviewClickListener(this, 2));
                    SeekBarButtons.attach(this, 5, ((LinearLayout) seekbarOption1.getParent()).getChildAt(0));
                    SeekBarButtons.attach(this, 6, ((LinearLayout) seekbarOption1.getParent()).getChildAt(2));
                    seekbarOption2.setOnSeekBarChangeListener(new PreviewClickListener(this, 3));
                    SeekBarButtons.attach(this, 8, ((LinearLayout) seekbarOption2.getParent()).getChildAt(0));
                    SeekBarButtons.attach(this, 9, ((LinearLayout) seekbarOption2.getParent()).getChildAt(2));
                    seekbarOption3.setOnSeekBarChangeListener(new PreviewClickListener(this, 4));
                    SeekBarButtons.attach(this, 10, ((LinearLayout) seekbarOption3.getParent()).getChildAt(0));
                    SeekBarButtons.attach(this, 11, ((LinearLayout) seekbarOption3.getParent()).getChildAt(2));
                    linOpt1.setVisibility(View.VISIBLE);
                    linOpt2.setVisibility(View.VISIBLE);
                    linOpt3.setVisibility(View.VISIBLE);
                    ((TextView) linOpt1.getChildAt(0)).setText("Hole Top");
                    ((TextView) linOpt2.getChildAt(0)).setText("Hole Left");
                    ((TextView) linOpt3.getChildAt(0)).setText("Hole Width");
                    // Leaving the switch here skips the round-hole setup below.
                    break;
                }

                seekbarOption1.setMax(200);
                // For the non-circular hole the left limit is the full width, so a 1080-pixel
                // screen allows 0 to 1080.
                seekbarOption2.setMax(screenWidth);
                seekbarOption3.setMax(400);
                seekbarOption4.setMax(90);
                seekbarOption1.setProgress(MyApplication.edgeModel.getRoundHoleTop());
                seekbarOption2.setProgress(MyApplication.edgeModel.getRoundHoleLeft());
                seekbarOption3.setProgress(MyApplication.edgeModel.getRoundHoleWidth());
                seekbarOption4.setProgress(MyApplication.edgeModel.getRoundHoleHeight());
                seekbarOption1.setOnSeekBarChangeListener(new PreviewClickListener(this, 5));
                SeekBarButtons.attach(this, 12, ((LinearLayout) seekbarOption1.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 13, ((LinearLayout) seekbarOption1.getParent()).getChildAt(2));
                // Unlike the other bars, the left slider uses IndexedSeekBarListener and is given
                // screenWidth alongside its index.
                seekbarOption2.setOnSeekBarChangeListener(new IndexedSeekBarListener(this, screenWidth, 0));
                SeekBarButtons.attach(this, 14, ((LinearLayout) seekbarOption2.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 15, ((LinearLayout) seekbarOption2.getParent()).getChildAt(2));
                seekbarOption3.setOnSeekBarChangeListener(new PreviewClickListener(this, 7));
                SeekBarButtons.attach(this, 16, ((LinearLayout) seekbarOption3.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 17, ((LinearLayout) seekbarOption3.getParent()).getChildAt(2));
                seekbarOption4.setOnSeekBarChangeListener(new PreviewClickListener(this, 8));
                SeekBarButtons.attach(this, 18, ((LinearLayout) seekbarOption4.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 19, ((LinearLayout) seekbarOption4.getParent()).getChildAt(2));
                // All four rows are visible only for this non-circular hole case.
                linOpt1.setVisibility(View.VISIBLE);
                linOpt2.setVisibility(View.VISIBLE);
                linOpt3.setVisibility(View.VISIBLE);
                linOpt4.setVisibility(View.VISIBLE);
                ((TextView) linOpt1.getChildAt(0)).setText("Hole Top");
                ((TextView) linOpt2.getChildAt(0)).setText("Hole Left");
                ((TextView) linOpt3.getChildAt(0)).setText("Hole Width");
                ((TextView) linOpt4.getChildAt(0)).setText("Hole Height");
                break;
            }
            case 4: {
                // Two sliders, width up to 220 and height up to 60, fed from the notch width and
                // height values.
                seekbarOption1.setMax(220);
                seekbarOption1.setProgress(MyApplication.edgeModel.getNotchWidth());
                seekbarOption1.setOnSeekBarChangeListener(new PreviewClickListener(this, 9));
                SeekBarButtons.attach(this, 20, ((LinearLayout) seekbarOption1.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 22, ((LinearLayout) seekbarOption1.getParent()).getChildAt(2));
                seekbarOption2.setMax(60);
                seekbarOption2.setProgress(MyApplication.edgeModel.getNotchHeight());
                seekbarOption2.setOnSeekBarChangeListener(new PreviewClickListener(this, 10));
                SeekBarButtons.attach(this, 23, ((LinearLayout) seekbarOption2.getParent()).getChildAt(0));
                SeekBarButtons.attach(this, 24, ((LinearLayout) seekbarOption2.getParent()).getChildAt(2));
                linOpt1.setVisibility(View.VISIBLE);
                linOpt2.setVisibility(View.VISIBLE);
                ((TextView) linOpt1.getChildAt(0)).setText("Notch Width");
                ((TextView) linOpt2.getChildAt(0)).setText("Notch height");
                break;
            }
        }
    }

    /**
     * Persists the shared model first, then reloads it so the controller receives the stored copy
     * rather than the in-memory object; while paused the save still happens but no controller is
     * updated.
     */
    public final void applySettings() {
        EdgeModelStore.save(activity, MyApplication.edgeModel);
        EdgeModel model = EdgeModelStore.load(this);
        if (adManager != null) adManager.update(model);
    }
}

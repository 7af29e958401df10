/*
 * Runs a first-run notch setup screen that edits the static MyApplication.defaultModel, loaded
 * from EdgePrefs in onCreate, while an OverlayWindow draws a preview over the screen.
 * setupNotchControls picks rows, ranges and listeners from the model's NOTCH ordinal. Besides each
 * slider's listener, children 0 and 2 of the slider's parent row get MNotchClickListener codes.
 * applyModel saves defaultModel and hands a JSON-built copy to the overlay. The overlay view is
 * added in onCreate and removed in onDestroy, and the ad ids come from AdConfig preferences.
 */
package com.example.musicedgelightproject.activities.edge;

import androidx.recyclerview.widget.GridLayoutManager;
import app.edge.listeners.MNotchClickListener;

import base.BaseActivity;

import app.ads.AdIds;
import app.ads.AdManager;
import app.adapter.BackgroundChoiceAdapter;
import app.ads2.AdConfig;
import app.callbacks.MultiActionClickListener;
import app.edge.listeners.MNotchSeekListener;
import app.edge.listeners.WallpaperSeekBarListener;
import app.main.CutoutShape;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.CustomViews.EdgeSurfaceView;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

import com.google.gson.Gson;

import overlay.OverlayWindow;

public class MNotchActivity extends BaseActivity {

    /**
     * Used as the code of the MNotchClickListener attached at the end of onCreate.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the preview view, its layout params, the window manager and the model. Its view is
     * added in onCreate and must be detached in onDestroy, or it stays attached to the window
     * manager after the activity ends.
     */
    public OverlayWindow overlayWindow;

    public LinearLayout headerRow;
    public TextView titleText;
    public TextView subtitleText;
    public RecyclerView styleRecycler;
    public SeekBar firstShapeBar;
    public SeekBar secondShapeBar;
    public SeekBar thirdShapeBar;
    public SeekBar fourthShapeBar;
    public LinearLayout firstRow;
    public LinearLayout secondRow;
    public LinearLayout thirdRow;
    public LinearLayout fourthRow;

    public MNotchActivity activity;

    public AdManager adManager;

    /**
     * Left empty and without super, so the system back action does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Assigned first, because the EdgePrefs call and the adapter below receive it.
        activity = this;
        super.onCreate(bundle);
        setContentView(2131558456);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsLogger.logEvent(firebaseAnalytics, "FirsTimeNotchScreen", "FirsTimeNotchScreen");
        // defaultModel is static, so every edit made here is visible application-wide. It must be
        // loaded before setupNotchControls and applyModel read it.
        MyApplication.defaultModel = EdgePrefs.getMainAddEdgeModel(activity);

        headerRow = (LinearLayout) findViewById(2131362215);
        titleText = (TextView) findViewById(2131362643);
        subtitleText = (TextView) findViewById(2131362644);

        styleRecycler = (RecyclerView) findViewById(2131362054);
        styleRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        headerRow.setVisibility(View.VISIBLE);
        titleText.setText(getString(2131886495));
        subtitleText.setText(getString(2131886499));

        MNotchActivity mNotchActivity = activity;
        // Each label is bound through the given item layout resource, and taps go to a
        // MultiActionClickListener that holds this activity.
        BackgroundChoiceAdapter backgroundChoiceAdapter = new BackgroundChoiceAdapter(2131558606, mNotchActivity, new MultiActionClickListener(this, 13), Arrays.asList(getString(2131886225),getString(2131886495),getString(2131886345),getString(2131886560),getString(2131886345),getString(2131886560)));
        styleRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        styleRecycler.setAdapter(backgroundChoiceAdapter);
        firstShapeBar = (SeekBar) findViewById(2131362457);
        secondShapeBar = (SeekBar) findViewById(2131362458);
        thirdShapeBar = (SeekBar) findViewById(2131362459);
        fourthShapeBar = (SeekBar) findViewById(2131362460);

        firstRow = (LinearLayout) findViewById(2131362221);
        secondRow = (LinearLayout) findViewById(2131362222);
        thirdRow = (LinearLayout) findViewById(2131362223);
        fourthRow = (LinearLayout) findViewById(2131362224);

        // Must come after the eight slider and row fields above are assigned, since it reads all
        // of them.
        setupNotchControls();

        adManager = new AdManager();

        // The ids are written into the AdManager's own AdIds before the native and interstitial
        // loads below.
        AdIds adIds = adManager.adIds;
        String string = AdConfig.getStringPref(this, "ADMOB_NATIVE_FIRST_NOTCH_SCREEN");
        adIds.nativeId = string;
        AdIds adIds2 = adManager.adIds;
        String string2 = AdConfig.getStringPref(this, "INTERSTITIAL_FIRST_NOTCH");
        adIds2.interstitialId = string2;

        // The native ad is shown inside the FrameLayout found by id, using the given ad layout
        // resource.
        adManager.loadNativeBanner(activity, (FrameLayout) findViewById(2131361870), 2131558600);
        adManager.loadInterstitial(activity);

        overlayWindow = new OverlayWindow(this, 2);

        // The view is added only when it has neither a window token nor a parent, because
        // WindowManager throws when a view that is already added is added again. Any exception
        // from addView is printed, and the screen carries on without the preview.
        try {
            // Attach the overlay only if it is not already attached
            if (((View) overlayWindow.surfaceView).getWindowToken() == null && ((View) overlayWindow.surfaceView).getParent() == null) {
                ((WindowManager) overlayWindow.windowManager).addView((View) overlayWindow.surfaceView, (WindowManager.LayoutParams) overlayWindow.layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This click listener is attached even if adding the overlay failed above.
        findViewById(2131362614).setOnClickListener(new MNotchClickListener(this, DEFAULT_FLAG));
    }

    /**
     * The view is removed only when it has a parent, that is, only if addView succeeded. Removing
     * a view that is not attached makes WindowManager throw.
     */
    @Override
    public final void onDestroy() {
        if (overlayWindow != null && ((View) overlayWindow.surfaceView).getParent() != null) {
            ((WindowManager) overlayWindow.windowManager).removeView((View) overlayWindow.surfaceView);
        }
        super.onDestroy();
    }

    /**
     * Hides all four rows, then shows and fills only those the ordinal needs: 1 uses three, 2 and
     * 4 use two, and 3 uses three or four by hole shape. Any other ordinal leaves every row
     * hidden. Every slider's parent must be a LinearLayout with at least three children, because
     * children 0 and 2 receive click listeners.
     */
    public final void setupNotchControls() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The left slider's range follows the screen width; on a screen 1080 pixels wide it runs
        // to 1020 for a circular hole and to 1080 otherwise.
        int width = displayMetrics.widthPixels;

        firstRow.setVisibility(View.GONE);
        secondRow.setVisibility(View.GONE);
        thirdRow.setVisibility(View.GONE);
        fourthRow.setVisibility(View.GONE);

        switch (MyApplication.defaultModel.getNOTCH().ordinal()) {
            case 1: {
                // Max is set before progress in each case, because SeekBar clamps progress to the
                // current max.
                firstShapeBar.setMax(59);
                secondShapeBar.setMax(60);
                thirdShapeBar.setMax(60);

                firstShapeBar.setProgress(MyApplication.defaultModel.getInfinityWidth());
                secondShapeBar.setProgress(MyApplication.defaultModel.getInfinityHeight());
                thirdShapeBar.setProgress(MyApplication.defaultModel.getInfinityTopRadius());

                // The slider listener uses code 4, and the row children at index 0 and 2 get their
                // own click codes, 1 and 12 here. Every case below follows this pattern with
                // different codes.
                firstShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 4));
                ((LinearLayout) firstShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 1));
                ((LinearLayout) firstShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 12));

                secondShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 5));
                ((LinearLayout) secondShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 21));
                ((LinearLayout) secondShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 22));

                thirdShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 6));
                ((LinearLayout) thirdShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 23));
                ((LinearLayout) thirdShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 24));

                firstRow.setVisibility(View.VISIBLE);
                secondRow.setVisibility(View.VISIBLE);
                thirdRow.setVisibility(View.VISIBLE);

                ((TextView) firstRow.getChildAt(0)).setText(getString(2131886500));
                ((TextView) secondRow.getChildAt(0)).setText(getString(2131886497));
                ((TextView) thirdRow.getChildAt(0)).setText(getString(2131886639));
                break;
            }
            case 2: {
                firstShapeBar.setMax(132);
                secondShapeBar.setMax(100);
                firstShapeBar.setProgress(MyApplication.defaultModel.getNfinityVWidth());
                secondShapeBar.setProgress(MyApplication.defaultModel.getInfinityVHeight());
                firstShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 7));
                ((LinearLayout) firstShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 25));
                ((LinearLayout) firstShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 26));
                secondShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 8));
                ((LinearLayout) secondShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 27));
                ((LinearLayout) secondShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 28));
                firstRow.setVisibility(View.VISIBLE);
                secondRow.setVisibility(View.VISIBLE);
                ((TextView) firstRow.getChildAt(0)).setText(getString(2131886500));
                ((TextView) secondRow.getChildAt(0)).setText(getString(2131886497));
                break;
            }
            case 4: {
                firstShapeBar.setMax(220);
                secondShapeBar.setMax(60);

                firstShapeBar.setProgress(MyApplication.defaultModel.getNotchWidth());
                secondShapeBar.setProgress(MyApplication.defaultModel.getNotchHeight());

                firstShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 2));
                ((LinearLayout) firstShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 17));
                ((LinearLayout) firstShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 18));

                secondShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 3));
                ((LinearLayout) secondShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 19));
                ((LinearLayout) secondShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 20));

                firstRow.setVisibility(View.VISIBLE);
                secondRow.setVisibility(View.VISIBLE);

                ((TextView) firstRow.getChildAt(0)).setText(getString(2131886500));
                ((TextView) secondRow.getChildAt(0)).setText(getString(2131886497));
                break;
            }

            case 3: {
                // A circular hole needs top, left and radius; any other hole shape adds a fourth
                // row for height.
                if (MyApplication.defaultModel.getHole() == CutoutShape.Circular) {
                    firstShapeBar.setMax(200);
                    secondShapeBar.setMax(width - 60);
                    thirdShapeBar.setMax(72);

                    firstShapeBar.setProgress(MyApplication.defaultModel.getCircleHoleTop());
                    secondShapeBar.setProgress(MyApplication.defaultModel.getCircleHoleLeft());
                    thirdShapeBar.setProgress(MyApplication.defaultModel.getCircleHoleRadius());

                    firstShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 9));
                    ((LinearLayout) firstShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 2));
                    ((LinearLayout) firstShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 3));

                    secondShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 10));
                    ((LinearLayout) secondShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 4));
                    ((LinearLayout) secondShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 5));

                    thirdShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 11));
                    ((LinearLayout) thirdShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 6));
                    ((LinearLayout) thirdShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 7));

                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);

                    ((TextView) firstRow.getChildAt(0)).setText(getString(2131886349));
                    ((TextView) secondRow.getChildAt(0)).setText(getString(2131886348));
                    ((TextView) thirdRow.getChildAt(0)).setText(getString(2131886350));
                } else {
                    firstShapeBar.setMax(200);
                    secondShapeBar.setMax(width);
                    thirdShapeBar.setMax(400);
                    fourthShapeBar.setMax(90);

                    firstShapeBar.setProgress(MyApplication.defaultModel.getRoundHoleTop());
                    secondShapeBar.setProgress(MyApplication.defaultModel.getRoundHoleLeft());
                    thirdShapeBar.setProgress(MyApplication.defaultModel.getRoundHoleWidth());
                    fourthShapeBar.setProgress(MyApplication.defaultModel.getRoundHoleHeight());

                    firstShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 12));
                    ((LinearLayout) firstShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 8));
                    ((LinearLayout) firstShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 9));

                    // The left slider uses WallpaperSeekBarListener with the screen width instead
                    // of an MNotchSeekListener code.
                    secondShapeBar.setOnSeekBarChangeListener(new WallpaperSeekBarListener(this, width, 2));
                    ((LinearLayout) secondShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 10));
                    ((LinearLayout) secondShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 11));

                    thirdShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 0));
                    ((LinearLayout) thirdShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 13));
                    ((LinearLayout) thirdShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 14));

                    fourthShapeBar.setOnSeekBarChangeListener(new MNotchSeekListener(this, 1));
                    ((LinearLayout) fourthShapeBar.getParent()).getChildAt(0).setOnClickListener(new MNotchClickListener(this, 15));
                    ((LinearLayout) fourthShapeBar.getParent()).getChildAt(2).setOnClickListener(new MNotchClickListener(this, 16));

                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);

                    ((TextView) firstRow.getChildAt(0)).setText(getString(2131886349));
                    ((TextView) secondRow.getChildAt(0)).setText(getString(2131886348));
                    ((TextView) thirdRow.getChildAt(0)).setText(getString(2131886350));
                    ((TextView) fourthRow.getChildAt(0)).setText(getString(2131886347));
                }
                break;
            }
        }
    }

    /**
     * Saves defaultModel, then gives the overlay a separate object built from its JSON. Later
     * edits to defaultModel therefore do not reach the preview until this runs again. Gson skips
     * transient and static fields, so any such field holds its default value in the copy.
     */
    public final void applyModel() {
        EdgePrefs.saveMainAddEdgeModel(activity, MyApplication.defaultModel);

        // Copy the model through JSON before handing it to the overlay
        String jsonString = new Gson().toJson(MyApplication.defaultModel);
        EdgeModel edgeModel = new Gson().fromJson(jsonString, EdgeModel.class);
        // The overlay's model field and its EdgeSurfaceView are given the same copy.
        overlayWindow.model = edgeModel;
        ((EdgeSurfaceView) overlayWindow.surfaceView).setModel(edgeModel);
    }
}

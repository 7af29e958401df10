/*
 * Edits the digital clock's text color, shadow color, style, font and size, with a preview clock
 * and a native ad. onCreate wires three grids, three click listeners and a size SeekBar to
 * MyApplication.defaultModel, which the model field also references. It restores the saved color
 * position, style position and size. A BackgroundTask on the shared model runs only between
 * onResume and onPause, and applyModel saves the shared model, reloads it and passes the copy to
 * that task when one exists.
 */
package com.example.musicedgelightproject.activities.edge;

import app.ads.AdIds;
import app.ads.AdManager;
import app.adapter.ColorAdapter;
import app.adapter.PresetAdapter;
import preview.BackgroundTask;
import base.BaseActivity;
import app.callbacks.LightningSeekBarListener;
import app.ads2.AdConfig;
import app.ads2.ConfigCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import app.edge.listeners.DigitalClockClickListener;
import app.edge.listeners.DigitalClockColorListener;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.AnalogClocks.AnalogLiveClock;
import com.example.musicedgelightproject.CustomViews.TextViewDrawable;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DetailDigitalClockActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public DetailDigitalClockActivity activity;
    public RecyclerView colorList;
    public RecyclerView shadowColorList;
    public RecyclerView styleList;
    public EdgeModel model;
    public SeekBar sizeSeekBar;
    public TextViewDrawable fontButton;
    public BackgroundTask liveClock;
    public AdManager adLoader;
    public AnalogLiveClock previewClock;
    public Boolean defaultFlag = Boolean.FALSE;

    public DetailDigitalClockActivity() {
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ConfigCallback(this, 15)
        );
    }

    @Override
    public final void onBackPressed() {
        // -1 is RESULT_OK; unlike the analog screen, nothing is reset before leaving.
        this.setResult(-1);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.setContentView(2131558439);
        this.previewClock = (AnalogLiveClock) this.findViewById(2131361887);
        this.colorList = (RecyclerView) this.findViewById(2131362420);
        this.shadowColorList = (RecyclerView) this.findViewById(2131362421);
        this.styleList = (RecyclerView) this.findViewById(2131362423);
        // Six columns fit each six-color list on a single row.
        this.colorList.setLayoutManager(new GridLayoutManager(this, 6));
        RecyclerView colorView = this.colorList;
        DetailDigitalClockActivity colorActivity = this.activity;
        List colors = Arrays.asList(new Integer[]{Color.parseColor("#050505"), Color.parseColor("#fff8f8"),
                Color.parseColor("#d63636"), Color.parseColor("#2300d1"), Color.parseColor("#007711"),
                Color.parseColor("#e8dd0f")});
        DigitalClockColorListener colorListener = new DigitalClockColorListener(this, 0);
        // Text colors start from the saved position; the shadow list below is given -1, so no
        // saved shadow position is restored.
        int colorSelected = MyApplication.defaultModel.getDigital_clock_color_pos();
        colorView.setAdapter(new ColorAdapter(colorSelected, colorActivity, colorListener, colors));
        this.shadowColorList.setLayoutManager(new GridLayoutManager(this, 6));
        RecyclerView shadowView = this.shadowColorList;
        DetailDigitalClockActivity shadowActivity = this.activity;
        List shadowColors = Arrays.asList(new Integer[]{Color.parseColor("#050505"), Color.parseColor("#fff8f8"),
                Color.parseColor("#d63636"), Color.parseColor("#2300d1"), Color.parseColor("#007711"),
                Color.parseColor("#e8dd0f")});
        DigitalClockColorListener shadowListener = new DigitalClockColorListener(this, 1);
        shadowView.setAdapter(new ColorAdapter(-1, shadowActivity, shadowListener, shadowColors));
        // Three columns put the six styles in two rows.
        this.styleList.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView styleView = this.styleList;
        DetailDigitalClockActivity styleActivity = this.activity;
        List styles = Arrays.asList(new Integer[]{2131231234, 2131231235, 2131231236, 2131231231, 2131231232, 2131231233});
        DigitalClockColorListener styleListener = new DigitalClockColorListener(this, 1);
        styleView.setAdapter(new PresetAdapter(styleActivity, styles, 2131558520, styleListener, "Setting_Digital"));
        // Mark the saved clock style as selected
        RecyclerView.Adapter styleAdapter = this.styleList.getAdapter();
        // Throws here if the adapter is missing, before the field write below.
        Objects.requireNonNull(styleAdapter);
        ((PresetAdapter) styleAdapter).selectedPosition = MyApplication.defaultModel.getDigital_clock_position();
        // Only the saved position is refreshed, because the adapter was created before its
        // selection was set.
        this.styleList.getAdapter().notifyItemChanged(MyApplication.defaultModel.getDigital_clock_position());
        // Both the model field and the preview use the shared object itself, not a reloaded copy.
        EdgeModel edgeModel = this.model = MyApplication.defaultModel;
        this.previewClock.applyClockModel(edgeModel);
        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this), "DigitalClockScreen", "DigitalClockScreen");
        (this.fontButton = (TextViewDrawable) this.findViewById(2131362634)).setOnClickListener(new DigitalClockClickListener(this, 0));
        // All four zeros clear every compound drawable from the font button.
        this.fontButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.findViewById(2131362382).setOnClickListener(new DigitalClockClickListener(this, 1));
        this.findViewById(2131362632).setOnClickListener(new DigitalClockClickListener(this, 2));
        (this.sizeSeekBar = (SeekBar) this.findViewById(2131361918)).setMax(50);
        this.sizeSeekBar.setOnSeekBarChangeListener(new LightningSeekBarListener(this, 2));
        // The listener is attached first, so setting the saved size notifies it, unless the size
        // equals the starting progress.
        this.sizeSeekBar.setProgress(MyApplication.defaultModel.getDigital_clock_size());
        // Configure the native ad unit and load it into the ad frame
        AdIds adIds = (this.adLoader = new AdManager()).adIds;
        // The native unit id is read from a stored string preference and set before
        // loadNativeBanner runs.
        String nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_DETAIL_DIGITAL_CLOCK");
        adIds.nativeId = nativeId;
        this.adLoader.loadNativeBanner(this.activity, (FrameLayout) this.findViewById(2131361870), 2131558597);
    }

    @Override
    public final void onPause() {
        // Stopping and nulling here lets onResume start a fresh task without two running.
        BackgroundTask clock = this.liveClock;
        if (clock != null) {
            clock.stop();
            this.liveClock = null;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.liveClock == null) {
            (this.liveClock = new BackgroundTask(this, MyApplication.defaultModel)).start();
        }
    }

    /**
     * Saving and reloading gives the live clock the stored form of the shared model; while paused
     * only the save happens.
     */
    public final void applyModel() {
        EdgePrefs.saveEdgeModel(this.activity, MyApplication.defaultModel);
        EdgeModel model = EdgePrefs.getEdgeModel(this.activity);
        BackgroundTask clock = this.liveClock;
        if (clock != null) {
            clock.update(model);
        }
    }
}

/*
 * Lets the user pick colors for the analog clock's hour, minute and second hands from three
 * six-swatch grids, with a live preview and a native ad. The view binding, an EdgeModel and an ad
 * manager are each created lazily on first use. Each grid's starting highlight comes from the
 * positions saved in MyApplication.defaultModel. A BackgroundTask built on that shared model runs
 * only between onResume and onPause. applyModel saves defaultModel to prefs, reads it back and
 * pushes the reloaded copy to that task when one is running.
 */
package com.example.musicedgelightproject.activities.edge;

import app.ads.AdIds;
import app.ads.AdManager;
import app.adapter.ColorAdapter;
import preview.BackgroundTask;
import base.BaseActivity;
import app.ads2.AdConfig;
import app.ads2.ConfigCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import b2.ColorControls;
import app.binding.ViewBindingFactory;
import java.util.Arrays;
import app.edge.listeners.AnalogClockClickListener;
import app.edge.listeners.AnalogColorListener;
import app.edge.listeners.DefaultModelFactory;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;
import kotlin.Lazy;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public final class DetailAnalogClockActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Created on the first getBinding call, which onCreate makes before setContentView.
     */
    public final Lazy binding;
    /**
     * Non-null only while the activity is resumed; onPause stops and clears it, and onResume
     * builds a new one.
     */
    public BackgroundTask liveClock;
    public final Lazy model;
    public final Lazy adLoader;

    public DetailAnalogClockActivity() {
        this.binding = LazyKt.lazy(new ViewBindingFactory(this, 9));
        this.model = LazyKt.lazy(DefaultModelFactory.modelFactory);
        this.adLoader = LazyKt.lazy(DefaultModelFactory.previewFactory);
        // Registered in the constructor because AndroidX requires result callbacks to be
        // registered before the activity reaches the started state.
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConfigCallback(this, 12));
    }

    /**
     * Unwraps the lazily created binding; every view lookup in this class goes through it.
     */
    public final ColorControls getBinding() {
        return (ColorControls) this.binding.getValue();
    }

    /**
     * Returns the lazily created model, which onCreate and onBackPressed apply to the preview.
     */
    public final EdgeModel getModel() {
        return (EdgeModel) this.model.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Reset the hand colors and their selected positions before leaving
        this.getModel().setAnalog_hour_color(0);
        this.getModel().setAnalog_minute_color(0);
        this.getModel().setAnalog_second_color(0);
        MyApplication.defaultModel.setAnalog_hour_color_pos(-1);
        MyApplication.defaultModel.setAnalog_minute_color_pos(-1);
        MyApplication.defaultModel.setAnalog_second_color_pos(-1);
        // The three colors were just zeroed on the activity's model, so these copies also write 0
        // into the shared model, alongside the -1 positions that onCreate later hands to each
        // ColorAdapter as its starting selection.
        MyApplication.defaultModel.setAnalog_hour_color(this.getModel().getAnalog_hour_color());
        MyApplication.defaultModel.setAnalog_minute_color(this.getModel().getAnalog_minute_color());
        MyApplication.defaultModel.setAnalog_second_color(this.getModel().getAnalog_second_color());
        // -1 is RESULT_OK, and it is set before super.onBackPressed finishes the activity.
        this.setResult(-1);
        this.getBinding().preview.applyClockModel(this.getModel());
        // Persists the reset shared model and, if the live clock is running, pushes the reloaded
        // copy to it.
        this.applyModel();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the binding's root as the content view, so the binding's fields are the views on
        // screen.
        this.setContentView(this.getBinding().root);
        ColorControls controls = this.getBinding();
        // Six columns fit each six-color list on a single row.
        controls.hourList.setLayoutManager(new GridLayoutManager(this, 6));
        List hourColors = Arrays.asList(new Integer[]{Color.parseColor("#050505"), Color.parseColor("#fff8f8"),
                Color.parseColor("#d63636"), Color.parseColor("#2300d1"), Color.parseColor("#007711"),
                Color.parseColor("#e8dd0f")});
        // The listener is built with 0 for the hour list, 1 for minute and 2 for second, and each
        // adapter starts from the position saved in the shared model.
        AnalogColorListener hourListener = new AnalogColorListener(this, controls, 0);
        int hourPosition = MyApplication.defaultModel.getAnalog_hour_color_pos();
        ColorAdapter hourAdapter = new ColorAdapter(hourPosition, this, hourListener, hourColors);
        controls.hourList.setAdapter(hourAdapter);
        GridLayoutManager minuteManager = new GridLayoutManager(this, 6);
        RecyclerView minuteList = controls.minuteList;
        minuteList.setLayoutManager(minuteManager);
        List minuteColors = Arrays.asList(new Integer[]{Color.parseColor("#050505"), Color.parseColor("#fff8f8"),
                Color.parseColor("#d63636"), Color.parseColor("#2300d1"), Color.parseColor("#007711"),
                Color.parseColor("#e8dd0f")});
        AnalogColorListener minuteListener = new AnalogColorListener(this, controls, 1);
        int minutePosition = MyApplication.defaultModel.getAnalog_minute_color_pos();
        minuteList.setAdapter(new ColorAdapter(minutePosition, this, minuteListener, minuteColors));
        GridLayoutManager secondManager = new GridLayoutManager(this, 6);
        RecyclerView secondList = controls.secondList;
        secondList.setLayoutManager(secondManager);
        List secondColors = Arrays.asList(new Integer[]{Color.parseColor("#050505"), Color.parseColor("#fff8f8"),
                Color.parseColor("#d63636"), Color.parseColor("#2300d1"), Color.parseColor("#007711"),
                Color.parseColor("#e8dd0f")});
        AnalogColorListener secondListener = new AnalogColorListener(this, controls, 2);
        int secondPosition = MyApplication.defaultModel.getAnalog_second_color_pos();
        secondList.setAdapter(new ColorAdapter(secondPosition, this, secondListener, secondColors));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        AnalyticsLogger.logEvent(analytics, "AnalogClockScreen", "AnalogClockScreen");
        // The preview shows the activity's model as it is when the screen opens.
        this.getBinding().preview.applyClockModel(this.getModel());
        this.getBinding().hourButton.setOnClickListener(new AnalogClockClickListener(this, 0));
        this.getBinding().minuteButton.setOnClickListener(new AnalogClockClickListener(this, 1));
        // Configure the native ad unit and load it into the ad frame
        Lazy adLoaderValue = this.adLoader;
        AdIds adIds = ((AdManager) adLoaderValue.getValue()).adIds;
        // The native unit id is read from a stored string preference and put on adIds before
        // loadNativeBanner runs.
        String nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_DETAIL_ANALOG_CLOCK");
        adIds.nativeId = nativeId;
        AdManager manager = (AdManager) adLoaderValue.getValue();
        View adFrame = this.findViewById(2131361870);
        manager.loadNativeBanner(this, (FrameLayout) adFrame, 2131558596);
    }

    @Override
    public final void onPause() {
        // Stopping and nulling the clock here lets onResume start a fresh one without two running
        // at once.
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
        // The null check keeps a resume that did not follow an onPause from starting a second
        // task.
        if (this.liveClock == null) {
            (this.liveClock = new BackgroundTask(this, MyApplication.defaultModel)).start();
        }
    }

    /**
     * Saving and then reading back gives the live clock the model as stored in prefs, not the
     * in-memory shared object; while paused the clock is null, so only the save happens.
     */
    public final void applyModel() {
        EdgePrefs.saveEdgeModel(this, MyApplication.defaultModel);
        EdgeModel model = EdgePrefs.getEdgeModel(this);
        BackgroundTask clock = this.liveClock;
        if (clock != null) {
            clock.update(model);
        }
    }
}

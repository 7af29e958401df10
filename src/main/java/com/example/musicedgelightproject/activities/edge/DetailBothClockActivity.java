/*
 * Hosts two icon grids, one of analog clock styles and one of digital, over a live clock preview.
 * onCreate inflates the layout off the main thread and leaves the rest of the setup to a callback.
 * setupLists then finds both RecyclerViews and gives each an IconAdapter whose highlight follows
 * the shared preset's clock type and position. A BackgroundTask on the shared model runs only
 * between onResume and onPause.
 */
package com.example.musicedgelightproject.activities.edge;

import app.ads.AdManager;
import app.ads.Dispatcher;
import app.adapter.IconAdapter;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import preview.BackgroundTask;
import base.BaseActivity;
import app.ads2.ConfigCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import app.edge.listeners.BothClockClickListener;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Utils.MyApplication;

import java.util.Arrays;

public class DetailBothClockActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public DetailBothClockActivity activity;
    public RecyclerView digitalList;
    public RecyclerView analogList;
    public BackgroundTask liveClock;
    /**
     * Created with the activity as a field initializer.
     */
    public AdManager adLoader = new AdManager();
    public final ActivityResultLauncher permissionLauncher;

    public DetailBothClockActivity() {
        // The launcher is kept so it can be launched later; registering in the constructor meets
        // the AndroidX rule that registration happens before the activity starts.
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Dispatcher(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // Inflate the layout off the main thread; the callback finishes the setup
        ConfigCallback callback = new ConfigCallback(this, 14);
        new AsyncLayoutInflater(this).inflate(2131558438, null, callback);
    }

    @Override
    public final void onPause() {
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
        // The null check keeps a second task from starting while one is running.
        if (this.liveClock == null) {
            (this.liveClock = new BackgroundTask(this, MyApplication.defaultModel)).start();
        }
    }

    /**
     * findViewById only finds these lists once the inflated layout is attached to the activity, so
     * this must not run before that.
     */
    public final void setupLists() {
        this.analogList = (RecyclerView) this.findViewById(2131362417);
        this.digitalList = (RecyclerView) this.findViewById(2131362418);
        this.analogList.setLayoutManager(new GridLayoutManager(this, 3));
        // Only the list matching presetList.clockType gets a highlight; the other gets -1. For example,
        // kind "Analog" with target 4 marks the fifth analog icon.
        int analogSelected = MyApplication.presetList.clockType.equals("Analog") ? MyApplication.presetList.clockPosition : -1;
        // Thirteen analog icons, three per row; the click listener is built with 0 here and with 1
        // for the digital list.
        this.analogList.setAdapter(new IconAdapter(this.activity,
                Arrays.asList(new Integer[]{2131231014, 2131231017, 2131231018, 2131231015, 2131231016, 2131231019,
                        2131231020, 2131231021, 2131231024, 2131231025, 2131231027, 2131231026, 2131231028}),
                new BothClockClickListener(this, 0), analogSelected));
        // Any clock type other than "Analog" or "Digital" leaves both lists without a highlight.
        int digitalSelected = MyApplication.presetList.clockType.equals("Digital") ? MyApplication.presetList.clockPosition : -1;
        this.digitalList.setLayoutManager(new GridLayoutManager(this, 3));
        this.digitalList.setAdapter(new IconAdapter(this.activity,
                Arrays.asList(new Integer[]{2131230997, 2131230998, 2131230999, 2131231000, 2131231002}),
                new BothClockClickListener(this, 1), digitalSelected));
    }
}

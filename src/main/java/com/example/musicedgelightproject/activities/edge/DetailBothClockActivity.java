package com.example.musicedgelightproject.activities.edge;

import app.ads.AdManager;
import app.ads.Dispatcher;
import app.adapter.IconAdapter;
import asyncinflate.AsyncInflater;
import asyncinflate.InflateFactory;
import asyncinflate.InflateHandlerCallback;
import asyncinflate.InflateRequest;
import background.BackgroundTask;
import base.BaseActivity;
import app.ads2.ConfigCallback;
import contracts.StartActivityContract;
import helpers.IconLoader;
import inflate.InflateHelper;
import launcher.ActivityLauncher;
import app.edge.listeners.BothClockClickListener;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Utils.MyApplication;

import java.util.Arrays;

/**
 * Chooser between analog and digital clock presets. The layout is inflated asynchronously, so
 * views exist only after the inflate callback.
 */
public class DetailBothClockActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public DetailBothClockActivity activity;
    public RecyclerView digitalList;
    public RecyclerView analogList;
    public BackgroundTask liveClock;
    public AdManager adLoader;
    public final ActivityLauncher permissionLauncher;

    public DetailBothClockActivity() {
        this.permissionLauncher = (ActivityLauncher) this.registerLauncher(new StartActivityContract(), new Dispatcher(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // Inflate the layout off the main thread; the callback finishes the setup
        InflateHelper inflateHelper = new InflateHelper();
        inflateHelper.handlerCallback = new InflateHandlerCallback(inflateHelper, 0);
        inflateHelper.basicInflater = new InflateFactory(this);
        inflateHelper.handler = new Handler((Handler.Callback) inflateHelper.handlerCallback);
        AsyncInflater inflater = AsyncInflater.instance;
        inflateHelper.inflater = inflater;
        ConfigCallback callback = new ConfigCallback(this, 14);
        // Requests come from a pool, and a new one is made when the pool is empty.
        InflateRequest request = (InflateRequest) inflater.requestPool.acquire();
        if (request == null) {
            request = new InflateRequest();
        }
        // Every field is set explicitly because a pooled request can still hold values from its
        // last use.
        request.inflateHelper = inflateHelper;
        request.layoutResId = 2131558438;
        request.parent = null;
        request.callback = callback;
        AsyncInflater queuedInflater = (AsyncInflater) inflateHelper.inflater;
        try {
            // put() can block while the queue is full. An interruption turns into a
            // RuntimeException instead of leaving the screen without a layout.
            queuedInflater.requestQueue.put(request);
        } catch (InterruptedException e) {
            throw new RuntimeException("Failed to enqueue async inflate request", e);
        }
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
        if (this.liveClock == null) {
            (this.liveClock = new BackgroundTask(this, MyApplication.defaultModel)).start();
        }
    }

    /**
     * Must run only after the inflated layout is set as content. Before that, findViewById returns
     * null.
     */
    public final void setupLists() {
        this.analogList = (RecyclerView) this.findViewById(2131362417);
        this.digitalList = (RecyclerView) this.findViewById(2131362418);
        IconLoader.setupGrid(3, this.analogList);
        // Only the list matching presetList.kind gets a highlight; the other gets -1. For example,
        // kind "Analog" with target 4 marks the fifth analog icon.
        int analogSelected = MyApplication.presetList.kind.equals("Analog") ? MyApplication.presetList.target : -1;
        this.analogList.setAdapter(new IconAdapter(this.activity,
                Arrays.asList(new Integer[]{2131231014, 2131231017, 2131231018, 2131231015, 2131231016, 2131231019,
                        2131231020, 2131231021, 2131231024, 2131231025, 2131231027, 2131231026, 2131231028}),
                new BothClockClickListener(this, 0), analogSelected));
        int digitalSelected = MyApplication.presetList.kind.equals("Digital") ? MyApplication.presetList.target : -1;
        IconLoader.setupGrid(3, this.digitalList);
        this.digitalList.setAdapter(new IconAdapter(this.activity,
                Arrays.asList(new Integer[]{2131230997, 2131230998, 2131230999, 2131231000, 2131231002}),
                new BothClockClickListener(this, 1), digitalSelected));
    }
}

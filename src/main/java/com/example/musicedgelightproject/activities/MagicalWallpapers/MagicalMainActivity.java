/*
 * Lists eight downloadable video wallpapers in a two-column grid and sends download progress back
 * to itself through a local broadcast. onCreate builds the entries, each pairing a file in the
 * downloads directory with a remote video, and hands them to VideoDownloadAdapter. It also
 * registers a local receiver for the "MagicalWallpaper" action and a connectivity receiver, and
 * loads a banner and an interstitial. broadcastProgress is the sending side of that local
 * broadcast, and onDestroy unregisters both receivers.
 */
package com.example.musicedgelightproject.activities.MagicalWallpapers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoDownloadAdapter;
import app.ads.AdIds;
import app.ads.AdManager;
import app.main.BackgroundTaskRunner;
import base.BaseActivity;
import app.callbacks.MultiActionClickListener;
import app.ads2.AdConfig;
import app.ads2.ConnectivityReceiver;
import b2.FrameRecyclerHolder;
import magical.DefaultSupplier;
import magical.MagicalCallback;
import app.binding.ViewBindingFactory;
import app.util.EdgePrefs;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.R;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.tasks.LocalEventReceiver;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MagicalMainActivity extends BaseActivity {

    /**
     * Static, so it outlives this activity. SetApplyEditMagicalActivity reads its filePath to
     * preview and apply the video, and skips both when it is null.
     */
    public static EdgeEntry selectedWallpaper;
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 5));
    public final ArrayList wallpaperItems = new ArrayList();
    /**
     * Kotlin lazy: the AdManager is created on the first getValue, and every later call returns
     * that same instance. The ids set below therefore reach the manager that loads the ads.
     */
    public final Lazy adManager = LazyKt.lazy(DefaultSupplier.INSTANCE);
    public BackgroundTaskRunner sharedStore;
    public final ActivityResultLauncher permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MagicalCallback(this));
    /**
     * Receives the "MagicalWallpaper" local broadcasts; registered in onCreate and unregistered in
     * onDestroy.
     */
    public final LocalEventReceiver activityRef = new LocalEventReceiver(this, 7);
    public ConnectivityReceiver connectivityReceiver;
    public VideoDownloadAdapter adapter;
    public int selectedIndex;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameRecyclerHolder binding = (FrameRecyclerHolder) this.binding.getValue();
        MagicalMainActivity activity = this;
        // The first access to the lazy binding creates it, and its root becomes the content view.
        this.setContentView(binding.root);

        ArrayList<EdgeEntry> items = wallpaperItems;
        String downloadsDirectory = EdgePrefs.getDownloadsDirectory(activity);

        // Entries 1, 4, 6 and 8 use the five-argument EdgeEntry constructor with a leading label;
        // the others leave it out. Each local path is the downloads directory, the platform
        // separator and the file name, for example "<downloads>/magic_wall_1.mp4".
        items.add(new EdgeEntry("Magical1", "magic_wall_1", downloadsDirectory +  java.io.File.separator +  "magic_wall_1.mp4",  "https://wallpapers.example/magic/1v.mp4?raw=true", 0));
        wallpaperItems.add(new EdgeEntry("magic_wall_2",  EdgePrefs.getDownloadsDirectory(activity) + java.io.File.separator + "magic_wall_2.mp4" ,  "https://wallpapers.example/magic/2v.mp4?raw=true", 0));
        wallpaperItems.add(new EdgeEntry("magic_wall_3",  EdgePrefs.getDownloadsDirectory(activity) + java.io.File.separator + "magic_wall_3.mp4",  "https://wallpapers.example/magic/3v.mp4?raw=true", 0));
        wallpaperItems.add(new EdgeEntry("Magical2",  "magic_wall_4",   EdgePrefs.getDownloadsDirectory(activity) + java.io.File.separator + "magic_wall_4.mp4",  "https://wallpapers.example/magic/4v.mp4?raw=true", 0));
        wallpaperItems.add(new EdgeEntry("magic_wall_5",  EdgePrefs.getDownloadsDirectory(activity) + java.io.File.separator+"magic_wall_5.mp4"  ,   "https://wallpapers.example/magic/5v.mp4?raw=true", 0));
        wallpaperItems.add(new EdgeEntry("Magical3",  "magic_wall_6",   EdgePrefs.getDownloadsDirectory(activity) + java.io.File.separator+"magic_wall_6.mp4"  ,   "https://wallpapers.example/magic/6v.mp4?raw=true", 0));
        wallpaperItems.add(new EdgeEntry("magic_wall_7",  EdgePrefs.getDownloadsDirectory(activity) + java.io.File.separator+ "magic_wall_7.mp4"  ,  "https://wallpapers.example/magic/7v.mp4?raw=true", 0));
        wallpaperItems.add(new EdgeEntry("Magical4",  "magic_wall_8", EdgePrefs.getDownloadsDirectory(activity) + java.io.File.separator+ "magic_wall_8.mp4"   ,  "https://wallpapers.example/magic/8v.mp4?raw=true", 0));



        this.adapter = new VideoDownloadAdapter(activity, this.wallpaperItems, new MultiActionClickListener(activity, 1));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        // Fixed size tells RecyclerView that item changes never resize the list itself, so updates
        // need no full relayout.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) (new GridLayoutManager(activity, 2));
        recyclerView.setLayoutManager(layoutManager);
        ((FrameRecyclerHolder) this.binding.getValue()).recyclerView.setAdapter(this.adapter);

        // The filter matches the action broadcastProgress sends, so progress posted there returns
        // to activityRef within this process.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.activityRef, new IntentFilter("MagicalWallpaper"));


        AdManager bannerManager = (AdManager) this.adManager.getValue();
        String bannerId = AdConfig.getStringPref(this, "ADMOB_BANNER_MAGICAL_WALLPAPER_MAIN");
        View adFrame = this.findViewById(R.id.ad_frame);
        bannerManager.loadAdmobBanner(this, bannerId, (FrameLayout) adFrame);
        AdIds adIds = ((AdManager) this.adManager.getValue()).adIds;
        String interstitialId = AdConfig.getStringPref(this, "INTERSTITIAL_APPLY_MAGICAL_MAIN");
        // The interstitial id is set on the shared manager before loadInterstitial is called.
        adIds.interstitialId = interstitialId;
        ((AdManager) this.adManager.getValue()).loadInterstitial(this);

        // The receiver is kept in a field because onDestroy must pass this same object to
        // unregisterReceiver.
        ConnectivityReceiver receiver = this.connectivityReceiver = new ConnectivityReceiver(new MagicalCallback(this));
        IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // From API 33 an export flag can be given at registration; RECEIVER_EXPORTED lets
        // broadcasts from outside the app, such as this system connectivity action, reach the
        // receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, connectivityFilter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, connectivityFilter);
        }


    }

    @Override
    public final void onDestroy() {
        // Removes both receivers registered in onCreate, so neither keeps a reference to this
        // activity after it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.activityRef);
        this.unregisterReceiver(this.connectivityReceiver);
        super.onDestroy();
    }


    /**
     * Sends one progress update for the list item at position, with the extras position,
     * percentage (as a string) and isdownloading, which activityRef receives.
     */
    public final void broadcastProgress(String percentage, int position, boolean isDownloading) {
        Intent intent = new Intent("MagicalWallpaper");
        intent.putExtra("position", position);
        intent.putExtra("percentage", percentage);
        intent.putExtra("isdownloading", isDownloading);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }



}

/*
 * Shows a two-column grid of edge-light presets and, when one is chosen, builds the shared
 * application-wide model the edit screen reads before opening that screen. onCreate wires the
 * view, fills the list through loadPresets, registers a local receiver for "ImageWallpapers"
 * broadcasts and a connectivity receiver, and loads ads; onDestroy unregisters both receivers.
 * Four entries use bundled raw resources and the rest carry a local file path in the downloads
 * directory plus a remote address. sendProgress posts download progress as the same
 * "ImageWallpapers" action that imageReceiver listens for. applyPreset copies the chosen entry's
 * model into MyApplication, merges the saved screen-cutout geometry and launches the edit activity
 * through editLauncher.
 */
package com.example.musicedgelightproject.activities.edge;

import app.ads.AdManager;

import app.ads2.AdConfig;
import app.ads2.ConnectivityReceiver;

import app.adapter.EdgeWallpaperAdapter;

import app.callbacks.MultiActionClickListener;

import app.edge.listeners.DetailPresetResultCallback;

import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.tasks.ActivityRef;

import java.io.File;
import java.util.ArrayList;

import com.google.gson.Gson;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class DetailPresetActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds EdgeEntry objects; it is replaced wholesale by loadPresets, and applyPreset indexes it
     * by adapter position, so positions in the grid and in this list must stay aligned.
     */
    public ArrayList presetList;
    /**
     * Set to this in onCreate before loadPresets runs, because loadPresets and applyPreset read it
     * for the downloads directory, preferences and adapter context; used earlier it would still be
     * null.
     */
    public DetailPresetActivity activity;
    public RecyclerView recyclerView;
    public AdManager adLoader;


    public EdgeWallpaperAdapter adapter;
    public ConnectivityReceiver networkReceiver;
    /**
     * The only result launcher that is kept; applyPreset starts the edit screen through it and the
     * result goes to the callback built with code 3.
     */
    public final ActivityResultLauncher editLauncher;

    /**
     * Launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult to run before the activity reaches the STARTED state.
     */
    public DetailPresetActivity() {
        // Registered for their callbacks only; these launchers are not kept
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DetailPresetResultCallback(this, 1));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DetailPresetResultCallback(this, 2));
        presetList = new ArrayList();
        // imageReceiver is final, so it must be assigned here; it is the receiver onCreate
        // registers for "ImageWallpapers" broadcasts and onDestroy unregisters.
        imageReceiver = new ActivityRef(this, 11);
        networkReceiver = null;
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new DetailPresetResultCallback(this, 3)
        );
    }

    public final ActivityRef imageReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        setContentView(R.layout.activity_detail_preset);
        // recyclerView must be found before loadPresets, which sets its layout manager and
        // adapter.
        recyclerView = findViewById(R.id.rvPreset);
        loadPresets();
        // Registered with LocalBroadcastManager, so it only sees broadcasts sent in-process, such
        // as those from sendProgress.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.imageReceiver, new IntentFilter("ImageWallpapers"));
        adLoader = new AdManager();
        // Both ad ids are read from stored preferences and must be set on adIds before the load
        // calls below use them.
        adLoader.adIds.nativeId = AdConfig.getStringPref(this,"ADMOB_NATIVE_PRESET_SCREEN");
        adLoader.adIds.interstitialId = AdConfig.getStringPref(this,"INTERSTITIAL_DETAIL_PRESET");

        adLoader.loadNativeBanner(activity, activity.findViewById(R.id.native_ad_layout),R.layout.native_ad_allban);
        adLoader.loadInterstitial(activity);

        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this),"PresetWallpapersScreen","PresetWallpapersScreen");

        // The connectivity receiver forwards changes to the result callback with code 0; it is
        // created here and unregistered in onDestroy.
        networkReceiver = new ConnectivityReceiver(new DetailPresetResultCallback(this, 0));

// Register the receiver
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the registerReceiver overload taking an export flag is available, so it
            // is used there; older releases only have the two-argument form.
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
    @Override
    public final void onDestroy() {
        // Both receivers are unregistered before super.onDestroy so they stop receiving once the
        // activity is being torn down; this must mirror the registrations made in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.imageReceiver);
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    /**
     * Builds 19 entries in a fixed order with model ids 1 to 19, then binds them to the grid;
     * applyPreset relies on this order.
     */
    public final void loadPresets() {
        DetailPresetActivity detailPresetActivity = activity;
        ArrayList<EdgeEntry> presetlist = new ArrayList<>();

        // Each entry gets its own EdgeModel built from a colour array with the second constructor
        // argument 0; colours are parsed from hex strings with Color.parseColor.
        int[] color_1 = {Color.parseColor("#ff009d"), Color.parseColor("#ff5837"), Color.parseColor("#e75867"), Color.parseColor("#ffe01d")};
        EdgeModel model_1 = new EdgeModel(1, 0, color_1);
        // Positions 0 to 3 are the bundled raw-resource entries with the flag true and empty path
        // and address strings.
        presetlist.add(new EdgeEntry(R.raw.preset_cat_1, true, "Insects", "", "", model_1));

        int[] color_2 = {Color.parseColor("#fed761"), Color.parseColor("#ff1132"), Color.parseColor("#e66640")};
        EdgeModel model_2 = new EdgeModel(2, 0, color_2);
        // Some entries take an extra leading name string and others use the shorter constructor;
        // both forms appear among the raw and the downloadable entries.
        presetlist.add(new EdgeEntry("Edge1", R.raw.preset_cat_4, true, "Nature", "", "", model_2));

        int[] color_3 = {Color.parseColor("#fdff61"), Color.parseColor("#47ff6e"), Color.parseColor("#01ddfd")};
        EdgeModel model_3 = new EdgeModel(3, 0, color_3);
        presetlist.add(new EdgeEntry(R.raw.preset_cat_3, true, "Space", "", "", model_3));

        int[] color_4 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff"), Color.parseColor("#2d6378")};
        EdgeModel model_4 = new EdgeModel(4, 0, color_4);
        presetlist.add(new EdgeEntry("Edge2", R.raw.preset_cat_2, true, "Design", "", "", model_4));

        int[] color_5 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff"), Color.parseColor("#2d6378")};
        EdgeModel model_5 = new EdgeModel(5, 0, color_5);
        // From position 4 onward every entry has no raw resource (0), the flag false, a target
        // file path under EdgePrefs.getDownloadsDirectory and a remote image address.
        presetlist.add(new EdgeEntry(0, false, "wall_1", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_1.jpg", "https://wallpapers.example/edge-light/(1).jpg?raw=true", model_5));


        int[] color_6 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_6 = new EdgeModel(6, 0, color_6);
        presetlist.add(new EdgeEntry("Edge3", 0, false, "wall_3", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_3.jpg", "https://wallpapers.example/edge-light/(3).jpeg?raw=true", model_6));

        int[] color_7 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_7 = new EdgeModel(7, 0, color_7);
        presetlist.add(new EdgeEntry("Edge4", 0, false, "wall_5", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_5.jpg", "https://wallpapers.example/edge-light/(5).jpeg?raw=true", model_7));

        int[] color_8 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_8 = new EdgeModel(8, 0, color_8);
        presetlist.add(new EdgeEntry(0, false, "wall_6", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_6.jpg", "https://wallpapers.example/edge-light/(6).jpeg?raw=true", model_8));
        int[] color_9 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_9 = new EdgeModel(9, 0, color_9);
        presetlist.add(new EdgeEntry("Edge5", 0, false, "wall_7", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_7.jpg", "https://wallpapers.example/edge-light/(7).jpeg?raw=true", model_9));

        int[] color_10 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_10 = new EdgeModel(10, 0, color_10);
        presetlist.add(new EdgeEntry(0, false, "wall_8", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_8.jpg", "https://wallpapers.example/edge-light/(8).jpeg?raw=true", model_10));

        int[] color_11 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_11 = new EdgeModel(11, 0, color_11);
        presetlist.add(new EdgeEntry(0, false, "wall_9", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_9.jpg", "https://wallpapers.example/edge-light/(9).jpeg?raw=true", model_11));


        int[] color_12 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_12 = new EdgeModel(12, 0, color_12);
        presetlist.add(new EdgeEntry("Edge6", 0, false, "wall_10", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_10.jpg", "https://wallpapers.example/edge-light/(10).jpeg?raw=true", model_12));

        int[] color_13 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_13 = new EdgeModel(13, 0, color_13);
        presetlist.add(new EdgeEntry(0, false, "wall_11", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_11.jpg", "https://wallpapers.example/edge-light/(11).jpeg?raw=true", model_13));

        int[] color_14 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_14 = new EdgeModel(14, 0, color_14);
        presetlist.add(new EdgeEntry("Edge7", 0, false, "wall_12", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_12.jpg", "https://wallpapers.example/edge-light/(12).jpeg?raw=true", model_14));

        int[] color_15 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_15 = new EdgeModel(15, 0, color_15);
        presetlist.add(new EdgeEntry("Edge8", 0, false, "wall_13", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_13.jpg", "https://wallpapers.example/edge-light/(13).jpeg?raw=true", model_15));

        int[] color_16 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_16 = new EdgeModel(16, 0, color_16);
        presetlist.add(new EdgeEntry(0, false, "wall_14", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_14.jpg", "https://wallpapers.example/edge-light/(14).jpg?raw=true", model_16));


        int[] color_17 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_17 = new EdgeModel(17, 0, color_17);
        presetlist.add(new EdgeEntry("Edge9", 0, false, "wall_15", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_15.jpg", "https://wallpapers.example/edge-light/(15).jpg?raw=true", model_17));


        int[] color_18 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_18 = new EdgeModel(18, 0, color_18);
        presetlist.add(new EdgeEntry("Edge10", 0, false, "wall_16", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_16.jpg", "https://wallpapers.example/edge-light/(16).jpeg?raw=true", model_18));


        int[] color_19 = {Color.parseColor("#ff7a00"), Color.parseColor("#8f4c09"), Color.parseColor("#ffffff")};
        EdgeModel model_19 = new EdgeModel(19, 0, color_19);
        presetlist.add(new EdgeEntry(0, false, "wall_17", EdgePrefs.getDownloadsDirectory(detailPresetActivity) + File.separator + "wall_17.jpg", "https://wallpapers.example/edge-light/(17).jpeg?raw=true", model_19));


        // The field is replaced only after all entries are built, so the adapter below is given
        // the complete list.
        this.presetList = presetlist;


        // With span count 2 the 19 entries fill 10 rows, the last holding a single item.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));


        Context context = activity;
        ArrayList<EdgeEntry> items = presetList;
        MultiActionClickListener listener = new MultiActionClickListener(this, 12);
        adapter = new EdgeWallpaperAdapter(context, listener, items);

        // With no item animator, notifyItemChanged rebinds a cell in place without the default
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Sends the download progress text, the item position and a downloading flag as an
     * "ImageWallpapers" broadcast, which reaches imageReceiver while the activity is registered.
     */
    public final void sendProgress(String str, int i, boolean z) {
        Intent intent = new Intent("ImageWallpapers");
        intent.putExtra("position", i);
        intent.putExtra("percentage", str);
        intent.putExtra("isdownloading", z);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * Takes a grid position, which must be a valid index into presetList.
     */
    public final void applyPreset(int i) {
        WallpaperSettings tempmodel = EdgePrefs.getTempModel(activity);
        // A new WallpaperSettings replaces the shared MyApplication.presetList each time, with id
        // -1 and the retained value carried over from the stored temp model.
        MyApplication.presetList = new WallpaperSettings();
        MyApplication.presetList.id = -1;
        // The stored index is offset by two, for example position 0 gives presetIndex 2 and
        // position 4 gives 6.
        MyApplication.presetList.presetIndex = i + 2;

        MyApplication.presetList.retainedValue = tempmodel.retainedValue;


        Gson jsonConverter = new Gson();
        // Serialising and parsing back with Gson produces a separate EdgeModel, so the setters
        // below change MyApplication.defaultModel without altering the entry kept in presetList.
        MyApplication.defaultModel = (EdgeModel) jsonConverter.fromJson(jsonConverter.toJson(((EdgeEntry) this.presetList.get(i)).model), EdgeModel.class);


        // The premium flag comes from the entry's selected value, which is true only for the four
        // raw-resource entries, and the reward tag from its title.
        MyApplication.defaultModel.setPremium(((EdgeEntry) this.presetList.get(i)).selected);
        MyApplication.defaultModel.setRewardTag(((EdgeEntry) this.presetList.get(i)).title);
        // Only the downloadable entries (position 4 and above) clear the image and background
        // resource ids and point the model at their local file path; positions 0 to 3 keep their
        // model as built.
        if (i > 3)
        {
            MyApplication.defaultModel.setWallpaperImage(0);
            MyApplication.defaultModel.setMainBackground(0);
            MyApplication.defaultModel.setWallpaperFiePath(((EdgeEntry) this.presetList.get(i)).filePath);
        }

        // Cutout settings for the notch, holes and infinity shapes are copied from the stored main
        // model, so choosing a preset changes colours and wallpaper but keeps the user's
        // screen-shape setup.
        EdgeModel edgeModel1 = EdgePrefs.getMainAddEdgeModel(activity);
        MyApplication.defaultModel.setInfinityWidth(edgeModel1.getInfinityWidth());
         MyApplication.defaultModel.setInfinityTopRadius(edgeModel1.getInfinityTopRadius());
        MyApplication.defaultModel.setInfinityHeight(edgeModel1.getInfinityHeight());
        MyApplication.defaultModel.setNfinityVWidth(edgeModel1.getNfinityVWidth());
        MyApplication.defaultModel.setInfinityVHeight(edgeModel1.getInfinityVHeight());
        MyApplication.defaultModel.setCircleHoleLeft(edgeModel1.getCircleHoleLeft());
        MyApplication.defaultModel.setCircleHoleTop(edgeModel1.getCircleHoleTop());
        MyApplication.defaultModel.setCircleHoleRadius(edgeModel1.getCircleHoleRadius());
        MyApplication.defaultModel.setRoundHoleLeft(edgeModel1.getRoundHoleLeft());
        MyApplication.defaultModel.setRoundHoleTop(edgeModel1.getRoundHoleTop());
        MyApplication.defaultModel.setRoundHoleWidth(edgeModel1.getRoundHoleWidth());
        MyApplication.defaultModel.setRoundHoleHeight(edgeModel1.getRoundHoleHeight());
        MyApplication.defaultModel.setNotchWidth(edgeModel1.getNotchWidth());
        MyApplication.defaultModel.setNotchHeight(edgeModel1.getNotchHeight());
        MyApplication.defaultModel.setNOTCH(edgeModel1.getNOTCH());
        MyApplication.defaultModel.setHole(edgeModel1.getHole());
        // The null check covers a call made before loadPresets has created the adapter.
        if (adapter != null)
        {adapter.notifyItemChanged(i);}
        // The edit activity is opened with the "data" extra set to true; it reads the shared
        // models prepared above, so they must be set before this launch.
        Intent intent = new Intent(activity, SetApplyEditWallpaperActivity.class).putExtra("data", true);
        this.editLauncher.launch(intent);

    }


}

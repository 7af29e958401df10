/*
 * Shows a four-column grid of background wallpapers over a live clock preview; some are bundled
 * drawables and some are downloadable files kept in the app's downloads directory. onCreate builds
 * the list, attaches a WallpaperAdapter and registers a local receiver for the "ImageWallpapers"
 * action, the same action sendProgressBroadcast sends with a position, a percentage text and a
 * downloading flag; onDestroy unregisters it. Applying a wallpaper needs the image-read permission
 * for the running SDK: media images from 33 on, external storage below. The permission result, a
 * pending state checked in onResume and applyWallpaper all end in applyModel, which saves the
 * shared model, reloads it and hands it to the BackgroundTask while one is running.
 */
package com.example.musicedgelightproject.activities.edge;

import app.adapter.ActionClickListener;
import app.adapter.WallpaperAdapter;
import preview.BackgroundTask;
import base.BaseActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callbacks.BackgroundPickListener;
import app.callbacks.DialogDismissClickListener;
import app.ads2.ConfigCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import app.lanteza.listeners.DialogClickListener;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.tasks.ActivityRef;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

public class DetailBackgroundActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set to this instance in onCreate and used as the Context for prefs, toasts and dialogs.
     */
    public DetailBackgroundActivity activity;
    public RecyclerView recyclerView;
    public BackgroundTask liveClock;
    public WallpaperAdapter wallpaperAdapter;
    /**
     * Filled once in onCreate; the order of entries fixes the adapter positions.
     */
    public final ArrayList<EdgeEntry> wallpapers = new ArrayList<>();
    /**
     * Only the value 2 is acted on, in onResume, which resets it to 0.
     */
    public int permissionRequestState = 0;
    /**
     * Receives the progress intents; it is registered in onCreate and unregistered in onDestroy so
     * it does not outlive the activity.
     */
    public final ActivityRef downloadReceiver = new ActivityRef(this, 9);
    public Boolean defaultFlag = Boolean.FALSE;

    public DetailBackgroundActivity() {
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConfigCallback(this, 13));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.setContentView(2131558437);
        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this), "BackgroundWallpaperScreen", "BackgroundWallpaperScreen");
        this.findViewById(2131362382).setOnClickListener(new ActionClickListener(this, 5));
        (this.recyclerView = (RecyclerView) this.findViewById(2131362054)).setLayoutManager(new GridLayoutManager(this, 4));
        // Below SDK 33 an extra entry goes first, so every later wallpaper sits one position
        // further on and positions differ by SDK level; for example, the first "Insects" entry is
        // index 1 below 33 and index 0 from 33.
        int sdkVersion = Build.VERSION.SDK_INT;
        ArrayList<EdgeEntry> list = this.wallpapers;
        if (sdkVersion < 33) {
            list.add(new EdgeEntry(2131231481, "Space"));
        }
        list.add(new EdgeEntry(2131231086, "Insects"));
        list.add(new EdgeEntry(2131231067, "Insects"));
        list.add(new EdgeEntry("BackgroundOnly1", true, 2131231068, "Nature"));
        list.add(new EdgeEntry(2131231069, "Space"));
        list.add(new EdgeEntry("BackgroundOnly2", true, 2131231070, "Design"));
        // Downloadable wallpapers are stored in the app's downloads directory
        String separator;
        // separator is assigned inside this first downloadable entry and reused by every entry
        // after it, so this entry must stay ahead of them; wall_1 resolves to the downloads
        // directory, the platform separator, then wall_1.jpg.
        list.add(new EdgeEntry("wall_1",
                EdgePrefs.getDownloadsDirectory(this.activity) + (separator = File.separator) + "wall_1.jpg",
                "https://files.example/wallpapers/(1).jpg?raw=true"));
        list.add(new EdgeEntry("BackgroundOnly3", "wall_3", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_3.jpg", "https://files.example/wallpapers/(3).jpeg?raw=true"));
        list.add(new EdgeEntry("BackgroundOnly4", "wall_5", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_5.jpg", "https://files.example/wallpapers/(5).jpeg?raw=true"));
        list.add(new EdgeEntry("wall_6", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_6.jpg", "https://files.example/wallpapers/(6).jpeg?raw=true"));
        list.add(new EdgeEntry("BackgroundOnly5", "wall_7", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_7.jpg", "https://files.example/wallpapers/(7).jpeg?raw=true"));
        list.add(new EdgeEntry("wall_8", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_8.jpg", "https://files.example/wallpapers/(8).jpeg?raw=true"));
        list.add(new EdgeEntry("wall_9", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_9.jpg", "https://files.example/wallpapers/(9).jpeg?raw=true"));
        list.add(new EdgeEntry("BackgroundOnly6", "wall_10", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_10.jpg", "https://files.example/wallpapers/(10).jpeg?raw=true"));
        list.add(new EdgeEntry("wall_11", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_11.jpg", "https://files.example/wallpapers/(11).jpeg?raw=true"));
        list.add(new EdgeEntry("BackgroundOnly7", "wall_12", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_12.jpg", "https://files.example/wallpapers/(12).jpeg?raw=true"));
        list.add(new EdgeEntry("BackgroundOnly8", "wall_13", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_13.jpg", "https://files.example/wallpapers/(13).jpeg?raw=true"));
        list.add(new EdgeEntry("wall_14", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_14.jpg", "https://files.example/wallpapers/(14).jpg?raw=true"));
        list.add(new EdgeEntry("BackgroundOnly9", "wall_15", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_15.jpg", "https://files.example/wallpapers/(15).jpg?raw=true"));
        list.add(new EdgeEntry("BackgroundOnly10", "wall_16", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_16.jpg", "https://files.example/wallpapers/(16).jpeg?raw=true"));
        list.add(new EdgeEntry("wall_17", EdgePrefs.getDownloadsDirectory(this.activity) + separator + "wall_17.jpg", "https://files.example/wallpapers/(17).jpeg?raw=true"));
        // Sets a second four-column manager, replacing the one given to the RecyclerView above.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.wallpaperAdapter = new WallpaperAdapter(this.activity, list, new BackgroundPickListener(this, 1));
        // With no item animator, item changes redraw in place rather than with the default change
        // animation.
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setAdapter(this.wallpaperAdapter);
        // Local broadcasts stay inside this app's process.
        LocalBroadcastManager broadcastHelper = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter("ImageWallpapers");
        broadcastHelper.registerReceiver(this.downloadReceiver, filter);
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        super.onDestroy();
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
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1122 is handled; any other result just reaches the superclass.
        if (requestCode == 1122) {
            // 0 is PERMISSION_GRANTED; an empty grantResults array falls through to the denied
            // branches.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                this.applyWallpaper(0);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE")) {
                Toast.makeText(this.activity, this.getString(2131886617), Toast.LENGTH_SHORT).show();
            } else {
                // Permission permanently denied: explain and offer a way out
                Dialog dialog = new Dialog(this.activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131558474);
                ((TextView) dialog.findViewById(2131362571)).setText(this.getString(2131886671));
                ((TextView) dialog.findViewById(2131362572)).setText(this.getString(2131886532));
                TextView positiveButton = (TextView) dialog.findViewById(2131361946);
                positiveButton.setText(this.getString(2131886339));
                TextView negativeButton = (TextView) dialog.findViewById(2131361944);
                negativeButton.setText(this.getString(2131886238));
                // The positive and negative buttons get separate listeners, both holding the
                // dialog.
                positiveButton.setOnClickListener(new DialogClickListener(4, this, dialog));
                negativeButton.setOnClickListener(new DialogDismissClickListener(dialog, 7));
                dialog.show();
                // Window sizing is set after show(): full width (-1), wrapped height (-2) and a
                // transparent window background.
                dialog.getWindow().setLayout(-1, -2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.liveClock == null) {
            (this.liveClock = new BackgroundTask(this, MyApplication.defaultModel)).start();
        }
        WallpaperAdapter adapter = this.wallpaperAdapter;
        // Re-syncs the highlight with MyApplication.presetList.backgroundPreset on every resume.
        if (adapter != null) {
            adapter.setSelectedPosition(MyApplication.presetList.backgroundPreset);
        }
        // The state is cleared before the permission check, so a later resume does not repeat it;
        // if the permission is granted, wallpaper 0 is applied, as in the permission-result path.
        if (this.permissionRequestState == 2) {
            this.permissionRequestState = 0;
            if (ContextCompat.checkSelfPermission(this.activity, Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                this.applyWallpaper(0);
            }
        }
    }

    /**
     * Does nothing when the permission is missing, and does not request it. The image resource set
     * is the same for every position; position only chooses the highlighted item. For example,
     * position 3 with permission granted sets the resource and the flag, saves and pushes the
     * model, then highlights item 3.
     */
    public final void applyWallpaper(int position) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                MyApplication.defaultModel.setWallpaperImage(2131231275);
                // setIntdefaultdrawable(1) runs before this save, so it reaches prefs and the
                // live clock with this applyModel.
                MyApplication.defaultModel.setIntdefaultdrawable(1);
                this.applyModel();
                ((WallpaperAdapter) this.recyclerView.getAdapter()).setSelectedPosition(position);
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            // Same steps as the SDK 33 branch, checked against the older storage permission.
            MyApplication.defaultModel.setWallpaperImage(2131231275);
            MyApplication.defaultModel.setIntdefaultdrawable(1);
            this.applyModel();
            ((WallpaperAdapter) this.recyclerView.getAdapter()).setSelectedPosition(position);
        }
    }

    /**
     * Sent locally with the action the activity listens for, so it reaches downloadReceiver only
     * between onCreate and onDestroy.
     */
    public final void sendProgressBroadcast(String percentage, int position, boolean isdownloading) {
        Intent intent = new Intent("ImageWallpapers");
        intent.putExtra("position", position);
        intent.putExtra("percentage", percentage);
        intent.putExtra("isdownloading", isdownloading);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Saving and reloading gives the live clock the stored form of the shared model; while paused
     * the clock is null, so only the save happens.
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

/*
 * Handles list picks and product or load callbacks for three kinds of host screen, with mode
 * choosing both the host type and the branch. A pick writes the chosen id into the shared
 * MyApplication.defaultModel and then asks the host to save or apply it. An entry that is not
 * built in and has no file on disk starts a download through BackgroundTaskRunner, with a
 * DownloadCallback holding this listener. The target is cast per mode, so a host that does not
 * match the mode throws ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.edge.DetailBackgroundActivity;
import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;

import app.listeners.ItemClickListener;
import app.ads.ProductCallback;
import base.BaseActivity;
import app.download.DownloadCallback;
import app.main.BackgroundTaskRunner;
import app.tasks.TaskDispatcher;
import com.android.billingclient.api.ProductDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BackgroundPickListener implements ItemClickListener, ProductCallback {
    /**
     * 0 and 1 pick their own branches and any other value takes the default branch, in every
     * callback.
     */
    public final int mode;
    /**
     * Cast to AddEdgeLightning for mode 0 picks, HomeActivity for mode 0 load callbacks,
     * DetailBackgroundActivity for mode 1 and DetailEdgeThemeActivity otherwise.
     */
    public final BaseActivity target;

    public BackgroundPickListener(BaseActivity context, int selector) {
        this.mode = selector;
        this.target = context;
    }

    @Override
    public void onBackgroundSelected(View view, int position, int id, List mData) {
        switch (this.mode) {
            case 0:
                // Below API 33, position 0 stores a fixed image id in place of the entry id; e.g.
                // position 0 on API 32 stores 2131231275, while on API 33 it stores id.
                if (Build.VERSION.SDK_INT < 33 && position == 0) {
                    MyApplication.defaultModel.setWallpaperImage(2131231275);
                    ((AddEdgeLightning) this.target).saveAndRefresh();
                } else {
                    MyApplication.defaultModel.setWallpaperImage(id);
                    ((AddEdgeLightning) this.target).saveAndRefresh();
                }
                // Runs after either branch, showing the start/close controls again.
                AddEdgeLightning addEdgeLightning = (AddEdgeLightning) this.target;
                addEdgeLightning.controlsHidden = false;
                addEdgeLightning.getBinding().startCloseTrans.setVisibility(View.VISIBLE);
                addEdgeLightning.getBinding().txtStartClose.setVisibility(View.VISIBLE);
                // Zeroed after the save here, whereas mode 1 zeroes it before applying.
                MyApplication.defaultModel.setIntdefaultdrawable(0);
                break;

            case 1:
                view.setEnabled(true);
                if (Build.VERSION.SDK_INT < 33 && position == 0) {
                    MyApplication.defaultModel.setWallpaperImage(2131231275);
                    ((DetailBackgroundActivity) this.target).applyModel();
                    view.setEnabled(true);
                } else {
                    MyApplication.defaultModel.setIntdefaultdrawable(0);
                    DetailBackgroundActivity activity = (DetailBackgroundActivity) this.target;
                    // Built-in entries apply at once, with the id used as both wallpaper image and
                    // main background.
                    if (((EdgeEntry) activity.wallpapers.get(position)).builtIn) {
                        MyApplication.defaultModel.setWallpaperImage(id);
                        MyApplication.defaultModel.setMainBackground(MyApplication.defaultModel.getWallpaperImage());
                        activity.applyModel();
                    } else {
                        File file2 = new File(((EdgeEntry) activity.wallpapers.get(position)).filePath);
                        // A file already on disk also records its absolute path in the model
                        // before applying.
                        if (file2.exists()) {
                            MyApplication.defaultModel.setWallpaperImage(id);
                            MyApplication.defaultModel.setMainBackground(MyApplication.defaultModel.getWallpaperImage());
                            MyApplication.defaultModel.setWallpaperFiePath(file2.getAbsolutePath());
                            activity.applyModel();
                        } else {
                            // File is not on disk yet: fetch it, named after the last path segment
                            activity.sendProgressBroadcast("0", position, true);
                            // E.g. a filePath of a/b/c.png gives c.png; with no slash lastIndexOf
                            // returns -1, so the whole path is used. The callback carries the
                            // position, kind 1 and this listener.
                            new BackgroundTaskRunner(new DownloadCallback(position, 1, this)).enqueue(activity.activity,
                                    ((EdgeEntry) activity.wallpapers.get(position)).category,
                                    ((EdgeEntry) activity.wallpapers.get(position)).filePath.substring(((EdgeEntry) activity.wallpapers.get(position)).filePath.lastIndexOf("/") + 1));
                        }
                    }
                    // RESULT_OK is set for every branch here, including one where the download has
                    // only been started.
                    activity.setResult(Activity.RESULT_OK);
                    view.setEnabled(true);
                }
                break;
            // Same flow against DetailEdgeThemeActivity using saveAndApply, but with no API 33
            // case, no progress broadcast, no setResult and no reset of the default-drawable
            // value.
            default:
                view.setEnabled(true);
                DetailEdgeThemeActivity dt = (DetailEdgeThemeActivity) this.target;
                if (((EdgeEntry) dt.wallpapers.get(position)).builtIn) {
                    MyApplication.defaultModel.setWallpaperImage(id);
                    MyApplication.defaultModel.setMainBackground(MyApplication.defaultModel.getWallpaperImage());
                    dt.saveAndApply();
                } else {
                    File file2 = new File(((EdgeEntry) dt.wallpapers.get(position)).filePath);
                    if (file2.exists()) {
                        MyApplication.defaultModel.setWallpaperImage(id);
                        MyApplication.defaultModel.setMainBackground(MyApplication.defaultModel.getWallpaperImage());
                        MyApplication.defaultModel.setWallpaperFiePath(file2.getAbsolutePath());
                        dt.saveAndApply();
                    } else {
                        // Passes kind 3 instead of 1 and uses the same file-name rule as mode 1.
                        new BackgroundTaskRunner(new DownloadCallback(position, 3, this)).enqueue(dt.activity,
                                ((EdgeEntry) dt.wallpapers.get(position)).category,
                                ((EdgeEntry) dt.wallpapers.get(position)).filePath.substring(((EdgeEntry) dt.wallpapers.get(position)).filePath.lastIndexOf("/") + 1));
                    }
                }
                view.setEnabled(true);
                break;
        }
    }

    @Override
    public void onFailure() {
        // Only mode 0 reacts, treating the target as a HomeActivity; other modes ignore both load
        // outcomes.
        switch (this.mode) {
            case 0:
                ((HomeActivity) this.target).binding.loadingView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        switch (this.mode) {
            case 0:
                ((HomeActivity) this.target).binding.loadingView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProductsLoaded(ArrayList items) {
        // Mode 0 ignores the loaded products.
        switch (this.mode) {
            case 0:
                break;
            default:
                // Each item with a callback becomes its own main-looper task. These run after this
                // call returns, in list order. An element that is not a ProductDetails throws
                // ClassCastException during the loop.
                for (ProductDetails item : (ArrayList<ProductDetails>) items) {
                    // Products whose subscription offer list is null are skipped; each posted
                    // TaskDispatcher gets kind 11, this listener and the product.
                    if (item.getSubscriptionOfferDetails() != null) {
                        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(11, this, item));
                    }
                }
                break;
        }
    }
}

/*
 * Handles the buttons of dialogs shown over AddEdgeLightning: applying or discarding the edited
 * edge settings, opening system settings, and switching the overlay on or off. Each click switches
 * on the mode fixed at construction and works on the shared MyApplication models and EdgePrefs
 * storage through the activity. Every branch dismisses the dialog. Modes 2, 3 and 4 (when
 * permission is missing) write a pendingAction value on the activity before leaving for a settings
 * screen.
 */
package app.callbacks;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Services.WallpaperServiceMain;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;

import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

/**
 * Click listener for the dialog buttons of AddEdgeLightning.
 * Mode 0 -> saves the models and applies the edge wallpaper.
 * Mode 1 -> restores the saved models and closes the activity.
 * Mode 2 -> opens the app details settings.
 * Mode 3 -> opens the app details settings.
 * Mode 4 -> enables the overlay or asks for the overlay permission.
 * Mode 5 -> disables the overlay.
 */
public final class EdgeActionClickListener implements View.OnClickListener {

    public final int mode;
    public final AddEdgeLightning activity;
    public final Dialog dialog;

    /**
     * Both constructors store the same three fields; only the parameter order differs.
     */
    public EdgeActionClickListener(Dialog dialog, AddEdgeLightning activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    public EdgeActionClickListener(AddEdgeLightning activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 -> applyButton
                v.setEnabled(false);
                // Save the current models
                EdgePrefs.saveMainAddEdgeModel(activity.activity, MyApplication.defaultModel);
                // The restore slot written on the next line and this temp preset are what mode 1
                // and EdgeControlClickListener mode 1 read back, so a later discard returns to the
                // values applied here.
                EdgePrefs.saveTempModel(activity.activity, MyApplication.presetList);
                EdgePrefs.saveEdgeModelRestore(activity.activity, MyApplication.defaultModel);
                // Apply wallpaper
                if (AppUtils.isWallpaperServiceRunning(activity)) {
                    // When the wallpaper service is already running, only an update mark is
                    // written; the live wallpaper chooser is launched only when the service is not
                    // running.
                    EdgePrefs.markWallUpdated(activity.activity);
                } else { // Not running
                    EdgePrefs.saveEdgeModel(activity.activity, MyApplication.defaultModel);
                    // Active but not running shows a progress dialog and hands it to WorkerThread
                    // mode 0; when the service is not active either, no progress dialog is shown
                    // and only the chooser is launched.
                    if (AppUtils.isWallpaperServiceActive(activity)) {
                        // The progress dialog appears only when the service is active but not
                        // running, and is handed to WorkerThread mode 0.
                        ProgressDialog progressDialog = ProgressDialog.show(activity, "", activity.getString(2131886554));
                        new WorkerThread(0, activity, progressDialog).start();
                    }
                    MyApplication.isAnimationDisabled = true;
                    // Launch wallpaper intent
                    try {
                        MyApplication.isVisible = true;
                        // The chooser goes through the activity's result launcher; any exception
                        // thrown while building or launching it becomes a long toast instead of
                        // propagating.
                        activity.overlayPermissionLauncher.launch(
                                AppUtils.createLiveWallpaperIntent(activity, WallpaperServiceMain.class));
                    } catch (Exception e) {
                        Toast.makeText(activity, activity.getString(2131886274), Toast.LENGTH_LONG).show();
                    }
                }
                // Hide panels
                activity.getBinding().startCloseTrans.setVisibility(View.GONE);
                // Both wallpaper branches end here, so the start/close panel is hidden and
                // controlsHidden set whichever path ran.
                activity.getBinding().txtStartClose.setVisibility(View.GONE);
                activity.controlsHidden = true;
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 1:
                // Mode 1
                v.setEnabled(false);
                dialog.dismiss();
                MyApplication.isVisible = false;
                // Restore the saved models & close activity
                EdgeModel model = EdgePrefs.getEdgeModelRestore(activity.activity);
                // Discarding copies the restore slot and temp preset back into the shared
                // MyApplication fields, then writes them as the active edge model, so globals and
                // storage both return to the last applied values.
                MyApplication.defaultModel = model;
                MyApplication.presetList = EdgePrefs.getTempModel(activity.activity);
                EdgePrefs.saveEdgeModel(activity.activity, MyApplication.defaultModel);
                // The preview controller, if one exists, is stopped and its reference cleared
                // before finish(); the null check covers the case where none was started.
                if (activity.previewController != null) {
                    activity.previewController.stop();
                    activity.previewController = null;
                }
                activity.finish();
                v.setEnabled(true);
                break;

            case 2:
                // Mode 2
                v.setEnabled(false);
                dialog.dismiss();
                // Modes 2 and 3 run identical steps: pendingAction becomes 2 and this package's
                // app details page opens, addressed by a "package" URI of the activity's own
                // package name.
                activity.pendingAction = 2;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                v.setEnabled(true);
                break;

            case 3:
                // Mode 3
                v.setEnabled(false);
                dialog.dismiss();
                activity.pendingAction = 2;
                Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent2);
                v.setEnabled(true);
                break;

            case 4:
                // Mode 4
                v.setEnabled(false);
                // With overlay permission, the overdraw flag is saved, marked, broadcast and the
                // services started; otherwise pendingAction becomes 1 and the overlay permission
                // screen opens.
                if (Settings.canDrawOverlays(activity)) {
                    EdgePrefs.setAppOverdraw(activity.activity, true);
                    EdgePrefs.markOverlayUpdated(activity.activity);
                    LocalBroadcastManager.getInstance(activity.activity).sendBroadcast(new Intent("WallpaperUpdate"));
                    Application application = activity.getApplication();
                    AppUtils.startServices(application, (kotlin.jvm.functions.Function0) LazyValueProvider.overlayOnFlag);
                } else if (!Settings.canDrawOverlays(activity)) {
                    activity.pendingAction = 1;
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                }
                dialog.dismiss();
                v.setEnabled(true);
                break;

            // Any mode other than 0 through 4 lands here and switches the overlay off; services
            // are stopped before the mark and broadcast, whereas enabling starts them last.
            default:
                // Mode 5
                v.setEnabled(false);
                EdgePrefs.setAppOverdraw(activity.activity, false);
                Application application = activity.getApplication();
                AppUtils.stopServices(application, (kotlin.jvm.functions.Function0) LazyValueProvider.overlayOffFlag);
                EdgePrefs.markOverlayUpdated(activity.activity);
                LocalBroadcastManager.getInstance(activity.activity).sendBroadcast(new Intent("WallpaperUpdate"));
                dialog.dismiss();
                v.setEnabled(true);
                break;
        }
    }
}

/*
 * Handles three controls of the settings screen, chosen by action, updating preferences through
 * EdgePrefs and the bound views. Action 0 toggles the edge wallpaper: if a wallpaper service is
 * running it turns the overlay off and stops services, otherwise it saves the main edge model and
 * launches a live wallpaper intent for WallpaperServiceMain. Action 1 applies the overlay switch,
 * and any other action flips the charging toggle. Some paths also send a local WallpaperUpdate
 * broadcast.
 */
package app.settings.tasks;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import b2.SettingBinding;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.ToggleState;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Services.WallpaperServiceMain;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.settings.SettingActivity;
import com.google.gson.Gson;

import app.util.EdgePrefs;

import app.wallpaper2.AppUtils;

import app.callbacks.WorkerThread;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SettingActivity activity;
    public final SettingBinding binding;

    public SettingClickListener(SettingActivity activity, SettingBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = SettingActivity.INITIAL;
                final SettingActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SettingBinding this_run = binding;
                Intrinsics.checkNotNullParameter(this_run, "$this_run");
                // Disabling the view first blocks repeat taps while this work runs; this case does
                // not re-enable it directly, but the view is handed to each InterstitialManager.
                view.setEnabled(false);
                if (AppUtils.isWallpaperServiceActive(this$0) || AppUtils.isMagicalWallpaperServiceRunning(this$0)) {
                    final ProgressDialog dialog = ProgressDialog.show(this$0, "", this$0.getString(R.string.updating_wallpaper));
                    new WorkerThread(3, this$0, dialog).start();
                    // Turning the wallpaper off also turns the app overlay off, hides the wallet
                    // list and clears the notification switch, so the screen matches the stopped
                    // services.
                    EdgePrefs.setAppOverdraw(this$0, Boolean.FALSE);
                    Application application = this$0.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    AppUtils.stopServices(application, new InterstitialManager(view, 0));
                    EdgePrefs.markOverlayUpdated(this$0);
                    this_run.recyWallet.setVisibility(View.GONE);
                    this_run.notificationListenerSwitch.setChecked(false);
                    LocalBroadcastManager.getInstance(this$0).sendBroadcast(new Intent("WallpaperUpdate"));
                } else {
                    int p = MyApplication.selectedIndex;
                    EdgeModel selectedEdgeModel= EdgePrefs.getMainAddEdgeModel(this$0);
                    Intrinsics.checkNotNullExpressionValue(selectedEdgeModel, "GetEdgeMainAddModelData(this@SettingActivity)");
                    // The main edge model is copied into MyApplication.defaultModel and saved
                    // before the launch, and pendingUiRefresh and isAnimationDisabled are set
                    // ahead of any result from the launcher.
                    MyApplication.defaultModel = selectedEdgeModel;
                    final SettingActivity settingActivity= this$0;
                    EdgePrefs.saveEdgeModel(settingActivity, selectedEdgeModel);
                    this$0.pendingUiRefresh = true;
                    MyApplication.isAnimationDisabled = true;
                    try {
                        ActivityResultLauncher<Intent> permissionLauncher= this$0.resultLauncher;
                        final Intent intent= AppUtils.createLiveWallpaperIntent(settingActivity, WallpaperServiceMain.class);
                        permissionLauncher.launch(intent);
                    } catch (Exception e) {
                        // Any exception from building or launching the intent ends in a long toast
                        // rather than a crash, and the flags set above stay set.
                        Toast.makeText(settingActivity, settingActivity.getString(R.string.not_su), Toast.LENGTH_LONG).show();
                    }
                }
                Application application2 = this$0.getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "application");
                // This line is reached from both branches, so startServices is called whichever
                // path was taken above.
                AppUtils.startServices(application2, new InterstitialManager(view, 1));
                return;
            case 1:
                int i2 = SettingActivity.INITIAL;
                final SettingActivity this$02 = activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SettingBinding this_run2 = binding;
                Intrinsics.checkNotNullParameter(this_run2, "$this_run");
                // This case blocks further clicks with setClickable(false) rather than disabling
                // the view, and does not restore it itself.
                view.setClickable(false);
                boolean bl= AppUtils.isWallpaperServiceActive(this$02);
                final SwitchCompat wallpaperSwitch = this_run2.overdrawSwitch;
                // Overlay changes apply only when the wallpaper service is active and overlay
                // permission is granted. The switch's checked state then chooses between starting
                // services with overdraw on and stopping them with overdraw off.
                if (bl && Settings.canDrawOverlays(this$02)) {
                    if (wallpaperSwitch.isChecked()) {
                        EdgePrefs.setAppOverdraw(this$02, Boolean.TRUE);
                        EdgePrefs.markOverlayUpdated(this$02);
                        Application application = (this$02).getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "application");
                        AppUtils.startServices(application, new InterstitialManager(view, 2));
                    } else {
                        EdgePrefs.setAppOverdraw(this$02, Boolean.FALSE);
                        EdgePrefs.markOverlayUpdated(this$02);
                        Application application = (this$02).getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "application");
                        AppUtils.stopServices(application, new InterstitialManager(view, 3));
                    }
                    LocalBroadcastManager.getInstance((this$02)).sendBroadcast(new Intent("WallpaperUpdate"));
                } else {
                    // Otherwise the switch is forced off and services are stopped. If overlay
                    // permission is missing, pendingOverlayCheck becomes 1 and the system overlay
                    // permission screen opens; if only the wallpaper service is inactive, no
                    // settings screen opens.
                    wallpaperSwitch.setChecked(false);
                    EdgePrefs.setAppOverdraw(this$02, Boolean.FALSE);
                    Application application = this$02.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    AppUtils.stopServices(application, new InterstitialManager(view, 4));
                    EdgePrefs.markOverlayUpdated(this$02);
                    if (!Settings.canDrawOverlays(this$02)) {
                        this$02.pendingOverlayCheck = 1;
                        int p = MyApplication.selectedIndex;
                        this$02.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                    }
                }
                return;
            default:
                int i3 = SettingActivity.INITIAL;
                final SettingActivity this$03 = activity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                SettingBinding this_run3 = binding;
                Intrinsics.checkNotNullParameter(this_run3, "$this_run");
                Intrinsics.checkNotNullParameter(view, "view");
                view.setEnabled(false);
                SettingActivity mcontext;
                // The stored charging state is flipped and written back as JSON under
                // DATA_PREF_CHARGING. apply updates the in-memory preferences at once, so the
                // reads below see the new value if getChargingModel reads that key.
                ToggleState toggleState = EdgePrefs.getChargingModel(this$03);
                toggleState.enabled = !toggleState.enabled;
                Gson gson = new Gson();
                 mcontext = this$03;
                mcontext.getSharedPreferences("DATA_PREF_EDGE", Context.MODE_PRIVATE).edit().putString("DATA_PREF_CHARGING", gson.toJson(toggleState)).apply();
                 ToggleState model2= EdgePrefs.getChargingModel(mcontext);
                // For example, enabled false becomes true, so the switch is checked and
                // relativigefaceview shown; the next tap sets false, unchecks the switch and hides
                // the view.
                this_run3.alwaysOnDisplaySwitch.setChecked(model2.enabled);
                if (EdgePrefs.getChargingModel(mcontext).enabled) {
                    this_run3.relativigefaceview.setVisibility(View.VISIBLE);
                } else {
                    this_run3.relativigefaceview.setVisibility(View.GONE);
                }
                EdgePrefs.markWallUpdated(mcontext);
                EdgePrefs.markOverlayUpdated(mcontext);
                // Unlike the other two cases, this one re-enables the view itself, as all its work
                // is synchronous.
                view.setEnabled(true);
                return;

        }
    }
}

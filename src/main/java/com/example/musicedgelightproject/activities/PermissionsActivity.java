/*
 * Shows the status of overlay, notification-listener and audio permissions, lets the user open
 * each grant, and closes with RESULT_OK once every checked permission is granted. The "data" extra
 * chooses which rows apply. "Notification" hides the audio row and skips its check, and "Music"
 * hides the notification row and skips its check. updateStatusViews runs in onCreate and on every
 * onResume, so coming back from a settings page refreshes the rows and may finish the activity. On
 * five listed manufacturers an auto-start switch is shown, and openAutoStartSettings opens that
 * vendor's auto-start screen.
 */
package com.example.musicedgelightproject.activities;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.BaseActivity;

import callbacks.PermissionsClickListener;
import callbacks.PermissionsDialogListener;
import app.callbacks.LazyValueProvider;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import databinding.PermissionsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.example.musicedgelightproject.R;

import app.binding.ViewBindingFactory;

import dialogs.DialogHelper;

import app.util.EdgePrefs;

import app.wallpaper2.AppUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class PermissionsActivity extends BaseActivity {
    public static final int NO_VALUE = 0;

    /**
     * The binding is built by ViewBindingFactory with index 7 on the first getValue call, and the
     * same instance is returned afterwards.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 7));

    public PermissionsActivity selfActivity;
    /**
     * Defaults to empty, so the comparisons with "Notification" and "Music" are false when no
     * extra is passed.
     */
    public String launchSource = "";
    /**
     * Position 0 is record audio and position 1 is modify audio settings. hasAudioPermissions and
     * onRequestPermissionsResult read them by these positions.
     */
    public final String[] requiredPermissions = {"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"};

















    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        selfActivity = this;
        // This is the first getBinding call, so the lazy binding is created here, before any row
        // is touched.
        setContentView(getBinding().root);

        String launchSourceActivity= getIntent().getStringExtra("data");
        // A missing extra becomes "", so no row is hidden and all three checks run.
        launchSource = launchSourceActivity != null ? launchSourceActivity : "";


        if (Intrinsics.areEqual(launchSource,"Notification")){
            getBinding().audioLayout.setVisibility(View.GONE);
        }
        if (Intrinsics.areEqual(launchSource,"Music")){
            getBinding().notificationLayout.setVisibility(View.GONE);
        }

        // PermissionsClickListener indices 0, 1 and 2 go to the overlay, notification and audio
        // rows. Index 3 goes to the next button and index 4 to the auto-start switch.
        getBinding().overlayLayout.setOnClickListener(new PermissionsClickListener(this, 0));
        getBinding().notificationLayout.setOnClickListener(new PermissionsClickListener(this, 1));
        getBinding().audioLayout.setOnClickListener(new PermissionsClickListener(this, 2));


        // Runs after the row listeners are set. If every checked permission is already granted,
        // the activity finishes from within onCreate.
        updateStatusViews();
        findViewById(R.id.btnNext).setOnClickListener(new PermissionsClickListener(this, 3));


        String manufacturer = Build.MANUFACTURER;
        // Uses the same five manufacturer strings as openAutoStartSettings, compared
        // case-insensitively. For any other manufacturer the text and switch are hidden.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            findViewById(R.id.textAuto).setVisibility(View.VISIBLE);
            findViewById(R.id.switchAutoLaunch).setVisibility(View.VISIBLE);
        }
        else if ("oppo".equalsIgnoreCase(manufacturer)){
            findViewById(R.id.textAuto).setVisibility(View.VISIBLE);
            findViewById(R.id.switchAutoLaunch).setVisibility(View.VISIBLE);
        }
        else if ("vivo".equalsIgnoreCase(manufacturer)){
            findViewById(R.id.textAuto).setVisibility(View.VISIBLE);
            findViewById(R.id.switchAutoLaunch).setVisibility(View.VISIBLE);
        }
        else if ("Letv".equalsIgnoreCase(manufacturer)){
            findViewById(R.id.textAuto).setVisibility(View.VISIBLE);
            findViewById(R.id.switchAutoLaunch).setVisibility(View.VISIBLE);
        }
        else if ("Honor".equalsIgnoreCase(manufacturer)){
            findViewById(R.id.textAuto).setVisibility(View.VISIBLE);
            findViewById(R.id.switchAutoLaunch).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.textAuto).setVisibility(View.GONE);
            findViewById(R.id.switchAutoLaunch).setVisibility(View.GONE);
        }

        findViewById(R.id.switchAutoLaunch).setOnClickListener(new PermissionsClickListener(this, 4));

    }





    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 200 is handled. An empty grantResults array, which the platform
        // delivers when the request is interrupted, is ignored.
        if (requestCode == 200 && !(grantResults.length == 0)) {
            // A value of 0 is PackageManager.PERMISSION_GRANTED. The entries are read at positions
            // 0 and 1 to match the order of requiredPermissions.
            boolean recordGranted = grantResults[0] == 0;
            boolean modifyGranted = grantResults[1] == 0;
            if (recordGranted && modifyGranted) {
                hasAudioPermissions();
            } else {
                PermissionsActivity activity = selfActivity;
                // The rationale check uses record audio only. When the system would show a
                // rationale, a short toast appears. Otherwise, for example after the user chose
                // not to be asked again, a dialog with grant and discard buttons is shown, handled
                // by PermissionsDialogListener index 2.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, requiredPermissions[0])) {
                    Toast.makeText(selfActivity, getString( R.string.permission_required), Toast.LENGTH_SHORT).show();
                } else {
                    String title = getString(R.string.permission_required_);
                    String message = getString(R.string.you_must_allow_it_to_view_music_animation);
                    String grantText = getString(R.string.grant);
                    String discardText = getString(R.string.discard);
                    DialogHelper.show(this, R.layout.dialog_activity, title, message, grantText, discardText, new PermissionsDialogListener(this, 2));



                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecks each time the screen returns to the foreground, such as after the user comes
        // back from a system settings page.
        updateStatusViews();
    }

    /**
     * Builds an explicit intent for the matching manufacturer's auto-start screen and starts it
     * only when queryIntentActivities finds an activity for it. On a device without that component
     * nothing happens. For any other manufacturer the intent has no component or action and is
     * started only if it resolves. Every exception is printed and swallowed.
     */
    public static void openAutoStartSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            String manufacturer = Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            }
            // MATCH_DEFAULT_ONLY limits the matches to activities that accept the default
            // category, as startActivity would need.
            List<ResolveInfo> queryIntentActivities = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (queryIntentActivities.size() > 0) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean hasAudioPermissions() {
        // Returns true only when both permissions return 0, the granted value. Either one being
        // denied gives false.
        return !(ContextCompat.checkSelfPermission(getApplicationContext(), requiredPermissions[0])
                != 0 || ContextCompat.checkSelfPermission(getApplicationContext(), requiredPermissions[1]) != 0);
    }

    public final void updateStatusViews() {
        PermissionsBinding b = getBinding();


        // Set by the overlay check and cleared by any later failed check, so at the navigation
        // step it is true only when every check that ran passed. Example: with launchSource
        // "Music", overlay and audio granted, the notification check is skipped and the activity
        // finishes.
        boolean hasOverlay;
        if (!Settings.canDrawOverlays(this.selfActivity)) {
            hasOverlay = false;
            b.overlayStatus.setBackground(AppUtils.getVectorDrawable(this, R.drawable.icon_circle_lock));
            b.overlayStatus.setText(getString(R.string.allow));
            b.overlayStatus.setTextColor(getColor(R.color.gray));
        } else {
            hasOverlay = true;
            b.overlayStatus.setBackground(AppUtils.getVectorDrawable(this, R.drawable.ic_checked));
            b.overlayStatus.setText(getString(R.string.granted));
            b.overlayStatus.setTextColor(-16711936);
        }

        // --- Notification Access ---
        if (!Intrinsics.areEqual(launchSource,"Music")){
            if (!AppUtils.isNotificationListenerEnabled(selfActivity)) {
                hasOverlay = false;
                b.notificationStatus.setBackground(AppUtils.getVectorDrawable(this, R.drawable.icon_circle_lock));
                b.notificationStatus.setText(getString(R.string.allow));
                b.notificationStatus.setTextColor(getColor(R.color.gray));
            } else {
                b.notificationStatus.setBackground(AppUtils.getVectorDrawable(this, R.drawable.ic_checked));
                b.notificationStatus.setText(getString(R.string.granted));
                b.notificationStatus.setTextColor(-16711936);
            }

            SharedPreferences sharedPreferences = getSharedPreferences("DATA_PREF_EDGE", 0);
            // This block runs whether or not notification access is granted. It clears the
            // temporary flag first, so it acts once per time the flag is set. It then sets app
            // overdraw, starts services with LazyValueProvider.alphaProvider, marks the overlay as
            // updated, and sends a local "WallpaperUpdate" broadcast to any registered receiver.
            if (sharedPreferences.getBoolean("PREF_DISABLE_OVERLAY_TEMPORARY", false)) {
                EdgePrefs.setOverlayDisabledTemporarily(this, false);
                EdgePrefs.setAppOverdraw(this, true);
                Application application = getApplication();
                AppUtils.startServices(application, (kotlin.jvm.functions.Function0) LazyValueProvider.alphaProvider);
                EdgePrefs.markOverlayUpdated(this);
                Intent intent = new Intent("WallpaperUpdate");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }






        // --- Record Audio ---
        if (!Intrinsics.areEqual(launchSource,"Notification")){
            if (!hasAudioPermissions()) {
                hasOverlay = false;
                b.audioStatus.setBackground(AppUtils.getVectorDrawable(this, R.drawable.icon_circle_lock));
                b.audioStatus.setText(getString(R.string.allow));
                b.audioStatus.setTextColor(getColor(R.color.gray));
            } else {
                b.audioStatus.setBackground(AppUtils.getVectorDrawable(this, R.drawable.ic_checked));
                b.audioStatus.setText(getString(R.string.granted));
                b.audioStatus.setTextColor(-16711936);
            }
        }
        // --- Navigation ---
        if (hasOverlay) {
            // RESULT_OK is the only result this method sets before finishing.
            setResult(Activity.RESULT_OK);
            finish();
        }

    }













    public final PermissionsBinding getBinding() {
        // The Lazy field is declared without a type argument, so the value is cast to
        // PermissionsBinding here.
        return (PermissionsBinding) binding.getValue();
    }

}

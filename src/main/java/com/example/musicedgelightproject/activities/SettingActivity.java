/*
 * Drives the settings screen: onCreate wires an enable switch, a border speed seek bar from 0 to
 * 25, autostart rows that depend on the device maker and a native ad, and onResume re-syncs the
 * switches with EdgeModelStore and with whether WallpaperServiceMain is running. Clicks go to
 * SettingClickListener instances told apart by an integer code from 0 to 4, and seek bar moves go
 * to BorderSizeChangeListener. The activity field is set at the start of onCreate and is the
 * context passed to the store, the dialog and the review request. Rating either opens the store
 * listing or starts an in-app review request whose result reaches ReviewCompleteListener.
 */
package com.example.musicedgelightproject.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicedgelightproject.Activities.edge.TestActivity;
import com.example.musicedgelightproject.Services.WallpaperServiceMain;

import java.util.List;

import ads.NativeAdLoader;
import callbacks.ResultCallback;
import edgelighting.aoe.borderlight.aod.digitalclock.analogclock.ledlivewallpaper.R;
import utils.EdgeModelStore;

public class SettingActivity extends e.m_2 {
    public static final int DEFAULT_FLAG = 0;
    public SettingActivity activity;
    public SwitchCompat enableSwitch, wallpaperSwitch, drawOverSwitch;
    public SeekBar borderSpeedSeekBar;
    public TextView percentText;
    public ConstraintLayout batteryLayout;
    public Dialog rateDialog;
    /**
     * Read by onResume: when it is 1, the next resume sets it back to 0 and re-checks the
     * wallpaper service and overlay permission, so that check runs once for each time it becomes
     * 1.
     */
    public int awaitingSettingsReturn = 0;
    public NativeAdLoader nativeAd;
    public final androidx.activity.result.d_2 reviewLauncher = k(
        new e.e0_2(18, this), new c.b_2());

    public SettingActivity() {
        k(new ResultCallback(19, this), new c.b_2());
    }

    public void BtnMyWork(View view) {
        view.setEnabled(false);
        startActivity(new Intent(SettingActivity.this, MyWorkActivity.class));
        view.setEnabled(true);
    }

    public void BtnRateUs(View view) {
        view.setEnabled(false);
        // The "getrateus" flag in the "MAINAPP" preferences picks the path. True opens the store
        // listing; false, which is also the result when the key is absent, starts the in-app
        // review flow.
        SharedPreferences sharedPref = getSharedPreferences("MAINAPP", 0);
        boolean getrateus = sharedPref.getBoolean("getrateus", false);

        // The non-cancelable loading dialog is shown before either path. The listing path
        // dismisses it right after starting the listing, and the review path leaves it open here.
        rateDialog = new Dialog(activity);
        rateDialog.setContentView(R.layout.dialog_ad_loading);
        rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rateDialog.setCancelable(false);
        rateDialog.show();

        if (getrateus) {
            try {
                // The market: scheme needs an installed app that handles it; if none does,
                // ActivityNotFoundException falls back to the same listing over https.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            rateDialog.dismiss();
        } else {
            rateReview();
        }

        view.setEnabled(true);
    }

    public void BtnShareApp(View view) {
        view.setEnabled(false);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
        view.setEnabled(true);
    }

    private void rateReview() {
        // Uses the application context when getApplicationContext returns non-null, and the
        // activity otherwise.
        Context context = activity;
        Context context2 = activity.getApplicationContext();
        if (context2 != null) {
            context = context2;
        }

        z6.k_2 rm = new z6.k_2(new l7.e_2(context));

        // Requests the in-app review flow from the Play Store service.
        l7.e_2 service = (l7.e_2) rm.s;
        m7.f_2 logger = l7.e_2.c;
        logger.a("requestInAppReview (%s)", service.b);
        k6.o_2 request;
        // With no connection object no service call is made. An error is logged, only when the
        // PlayCore tag is loggable at level 6, and the request is built directly.
        if (service.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", m7.f_2.b(logger.b, "Play Store app is either not installed or not the official version", args));
            }
            request = o9.k_2.z(new s5.i_2());
        } else {
            k6.i_2 source = new k6.i_2();
            m7.k_2 connection = service.a;
            m7.i_2 requestTask = new m7.i_2(service, source, source, 2);
            // The request source is added to the connection's pending list and given a completion
            // callback while the lock is held, so both are in place before the work is posted
            // below.
            synchronized (connection.f) {
                connection.e.add(source);
                source.a.h(new z6.k_2(connection, 2, source));
            }
            synchronized (connection.f) {
                // The counter goes up on every request. A previous value above zero only produces
                // a debug log, and the request is posted either way.
                if (connection.k.getAndIncrement() > 0) {
                    m7.f_2 connectionLogger = connection.b;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", m7.f_2.b(connectionLogger.b, "Already connected to the service.", args));
                    }
                }
            }
            // The call itself is posted through connection.a(), and request is the source's task,
            // which completes later.
            connection.a().post(new m7.i_2(connection, source, requestTask, 0));
            request = source.a;
        }
        // Both branches end here, and ReviewCompleteListener receives the request result along
        // with rm.
        request.h(new ReviewCompleteListener(this, 0, rm));
    }

    public void BtnTest(View view) {
        startActivity(new Intent(this, TestActivity.class));
    }

    public final void refreshSwitchStates() {
        // Looks the switches up again because onCreate first assigns these fields through this
        // call. The wallpaper switch follows whether WallpaperServiceMain is running, and the
        // draw-over switch follows the store.
        wallpaperSwitch = findViewById(R.id.txtwallpaper);
        drawOverSwitch = findViewById(R.id.txtdrawover);
        wallpaperSwitch.setChecked(EdgeModelStore.isServiceRunning(activity, WallpaperServiceMain.class));
        drawOverSwitch.setChecked(EdgeModelStore.isDrawOverEnabled(activity));

        // const2156 is only ever made visible here, never hidden, so once shown it stays visible
        // until the layout is inflated again.
        if (EdgeModelStore.isServiceRunning(activity, WallpaperServiceMain.class)) {
            findViewById(R.id.const2156).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks a settings component by a case-insensitive match on Build.MANUFACTURER. For any other
     * maker the intent gets no component. The intent is started only when the package manager
     * resolves at least one activity for it, and any exception is logged under "exc" and not
     * rethrown.
     */
    public static void openAutoStartSettings(SettingActivity activity) {
        try {
            Intent intent = new Intent();
            String manufacturer = android.os.Build.MANUFACTURER;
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
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("exc", String.valueOf(e));
        }
    }

    public void BtnHelAct(View view) {
        view.setEnabled(false);
        startActivity(new Intent(this, DemoActivity.class));
        view.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Ends the screen with enter and exit animations set to 0, so it closes without a
        // transition.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that activity is non-null for all code that runs later
        // in this method and in the handlers.
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        MyApplication application = (MyApplication) getApplication();
        application.isFirstTime = false;
        batteryLayout = findViewById(R.id.cnstbattery);
        enableSwitch = findViewById(R.id.wallswitch);
        enableSwitch.setOnClickListener(new SettingClickListener(this,0));
        percentText = findViewById(R.id.txtperc);
        borderSpeedSeekBar = findViewById(R.id.borderspeed);
        // Progress ranges from 0 to 25. The stored borderSpeed sets both the thumb and the label;
        // for example, 12 shows "12 %".
        borderSpeedSeekBar.setMax(25);
        borderSpeedSeekBar.setProgress(EdgeModelStore.getModel(activity).borderSpeed);
        percentText.setText(EdgeModelStore.getModel(activity).borderSpeed + " %");
        borderSpeedSeekBar.setOnSeekBarChangeListener(new BorderSizeChangeListener(this, 0));

        findViewById(R.id.const21).setOnClickListener(new SettingClickListener(this, 1));

        // Both autostart rows stay GONE unless the maker matches one of the five names that
        // openAutoStartSettings handles, so the two lists must change together. Only autostart1
        // gets a click listener, with code 2.
        int visibility = View.GONE;

        String manufacturer = android.os.Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(manufacturer) || "oppo".equalsIgnoreCase(manufacturer) || "vivo".equalsIgnoreCase(manufacturer)
            || "Letv".equalsIgnoreCase(manufacturer) || "Honor".equalsIgnoreCase(manufacturer)) {
            visibility = View.VISIBLE;
        }
        findViewById(R.id.autostart1).setVisibility(visibility);
        findViewById(R.id.autostart2).setVisibility(visibility);
        findViewById(R.id.autostart1).setOnClickListener(new SettingClickListener(this,2));

        nativeAd = new NativeAdLoader();
        // The ad unit id comes from the native_settings string, and the ad is laid out with
        // native_ad_layout_red inside ad_frame.
        nativeAd.options.setAdUnitId(getResources().getString(R.string.native_settings));
        nativeAd.load(activity, findViewById(R.id.ad_frame), R.layout.native_ad_layout_red);

        refreshSwitchStates();
        Log.d("PQZMNXBCV", "onCreate: ");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("PQZMNXBCV", "onDestroy: ");
    }


    @Override
    public void onResume() {
        // The stored enabled flag sets the switch and shows or hides the battery layout on every
        // resume, including the first one after onCreate.
        enableSwitch.setChecked(EdgeModelStore.getModel(activity).enabled);
        if (EdgeModelStore.getModel(activity).enabled)
            batteryLayout.setVisibility(View.VISIBLE);
        else batteryLayout.setVisibility(View.GONE);
        wallpaperSwitch = findViewById(R.id.txtwallpaper);
        drawOverSwitch = findViewById(R.id.txtdrawover);
        // Listeners with codes 3 and 4 are attached again on every resume, each time replacing the
        // previous ones.
        wallpaperSwitch.setOnClickListener(new SettingClickListener(this,3));
        drawOverSwitch.setOnClickListener(new SettingClickListener(this,4));

        if (awaitingSettingsReturn == 1) {
            awaitingSettingsReturn = 0;
            // Wallpaper and edge lighting are both marked enabled only when the service is running
            // and overlay drawing is allowed. After that, an Intent with action "WallpaperUpdate"
            // is handed to a1.b_2.a(activity).c.
            if (EdgeModelStore.isServiceRunning(activity, WallpaperServiceMain.class) && Settings.canDrawOverlays(activity)) {
                EdgeModelStore.setWallpaperEnabled(activity, true);
                EdgeModelStore.setEdgeEnabled(activity, true);
                a1.b_2.a(activity).c(new Intent("WallpaperUpdate"));
            }
            drawOverSwitch.setChecked(EdgeModelStore.isDrawOverEnabled(activity));
        }
        // Runs after the flag check, so both switches are read again from current state, and
        // super.onResume is called last.
        refreshSwitchStates();
        super.onResume();
    }
}

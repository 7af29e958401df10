/*
 * Callback used by NotifMainActivity for three things: interstitial results, activity results and
 * cancellation. action picks the behaviour. After an interstitial, action 0 opens the app list and
 * any other value launches EdgeEffectActivity through permissionLauncher. Activity results are
 * handled as follows: action 1 turns the notification service on after a permission screen, action
 * 2 copies a picked template into MyApplication.appData and opens the apply screen, and other
 * actions reload the recycler.
 */
package app.notification.listeners;

import app.adapter.MainPresetAdapter;
import app.ads.BooleanCallback;
import com.google.gson.Gson;
import app.main.GradientType;
import app.lanteza.listeners.ActivityInitCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.ui.actions.ActionHandler;

import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

import com.example.musicedgelightproject.Models.SliderState;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.Notification.EdgeEffectActivity;
import com.example.musicedgelightproject.activities.Notification.NotifListAppsActivity;
import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;
import com.example.musicedgelightproject.activities.Notification.SetApplyEditNotificationActivity;

import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

public final class NotifMainCallback implements ActionHandler, ActivityResultCallback, BooleanCallback {
    public final int action;

    public final NotifMainActivity activity;

    public NotifMainCallback(NotifMainActivity notifMainActivity, int i2) {
        this.action = i2;
        this.activity = notifMainActivity;
    }

    @Override
    public void onResult(boolean z) {
        switch (action) {
            case 0:
                int i = NotifMainActivity.defaultMode;
                activity.startActivity((new Intent(activity, (Class<?>) NotifListAppsActivity.class)));
                return;
            default:
                this.activity.permissionLauncher.launch(new Intent(activity, (Class<?>) EdgeEffectActivity.class));
                return;
        }
    }

    @Override
    public void onCancel() {
        // Clears the activity's dialogLoading flag when the interstitial is cancelled.
        this.activity.dialogLoading = false;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (action) {
            case 1:
                // Back from the permission screen: enable the notification service if access was granted
                ActivityResult activityResult = (ActivityResult) obj;
                int i = NotifMainActivity.defaultMode;
                // RESULT_OK (-1) alone is not enough. Overlay permission and notification-listener
                // access are checked again before anything changes.
                if (activityResult.getResultCode() == -1 && Settings.canDrawOverlays(this.activity.activity) && AppUtils.isNotificationListenerEnabled(this.activity.activity)) {
                    this.activity.notifSwitch.setChecked(true);
                    SliderState sliderState = this.activity.settings;
                    // active has just been set to true, so the branch below that starts the
                    // services is the one taken here.
                    sliderState.active = true;
                    EdgePrefs.saveNotificationSettings(this.activity.activity, sliderState);
                    EdgePrefs.setNotifServiceEnabled(this.activity.activity, this.activity.settings.active);
                    if (this.activity.settings.active) {
                        AppUtils.startServices(this.activity.getApplication(), new ActivityInitCallback(6));
                        // The service is restarted only if the saved settings read back as active
                        // and listener access is still granted.
                        if (EdgePrefs.getNotificationSettings(this.activity.activity).active && AppUtils.isNotificationListenerEnabled(this.activity.activity)) {
                            EdgePrefs.restartNotificationService(this.activity.activity);
                        }
                        this.activity.showMessage(this.activity.getString(2131886503));
                        return;
                    }
                    AppUtils.stopServices(this.activity.getApplication(), new ActivityInitCallback(7));
                    return;
                }
                return;
            case 2:
                // A template was picked: copy it and open the apply screen
                ActivityResult activityResultData = (ActivityResult) obj;
                int i2 = NotifMainActivity.defaultMode;
                if (activityResultData.getResultCode() == -1) {
                    Intent intent = activityResultData.getData();
                    if (intent != null) {
                        // position defaults to 0 when the extra is missing, which selects the
                        // first preset.
                        int index = intent.getIntExtra("position", 0);
                        MainPresetAdapter baseRecyclerAdapter = this.activity.adapter;
                        if (baseRecyclerAdapter != null) {
                            baseRecyclerAdapter.selectedPosition = index;
                        }
                        // Template numbers are one-based. Example: position 3 gives template 4,
                        // which gets a linear gradient with two fixed colours.
                        int templateNumber = index + 1;
                        Gson jsonConverter = new Gson();
                        // The Gson round trip builds a new EdgeEffectData, so editing appData does
                        // not change the entry in the activity's items list.
                        MyApplication.appData = jsonConverter.fromJson(jsonConverter.toJson(this.activity.items.get(index)), EdgeEffectData.class);
                        // Radius, template and colour overrides apply only to presets that carry
                        // an EdgeModel; a GradientConfig preset is copied unchanged.
                        if (((EdgeEffectData) this.activity.items.get(index)).edgeModel != null) {
                            EdgeEffectData edgeEffectData = MyApplication.appData;
                            if (edgeEffectData != null) {
                                // Both corner radii are reset to 10 on every pick, whatever the
                                // preset stored.
                                edgeEffectData.edgeModel.setBORDER_TOP_RADIUS(10);
                            }
                            MyApplication.appData.edgeModel.setBORDER_BOTTOM_RADIUS(10);
                            MyApplication.appData.edgeModel.setNotificationTemplate(templateNumber);
                            // Only templates 1 and 4 get a fixed gradient type and colour list.
                            // The others keep the colours copied from the preset.
                            if (templateNumber == 1) {
                                MyApplication.appData.edgeModel.setANIM(GradientType.Linear);
                                MyApplication.appData.edgeModel.setColorsList(new int[]{Color.parseColor("#973ecb"), Color.parseColor("#efef3a"), Color.parseColor("#d40005"), Color.parseColor("#00d43d"), Color.parseColor("#2100ff")});
                            }
                            if (templateNumber == 4) {
                                MyApplication.appData.edgeModel.setANIM(GradientType.Linear);
                                MyApplication.appData.edgeModel.setColorsList(new int[]{Color.parseColor("#f6322a"), Color.parseColor("#eec32d")});
                            }
                        }
                        // The chosen index reaches SetApplyEditNotificationActivity through
                        // MyApplication.notifySelectedPos, not through the intent.
                        MyApplication.notifySelectedPos = index;
                        this.activity.startActivity(new Intent(this.activity.activity, (Class<?>) SetApplyEditNotificationActivity.class));
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityResult activityResultData2 = (ActivityResult) obj;
                int i3 = NotifMainActivity.defaultMode;
                if (activityResultData2.getResultCode() == -1) {
                    // Any result other than RESULT_OK leaves the list as it was.
                    this.activity.setupRecycler();
                    return;
                }
                return;
        }
    }
}

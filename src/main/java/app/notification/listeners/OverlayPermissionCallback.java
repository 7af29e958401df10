/*
 * Opens the editor that fits the effect held in MyApplication.appData once the ad flow reports
 * back, then re-enables the view that was clicked.
 */
package app.notification.listeners;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.ads.BooleanCallback;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.Notification.EdgeEffectEditActivity;
import com.example.musicedgelightproject.activities.Notification.NotifyMusicEditActivity;
import com.example.musicedgelightproject.activities.Notification.SetApplyEditNotificationActivity;

/**
 * Opens the editor that matches the currently selected effect and re-enables the clicked view.
 */
public final class OverlayPermissionCallback implements BooleanCallback {

    /**
     * The clicked view, which the caller disabled before the ad flow started.
     */
    public final View view;
    public final SetApplyEditNotificationActivity activity;

    public OverlayPermissionCallback(@NonNull SetApplyEditNotificationActivity activity, @NonNull View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResult(boolean granted) {
        int value = SetApplyEditNotificationActivity.defaultValue;
        EdgeEffectData appData = MyApplication.appData;
        // edgeModel wins: when both models are set, EdgeEffectEditActivity opens. When appData is
        // null or both models are null, no editor opens, but the view is still re-enabled.
        if (appData != null) {
            if (appData.edgeModel != null) {
                Intent intent = new Intent(activity.activity, EdgeEffectEditActivity.class);
                activity.startActivity(intent);
            } else if (appData.templateModel != null) {
                Intent intent = new Intent(activity.activity, NotifyMusicEditActivity.class);
                activity.startActivity(intent);
            }
        }
        view.setEnabled(true);
    }
}

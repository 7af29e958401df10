/*
 * Routes clicks on the notification apply screen by an integer mode fixed at construction. One
 * mode finishes the activity. Another either starts the loading animation that ends in an
 * ApplyResultCallback or sends the user to PermissionsActivity. Every other value shows an
 * interstitial whose OverlayPermissionCallback opens an editor. The view is disabled while the
 * chosen action is started and enabled again before onClick returns.
 */
package app.notification.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.wallpaper2.AppUtils;

import com.example.musicedgelightproject.activities.Notification.SetApplyEditNotificationActivity;
import com.example.musicedgelightproject.activities.PermissionsActivity;

/**
 * Click handler for SetApplyEditNotificationActivity.
 * 0 closes the screen, 1 applies the effect (or asks for the missing
 * permissions first), any other value opens the editor after the ad flow.
 */
public final class ApplyClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1, or any other value.
     */
    public final int grantedHandler;
    public final SetApplyEditNotificationActivity activity;

    public ApplyClickListener(@NonNull SetApplyEditNotificationActivity activity, int id) {
        this.grantedHandler = id;
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (grantedHandler) {

            case 0: {
                int value = SetApplyEditNotificationActivity.defaultValue;
                v.setEnabled(false);
                this.activity.finish();
                v.setEnabled(true);
                return;
            }

            case 1: {
                int value = SetApplyEditNotificationActivity.defaultValue;
                v.setEnabled(false);
                // Both the draw-over-other-apps permission and notification listener access are
                // needed to apply directly; if either is missing, the permissions screen opens
                // instead.
                if (Settings.canDrawOverlays(activity.activity) && AppUtils.isNotificationListenerEnabled(activity.activity)) {
                    activity.adHelper.startLoadingAnimation(activity.activity, (ConstraintLayout) activity.findViewById(2131362017),
                            new ApplyResultCallback(activity, 2));
                } else {
                    // The flag is set on the activity before PermissionsActivity is launched.
                    activity.pendingPermissionCheck = true;
                    Intent checkPermission = new Intent(activity.activity, PermissionsActivity.class);
                    checkPermission.putExtra("data", "Notification");
                    activity.startActivity(checkPermission);
                }
                v.setEnabled(true);
                return;
            }

            default: {
                int value = SetApplyEditNotificationActivity.defaultValue;
                v.setEnabled(false);
                // The editor is opened later by OverlayPermissionCallback when the interstitial
                // flow reports back, and that callback also re-enables v.
                activity.adHelper.showInterstitial(activity.activity,
                        new OverlayPermissionCallback(activity, v));
                v.setEnabled(true);
                return;
            }
        }
    }
}

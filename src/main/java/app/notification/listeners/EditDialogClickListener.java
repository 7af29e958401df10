/*
 * Handles the two buttons of the edge-effect editor's dialog, with the action fixed by which
 * constructor was used. Apply checks overlay permission, then notification-listener access. If
 * either is missing it opens PermissionsActivity and keeps the dialog open; otherwise it dismisses
 * the dialog and calls applySettings. Discard reloads the saved effect into MyApplication.appData,
 * rebuilds the seek bars and preview, hides the ads and finishes the activity.
 */
package app.notification.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.Notification.EdgeEffectEditActivity;
import com.example.musicedgelightproject.activities.PermissionsActivity;

import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

public final class EditDialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final Dialog dialog;
    public final EdgeEffectEditActivity activity;

    /**
     * Only the argument order tells the constructors apart: (activity, dialog) makes the apply
     * action 0.
     */
    public EditDialogClickListener(EdgeEffectEditActivity edgeEffectEditActivity, Dialog dialog) {
        this.actionType = 0;
        this.activity = edgeEffectEditActivity;
        this.dialog = dialog;
    }

    /**
     * The (dialog, activity) order makes the discard action 1.
     */
    public EditDialogClickListener(Dialog dialog, EdgeEffectEditActivity edgeEffectEditActivity) {
        this.actionType = 1;
        this.dialog = dialog;
        this.activity = edgeEffectEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        EdgeEffectEditActivity edgeEffectEditActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                // Applies the effect once overlay and notification access are granted
                int i2 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                boolean canDrawOverlays = Settings.canDrawOverlays(edgeEffectEditActivity.hostActivity);
                // Without overlay permission the dialog stays open and the listener-access check
                // is not reached.
                if (!canDrawOverlays) {
                    edgeEffectEditActivity.startActivity(new Intent(edgeEffectEditActivity.hostActivity, PermissionsActivity.class).putExtra("data", "Notification"));
                    view.setEnabled(true);
                    return;
                }

                boolean isNotificationListenerEnabled = AppUtils.isNotificationListenerEnabled(edgeEffectEditActivity.hostActivity);
                // Both failure paths send the same "Notification" extra, so PermissionsActivity
                // gets no hint of which permission was missing.
                if (!isNotificationListenerEnabled) {
                    edgeEffectEditActivity.startActivity(new Intent(edgeEffectEditActivity.hostActivity, PermissionsActivity.class).putExtra("data", "Notification"));
                    view.setEnabled(true);
                    return;
                }

                // The dialog is dismissed before applySettings runs, and only when both
                // permissions are granted.
                dialog.dismiss();
                edgeEffectEditActivity.applySettings();
                view.setEnabled(true);
                return;
            default:
                // Discards the changes and closes the editor
                int i3 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                dialog.dismiss();
                int selectedIndex = MyApplication.selectedIndex;
                // Replaces the edited copy with the saved effect. The seek bars and preview must
                // then be rebuilt from it, which is why setupSeekBars comes before refreshPreview.
                MyApplication.appData = EdgePrefs.getEdgeModelRestoreNotify(edgeEffectEditActivity.hostActivity);
                edgeEffectEditActivity.setupSeekBars();
                edgeEffectEditActivity.refreshPreview();
                edgeEffectEditActivity.getViewBinding().ad2.setVisibility(View.GONE);
                edgeEffectEditActivity.getViewBinding().nativeAdMain.setVisibility(View.GONE);
                edgeEffectEditActivity.finish();
                view.setEnabled(true);
                return;
        }
    }
}

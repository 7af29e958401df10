package callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.musicedgelightproject.activities.PermissionsActivity;

import dialogs.DialogHelper;

/**
 * Buttons of the permissions screen's refusal dialog: kind 2 (audio refused for good) grants
 * through the app's system settings page; discard only closes the dialog.
 */
public final class PermissionsDialogListener implements DialogHelper.ButtonListener {
    public final PermissionsActivity activity;
    public final int kind;

    public PermissionsDialogListener(PermissionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPositive(Dialog dialog) {
        if (this.kind == 2) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", this.activity.getPackageName(), null));
            this.activity.startActivity(intent);
        }
    }

    @Override
    public final void onNegative(Dialog dialog) {
    }
}

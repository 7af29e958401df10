/*
 * Positive-button handler for the update dialog that passes the captured AppUpdateInfo to
 * HomeActivity.handleUpdateInfo and then dismisses the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.example.musicedgelightproject.activities.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class UpdateConfirmListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final AppUpdateInfo update;

    public UpdateConfirmListener(HomeActivity activity, AppUpdateInfo update) {
        this.activity = activity;
        this.update = update;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = HomeActivity.ZERO;
        // Handling runs before dismiss, so the update flow starts while the dialog is still open.
        this.activity.handleUpdateInfo(this.update);
        dialog.dismiss();
    }
}

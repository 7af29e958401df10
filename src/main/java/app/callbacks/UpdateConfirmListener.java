package app.callbacks;

import android.content.DialogInterface;

import com.example.musicedgelightproject.activities.HomeActivity;

public final class UpdateConfirmListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final e3.a_2 update;

    public UpdateConfirmListener(HomeActivity activity, e3.a_2 update) {
        this.activity = activity;
        this.update = update;
    }

    /**
     * Starts the update with the info captured when the dialog was built, then closes the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = HomeActivity.ZERO;
        this.activity.handleAppUpdate(this.update);
        dialog.dismiss();
    }
}

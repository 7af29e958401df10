/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whichever button was
 * pressed.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.example.musicedgelightproject.activities.HomeActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = HomeActivity.ZERO;
        dialog.dismiss();
    }
}

/*
 * Dismisses the dialog it was built with whenever the clicked view fires, and disables the view
 * only while that happens. The mode is stored and switched on, but every case, including default,
 * runs the same three steps, so any int value gives the same result.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses its dialog; the mode tells which screen created it.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Set by the creating screen; EdgeControlClickListener passes 2 for the cancel button of its
     * text dialog.
     */
    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Cases 0 through 9 and default are identical, so a new mode value needs no case of its
        // own unless its behaviour must differ.
        switch (mode) {
            case 0:
                // The view is disabled before dismiss() and enabled again after it, both inside
                // this one call.
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 1:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 2:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 3:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 4:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 5:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 6:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 7:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 8:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            case 9:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;

            default:
                v.setEnabled(false);
                dialog.dismiss();
                v.setEnabled(true);
                break;
        }
    }
}

package app.ui.actions;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Message dialog with one OK button, shown as soon as it is built; its handler hears when it
 * closes (OK, back or outside tap).
 */
public final class ConfirmDialog {
    public final AlertDialog dialog;
    public final int kind;

    public ConfirmDialog(Context context, String message, ActionHandler handler) {
        this(context, message, handler, 0);
    }

    public ConfirmDialog(Context context, String message, ActionHandler handler, int kind) {
        this.kind = kind;
        this.dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> handler.onDismiss())
                .create();
        this.dialog.show();
    }
}

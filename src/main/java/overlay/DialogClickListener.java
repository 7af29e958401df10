/*
 * Closes a dialog and then finishes the activity that showed it; the switch has only a default
 * branch, so every kind takes this same path.
 */
package overlay;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Dialog button dispatcher: kind 2 is the "no" of EditWallpaperActivity's exit dialog (leave unsaved). */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public DialogClickListener(int kind, Activity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // The dialog is dismissed first, while the activity that owns it still exists.
                this.dialog.dismiss();
                this.activity.finish();
        }
    }
}

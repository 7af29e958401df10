package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * Focus listener that keeps the soft keyboard visible while the dialog's input has focus.
 * Mode 0 -> AddEdgeLightning text dialog.
 * Mode 1 -> DetailEmojisActivity text dialog.
 */
public final class SoftInputFocusListener implements View.OnFocusChangeListener {

    public final int mode;
    public final Dialog dialog;

    public SoftInputFocusListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 1:
                // Mode 1: DetailEmojisActivity
                if (hasFocus) {
                    // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE. Only gaining focus changes the mode;
                    // losing focus leaves it as set.
                    dialog.getWindow().setSoftInputMode(5);
                }
                break;
            default:
                // Mode 0: AddEdgeLightning
                if (hasFocus) {
                    Window dw = dialog.getWindow();
                    if (dw != null) {
                        // This is skipped if the dialog has no window.
                        dw.setSoftInputMode(5);
                    }
                }
                break;
        }
    }
}

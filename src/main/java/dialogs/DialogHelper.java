/*
 * Builds and shows a two-button dialog from a layout id. It fills the four views by fixed ids,
 * wires each button to dismiss the dialog and then call the listener, and widens the window after
 * showing it. The shown dialog is returned.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.example.musicedgelightproject.R;

/** Two-button message dialog on a given layout (ids dialog_title, dialog_message, dialog_positive, dialog_negative). */
public final class DialogHelper {
    /** What the two buttons do; each gets the dialog (already dismissed). */
    public interface ButtonListener {
        void onPositive(Dialog dialog);

        void onNegative(Dialog dialog);
    }

    private DialogHelper() {
    }

    public static Dialog show(Context context, int layoutId, String title, String message, String positiveText,
                              String negativeText, ButtonListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        // Back press and outside touches do not close it, so the two buttons are the only way out
        // through this code.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
        TextView positive = dialog.findViewById(R.id.dialog_positive);
        TextView negative = dialog.findViewById(R.id.dialog_negative);
        positive.setText(positiveText);
        negative.setText(negativeText);
        // dismiss runs before the listener, so the listener always receives an already dismissed
        // dialog. A null listener only fails at click time.
        positive.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive(dialog);
        });
        negative.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative(dialog);
        });
        dialog.show();
        // Set after show(). -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, and the
        // transparent background leaves only the layout's own drawing visible.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}

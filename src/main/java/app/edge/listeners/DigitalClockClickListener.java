/*
 * Handles the three buttons of the digital clock detail screen, and the action code given at
 * construction picks the button. Action 0 copies the screen's working model into the shared
 * MyApplication.defaultModel and closes the screen. Action 1 opens SetPreviewWallpaperActivity,
 * and any other code shows a confirmation dialog whose two buttons get their own listeners. Each
 * branch disables the clicked view while it runs and enables it again before returning.
 */
package app.edge.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.callbacks.DialogDismissClickListener;
import app.lanteza.listeners.DialogClickListener;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.DetailDigitalClockActivity;
import com.example.musicedgelightproject.activities.edge.SetPreviewWallpaperActivity;

public final class DigitalClockClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are fixed, and every other value, negatives included,
     * falls to the dialog branch.
     */
    private final int action;
    private final DetailDigitalClockActivity activity;

    public DigitalClockClickListener(DetailDigitalClockActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailDigitalClockActivity activity;
        switch (this.action) {
            case 0:
                activity = this.activity;
                view.setEnabled(false);
                // Only the clock color, character color and position are copied from the working
                // model, so other shared fields keep their values. applyModel runs after the copy
                // and so sees the new values.
                MyApplication.defaultModel.setDigital_clock_color(activity.model.getDigital_clock_color());
                MyApplication.defaultModel.setDigital_character_color(activity.model.getDigital_character_color());
                MyApplication.defaultModel.setDigital_clock_position(activity.model.getDigital_clock_position());
                activity.applyModel();
                activity.finish();
                view.setEnabled(true);
                break;

            case 1:
                activity = this.activity;
                view.setEnabled(false);
                activity.startActivity(new Intent(activity.activity, SetPreviewWallpaperActivity.class));
                view.setEnabled(true);
                break;

            default:
                activity = this.activity;
                view.setEnabled(false);
                Dialog dialog = new Dialog(activity.activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires to be requested
                // before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_confirm);
                dialog.findViewById(R.id.confirmBtn).setOnClickListener(new DialogClickListener(5, activity, dialog));
                dialog.findViewById(R.id.cancelBtn).setOnClickListener(new DialogDismissClickListener(dialog, 8));
                dialog.show();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which give a full-width dialog that
                // is as tall as its content; the zero-color drawable makes the window frame
                // transparent so only the layout's own background shows.
                dialog.getWindow().setLayout(-1, -2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                view.setEnabled(true);
                break;
        }
    }
}

/*
 * One listener class serves every control of RateUsDialog, and the index given at construction
 * picks the action: 0 to 4 set a rating one above the index, 5 dismisses, and any other value
 * handles send. Send dismisses the dialog, makes the send button unclickable, opens either the
 * feedback activity or the store page depending on the button's text, and posts a
 * RatingDialogDelayedTask that makes the button clickable again one second later.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity;

import java.util.Objects;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final int index;
    public final RateUsDialog dialog;

    public RatingDialogClickListener(RateUsDialog rateUsDialog, int i) {
        this.index = i;
        this.dialog = rateUsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RateUsDialog rateUsDialog = this.dialog;
        switch (i) {
            case 0:
                // Index n gives rating n + 1; the third star has index 2 and calls setRating(3).
                rateUsDialog.setRating(1);
                return;
            case 1:
                rateUsDialog.setRating(2);
                return;
            case 2:
                rateUsDialog.setRating(3);
                return;
            case 3:
                rateUsDialog.setRating(4);
                return;
            case 4:
                rateUsDialog.setRating(5);
                return;
            case 5:
                rateUsDialog.dismiss();
                return;
            default:
                TextView textView = rateUsDialog.sendBtn;
                // The send button's current text decides between the in-app feedback screen and the store page
                if (Objects.equals(textView.getText(), rateUsDialog.context.getString(2131886312))) {
                    rateUsDialog.dismiss();
                    View view2 = rateUsDialog.sendBtn;
                    // Turning clicks off keeps a second tap from starting another screen until the
                    // delayed task switches them back on.
                    view2.setClickable(false);
                    rateUsDialog.context.startActivity(new Intent(rateUsDialog.context, SuggestionOrFeedbackActivity.class));
                    // The Handler runs on the looper of the thread handling the click, which is
                    // the main thread for view callbacks.
                    Looper myLooper = Looper.myLooper();
                    new Handler(myLooper).postDelayed(new RatingDialogDelayedTask(rateUsDialog, 0), 1000L);
                    return;
                } else {
                    rateUsDialog.dismiss();
                    View view3 = rateUsDialog.sendBtn;
                    view3.setClickable(false);
                    try {
                        Context context = rateUsDialog.context;
                        // The market scheme is tried first; if no app can open it, the catch falls
                        // back to the https store page.
                        Uri parse = Uri.parse("market://details?id=" + context.getPackageName());
                        context.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } catch (ActivityNotFoundException unused) {
                        Context context2 = rateUsDialog.context;
                        Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=" + context2.getPackageName());
                        context2.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    } finally {
                        // The finally block posts the re-enable task whether or not a start
                        // succeeded; if the https fallback also throws, that exception still
                        // leaves the method after posting.
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new RatingDialogDelayedTask(rateUsDialog, 3), 1000L);
                    }
                    return;
                }
        }
    }
}

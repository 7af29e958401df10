/*
 * Runnable posted one second after a send tap that makes the rating dialog's send button clickable
 * again. The result is the same for every index: 0 sets clickable directly and any other index
 * goes through RateUsDialog.enableSendButton.
 */
package app.feedback;

import android.view.View;

public final class RatingDialogDelayedTask implements Runnable {
    /**
     * The click listener posts 0 on the feedback path and 3 on the store path.
     */
    public final int index;
    public final RateUsDialog dialog;

    public RatingDialogDelayedTask(RateUsDialog rateUsDialog, int i) {
        this.index = i;
        this.dialog = rateUsDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        RateUsDialog rateUsDialog = this.dialog;
        switch (i) {
            case 0:
                View view = rateUsDialog.sendBtn;
                view.setClickable(true);
                return;
            case 1:
                RateUsDialog.enableSendButton(rateUsDialog);
                return;
            case 2:
                RateUsDialog.enableSendButton(rateUsDialog);
                return;
            default:
                RateUsDialog.enableSendButton(rateUsDialog);
                return;
        }
    }
}

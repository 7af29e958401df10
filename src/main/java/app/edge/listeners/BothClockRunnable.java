/*
 * Runs in two stages chosen by index. Index 0 posts a new index-1 runnable through runOnUiThread,
 * and any non-zero index calls setupLists, so list setup runs on the UI thread. runOnUiThread runs
 * the runnable at once when it is called on that thread already.
 */
package app.edge.listeners;

import com.example.musicedgelightproject.activities.edge.DetailBothClockActivity;

public final class BothClockRunnable implements Runnable {
    public final DetailBothClockActivity activity;
    public final int index;

    public BothClockRunnable(DetailBothClockActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        int i = this.index;
        DetailBothClockActivity activity = this.activity;
        if (i != 0) {
            int i2 = DetailBothClockActivity.DEFAULT_CODE;
            activity.setupLists();
            return;
        }
        int i3 = DetailBothClockActivity.DEFAULT_CODE;
        activity.runOnUiThread(new BothClockRunnable(activity, 1));
    }
}

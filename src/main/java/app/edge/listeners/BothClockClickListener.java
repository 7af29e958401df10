/*
 * Handles a pick in one of the two clock lists of DetailBothClockActivity. It shows an
 * interstitial through the activity's adLoader and hands the clicked position to a
 * ClockSelectCallback. Index 0 passes kind 0, which the callback treats as an analog choice; any
 * other index passes kind 1, the digital choice.
 */
package app.edge.listeners;

import android.view.View;

import app.listeners.ItemClickListener2;

import com.example.musicedgelightproject.activities.edge.DetailBothClockActivity;

public final class BothClockClickListener implements ItemClickListener2 {
    public final DetailBothClockActivity activity;
    public final int index;

    public BothClockClickListener(DetailBothClockActivity detailBothClockActivity, int i) {
        this.index = i;
        this.activity = detailBothClockActivity;
    }

    @Override
    public final void onColorChanged(View view, int i, int i2) {
        int i3 = this.index;
        DetailBothClockActivity detailBothClockActivity = this.activity;
        switch (i3) {
            case 0:
                view.setEnabled(false);
                detailBothClockActivity.adLoader.showInterstitial(detailBothClockActivity.activity, new ClockSelectCallback(this, i, view, 0));
                // The view is enabled again as soon as showInterstitial returns.
                // ClockSelectCallback also enables it when its result arrives.
                view.setEnabled(true);
                return;
            default:
                view.setEnabled(false);
                detailBothClockActivity.adLoader.showInterstitial(detailBothClockActivity.activity, new ClockSelectCallback(this, i, view, 1));
                view.setEnabled(true);
                return;
        }
    }

    @Override
    public final void onItemClick(View view, int i) {
    }

    @Override
    public final void onItemLongClick(View view, int i) {
    }
}

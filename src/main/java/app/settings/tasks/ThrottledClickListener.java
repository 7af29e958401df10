/*
 * Runs a PremiumRunnable at most once per second for each shared timestamp array. A click runs it
 * only when at least debounceMillis (1000 ms) have passed since the last accepted click, whose
 * time is kept in lastClickTimes[0].
 */
package app.settings.tasks;

import android.view.View;

import com.example.musicedgelightproject.activities.settings.PremiumActivity;

public final class ThrottledClickListener implements View.OnClickListener {
    public final Runnable action;
    public final long  debounceMillis;
    public final long[] lastClickTimes;

    public ThrottledClickListener(long[] jArr, PremiumRunnable premiumRunnable) {
        this.lastClickTimes = jArr;
        this.debounceMillis = 1000L;
        this.action = premiumRunnable;
    }

    @Override
    public final void onClick(View view) {
        int i = PremiumActivity.DEFAULT_VALUE;
        long currentTimeMillis = System.currentTimeMillis();
         long[] jArr = lastClickTimes;
        // For example, starting from 0, clicks at 5000, 5400 and 6100 ms run, skip (400 ms gap),
        // then run (1100 ms gap); a rejected click does not move the timestamp.
        if (currentTimeMillis - jArr[0] >=  debounceMillis) {
            jArr[0] = currentTimeMillis;
            action.run();
        }
    }
}

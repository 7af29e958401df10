/*
 * Finishes the premium screen with result code -1 (Activity.RESULT_OK), choosing by type whether
 * to attach reward data. Type 0 returns no data, while other types attach the reward position and,
 * when set, the drawable resource.
 */
package app.settings.tasks;

import app.ads.ResultCallback;

import android.content.Intent;

import com.example.musicedgelightproject.activities.settings.PremiumActivity;

public final class PremiumResultCallback implements ResultCallback {
    public final int type;
    public final PremiumActivity activity;

    public PremiumResultCallback(PremiumActivity premiumActivity, int i) {
        this.type = i;
        this.activity = premiumActivity;
    }

    public final void setResultAndFinish() {
        switch (this.type) {
            case 0:
                int i =PremiumActivity.DEFAULT_VALUE;
                activity.setResult(-1);
                activity.finish();
                return;
            default:
                int i2 = activity.rewardPosition;
                final PremiumActivity premiumActivity = activity;
                // -1 marks an unset value for both fields. For example, rewardPosition 3 with
                // drawableRes -1 gives an intent holding only position 3, and rewardPosition -1
                // returns no intent at all.
                if (i2 != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("position", activity.rewardPosition);
                    if (activity.drawableRes != -1) {
                        intent.putExtra("drawable", activity.drawableRes);
                    }
                    premiumActivity.setResult(-1, intent);
                } else {
                    premiumActivity.setResult(-1);
                }
                premiumActivity.finish();
                return;
        }
    }
}

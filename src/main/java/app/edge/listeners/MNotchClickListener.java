/*
 * Handles taps on the buttons of MNotchActivity, each instance carrying a fixed action number.
 * Action 0 stores IS_FIRST_TIME as false in the "DATA_PREF_EDGE" preferences. It then hands over
 * to the activity's ad manager, whose interstitial reports back through a
 * PermissionCallbackListener. Every other action moves one of the activity's four ProgressBars by
 * one step and then calls applyModel. Each branch disables the tapped view while it works and
 * enables it again before returning.
 */
package app.edge.listeners;

import android.view.View;
import android.widget.ProgressBar;

import app.lanteza.listeners.PermissionCallbackListener;
import com.example.musicedgelightproject.activities.edge.MNotchActivity;

public final class MNotchClickListener
        implements View.OnClickListener {
    /**
     * 0 and 1 to 27 have their own branches; 28, any larger value and any negative value fall to
     * the default branch.
     */
    public final int action;
    /**
     * Supplies the four bars, the ad manager, applyModel and the activity reference used for
     * preferences and the interstitial; all must be set up before the first tap.
     */
    public final MNotchActivity activity;

    public MNotchClickListener(MNotchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Action 0 dismisses the first-run state; the others step one seek bar by one and redraw
    @Override
    public final void onClick(View v) {
        int action = this.action;
        MNotchActivity activity = this.activity;
        // firstShapeBar goes down for 1, 2, 8, 17 and 25, and up for 3, 9, 12, 18 and 26. secondShapeBar
        // goes down for 4, 10, 19, 21 and 27, and up for 5, 11, 20, 22 and the default branch.
        // thirdShapeBar goes down for 6, 13 and 23, and up for 7, 14 and 24. fourthShapeBar goes down for 15
        // and up for 16.
        switch (action) {
            case 0: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                // The view is enabled again as soon as showInterstitialForActivity returns, so it
                // is blocked only while that call runs, not until the ad closes.
                v.setEnabled(false);
                // Mode 0 opens the file as private to the app; apply() updates the in-memory value
                // at once and writes to disk in the background. The flag is written before the ad
                // is requested, so it is cleared however the ad flow ends.
                activity.activity.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("IS_FIRST_TIME", false).apply();
                // What happens after the ad is decided in PermissionCallbackListener with code 1,
                // not here.
                activity.adManager.showInterstitialForActivity(activity.activity, new PermissionCallbackListener(activity, 1));
                v.setEnabled(true);
                break;
            }
            case 1: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                // Disabling the view for the step keeps a second tap on the same view from acting
                // until the step and the redraw have finished.
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                // ProgressBar.setProgress clamps to the bar's range, so a step past an end stores
                // nothing new; e.g. at 0, 0 - 1 = -1 is stored as 0.
                bar.setProgress(bar.getProgress() - 1);
                // Runs after the bar is set, and also when the bar was already at its limit and
                // its value did not change.
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            // Same step as action 1; several action numbers give the same bar and direction, so
            // two numbers can share one effect.
            case 2: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 3: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                // A plus step at the bar's maximum is clamped the same way and leaves the value at
                // the maximum.
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 4: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                // The second bar follows the same pattern, with its own range.
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 5: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 6: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                // The third bar has three pairs of actions: 6 and 7, 13 and 14, and 23 and 24.
                ProgressBar bar = activity.thirdShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 7: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.thirdShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            // From here on the actions repeat the single steps above on other numbers; only the
            // bar and the sign matter for the result.
            case 8: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 9: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 10: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 11: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 12: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 13: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.thirdShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 14: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.thirdShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 15: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                // 15 and 16 are the only actions that move fourthShapeBar.
                ProgressBar bar = activity.fourthShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 16: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.fourthShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                // As in every step branch, applyModel runs before the view is enabled again, so
                // the redraw finishes while the tap is still blocked.
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 17: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 18: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 19: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 20: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 21: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                // Same step as 4, 10, 19 and 27: the second bar down by one.
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 22: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 23: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.thirdShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 24: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.thirdShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 25: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 26: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.firstShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            case 27: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() - 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
            // Reached by 28 and by any action outside 0 to 27, negatives included; each of these
            // raises secondShapeBar by one.
            default: {
                int flag = MNotchActivity.DEFAULT_FLAG;
                v.setEnabled(false);
                ProgressBar bar = activity.secondShapeBar;
                bar.setProgress(bar.getProgress() + 1);
                activity.applyModel();
                v.setEnabled(true);
                break;
            }
        }
    }
}

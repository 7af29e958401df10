/*
 * Handles the step and toggle buttons of the animation detail screen, chosen by index. Index 0
 * flips the border-animation reverse flag in the shared MyApplication.defaultModel, shows the new
 * value on the borderReverseAnim checkbox and applies the model. Every other index moves one of
 * four bars in the binding by one unit and marks the activity result as RESULT_OK. Each case
 * disables the clicked view while it runs and enables it again before returning.
 */
package app.edge.listeners;

import android.view.View;
import android.widget.ProgressBar;

import b2.ActivityBinding;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.AnimDetailActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final ActivityBinding controls;
    public final AnimDetailActivity activity;
    public final int index;

    public DetailClickListener(ActivityBinding activityBinding, AnimDetailActivity animDetailActivity, int i) {
        this.index = i;
        this.controls = activityBinding;
        this.activity = animDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AnimDetailActivity animDetailActivity = this.activity;
        ActivityBinding activityBinding = this.controls;
        // Index map: 0 toggles reverse; 1/2 are top radius −/+; 3/4 are bottom radius −/+; 5/6 are
        // speed −/+; 7 is border size −; anything else is border size +.
        switch (i) {
            case 0:
                int i2 = AnimDetailActivity.DEFAULT_MODE;
                view.setEnabled(false);
                EdgeModel edgeModel = MyApplication.defaultModel;
                // Reads the current flag, negates it and writes it back. A null flag would throw
                // NullPointerException at booleanValue.
                edgeModel.setBORDER_ANIM_REVERSE(Boolean.valueOf(!edgeModel.getBORDER_ANIM_REVERSE().booleanValue()));
                Boolean reversed = MyApplication.defaultModel.getBORDER_ANIM_REVERSE();
                // The checkbox is set from the value read back after the write, so it shows what
                // the model now holds.
                activityBinding.borderReverseAnim.setChecked(reversed.booleanValue());
                animDetailActivity.applyModel();
                view.setEnabled(true);
                return;
            // Code order of the step cases: 1 and 2 move height down and up, 3 and 4 width2, 5 and
            // 6 animSeekBar, 7 moves width down and any other index moves width up. For example,
            // index 6 on a bar at 40 sets it to 41.
            case 1:
                int i3 = AnimDetailActivity.DEFAULT_MODE;
                view.setEnabled(false);
                ProgressBar sizeBar = activityBinding.height;
                // setProgress clamps to the bar's range, so stepping down at the minimum, or up at
                // the maximum, leaves the value unchanged.
                sizeBar.setProgress(sizeBar.getProgress() - 1);
                // The step cases write no model field themselves; they change only the bar and the
                // activity result.
                animDetailActivity.setResult(-1);
                view.setEnabled(true);
                return;
            case 2:
                int i4 = AnimDetailActivity.DEFAULT_MODE;
                view.setEnabled(false);
                ProgressBar sizeBar2 = activityBinding.height;
                sizeBar2.setProgress(sizeBar2.getProgress() + 1);
                animDetailActivity.setResult(-1);
                view.setEnabled(true);
                return;
            case 3:
                int i5 = AnimDetailActivity.DEFAULT_MODE;
                view.setEnabled(false);
                ProgressBar topBar = activityBinding.width2;
                topBar.setProgress(topBar.getProgress() - 1);
                animDetailActivity.setResult(-1);
                view.setEnabled(true);
                return;
            case 4:
                int i6 = AnimDetailActivity.DEFAULT_MODE;
                view.setEnabled(false);
                ProgressBar topBar2 = activityBinding.width2;
                topBar2.setProgress(topBar2.getProgress() + 1);
                animDetailActivity.setResult(-1);
                view.setEnabled(true);
                return;
            case 5:
                int i7 = AnimDetailActivity.DEFAULT_MODE;
                view.setEnabled(false);
                ProgressBar bottomBar = activityBinding.animSeekBar;
                bottomBar.setProgress(bottomBar.getProgress() - 1);
                animDetailActivity.setResult(-1);
                view.setEnabled(true);
                return;
            case 6:
                int i8 = AnimDetailActivity.DEFAULT_MODE;
                view.setEnabled(false);
                ProgressBar bottomBar2 = activityBinding.animSeekBar;
                bottomBar2.setProgress(bottomBar2.getProgress() + 1);
                animDetailActivity.setResult(-1);
                view.setEnabled(true);
                return;
            case 7:
                int i9 = AnimDetailActivity.DEFAULT_MODE;
                view.setEnabled(false);
                // Index 7 and every index not listed before it use the width bar, so any index
                // above 8 also steps width up.
                ProgressBar speedBar = activityBinding.width;
                speedBar.setProgress(speedBar.getProgress() - 1);
                animDetailActivity.setResult(-1);
                view.setEnabled(true);
                return;
            default:
                int i10 = AnimDetailActivity.DEFAULT_MODE;
                view.setEnabled(false);
                ProgressBar speedBar2 = activityBinding.width;
                speedBar2.setProgress(speedBar2.getProgress() + 1);
                animDetailActivity.setResult(-1);
                view.setEnabled(true);
                return;
        }
    }
}

/*
 * Handles the minus and plus buttons next to the edge-effect editor's seek bars. Each press moves
 * one bar one step by calling setProgress. That call notifies whatever change listener is attached
 * to the bar, so the model and preview update there, not here. Pairs of actions share a bar: 0 and
 * 1 radius1, 2 and 3 radius2, 4 and 5 seekbar1, 6 and 7 seekbar2, 8 and the default seekbar3.
 */
package app.notification.listeners;

import android.view.View;

import com.example.musicedgelightproject.activities.Notification.EdgeEffectEditActivity;

public final class EdgeEffectStepClickListener implements View.OnClickListener {
    // Even actions step a seek bar down by one, odd actions step it up
    public final int stepAction;
    /**
     * The step is applied to the bars held in this activity's view binding.
     */
    public final EdgeEffectEditActivity activity;

    public EdgeEffectStepClickListener(EdgeEffectEditActivity edgeEffectEditActivity, int i) {
        this.stepAction = i;
        this.activity = edgeEffectEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.stepAction;
        EdgeEffectEditActivity edgeEffectEditActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = EdgeEffectEditActivity.ZERO_CODE;
                // The button is disabled only while the synchronous setProgress call runs, then
                // enabled again before returning.
                view.setEnabled(false);
                // ProgressBar clamps the new value to its range, so stepping down at the bar's
                // lowest value leaves it where it is.
                edgeEffectEditActivity.getViewBinding().radius1.setProgress(edgeEffectEditActivity.getViewBinding().radius1.getProgress() - 1);
                view.setEnabled(true);
                return;
            case 1:
                int i3 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                edgeEffectEditActivity.getViewBinding().radius1.setProgress(edgeEffectEditActivity.getViewBinding().radius1.getProgress() + 1);
                view.setEnabled(true);
                return;
            case 2:
                int i4 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                edgeEffectEditActivity.getViewBinding().radius2.setProgress(edgeEffectEditActivity.getViewBinding().radius2.getProgress() - 1);
                view.setEnabled(true);
                return;
            case 3:
                int i5 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                edgeEffectEditActivity.getViewBinding().radius2.setProgress(edgeEffectEditActivity.getViewBinding().radius2.getProgress() + 1);
                view.setEnabled(true);
                return;
            case 4:
                int i6 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                edgeEffectEditActivity.getViewBinding().seekbar1.setProgress(edgeEffectEditActivity.getViewBinding().seekbar1.getProgress() - 1);
                view.setEnabled(true);
                return;
            case 5:
                int i7 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                edgeEffectEditActivity.getViewBinding().seekbar1.setProgress(edgeEffectEditActivity.getViewBinding().seekbar1.getProgress() + 1);
                view.setEnabled(true);
                return;
            case 6:
                int i8 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                edgeEffectEditActivity.getViewBinding().seekbar2.setProgress(edgeEffectEditActivity.getViewBinding().seekbar2.getProgress() - 1);
                view.setEnabled(true);
                return;
            case 7:
                int i9 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                edgeEffectEditActivity.getViewBinding().seekbar2.setProgress(edgeEffectEditActivity.getViewBinding().seekbar2.getProgress() + 1);
                view.setEnabled(true);
                return;
            case 8:
                int i10 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                edgeEffectEditActivity.getViewBinding().seekbar3.setProgress(edgeEffectEditActivity.getViewBinding().seekbar3.getProgress() - 1);
                view.setEnabled(true);
                return;
            // Catches action 9 and every other value not handled above.
            default:
                int i11 = EdgeEffectEditActivity.ZERO_CODE;
                view.setEnabled(false);
                edgeEffectEditActivity.getViewBinding().seekbar3.setProgress(edgeEffectEditActivity.getViewBinding().seekbar3.getProgress() + 1);
                view.setEnabled(true);
                return;
        }
    }
}

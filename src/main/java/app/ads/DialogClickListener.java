/*
 * Handles a click on the reward dialog's button: it stores a RewardModel built from the reward
 * tag, calls setResultAndFinish on the caller and dismisses the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.settings.tasks.PremiumResultCallback;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final Context context;
    public final String rewardTag;
    public final ItemAction itemAction;
    public final Dialog dialog;


    /**
     * itemAction must also be a PremiumResultCallback, since onClick casts it and would otherwise
     * throw ClassCastException.
     */
    public DialogClickListener(Context context, String rewardTag, ItemAction itemAction, Dialog dialog, int kind) {
        this.index = kind;
        this.context = context;
        this.rewardTag = rewardTag;
        this.itemAction = itemAction;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        final int index = this.index;
        final Dialog dialog = this.dialog;
        final ItemAction itemAction = this.itemAction;
        final String rewardTag = this.rewardTag;
        final Context context = this.context;
        switch (index) {
            case 0:
                // disabled while the reward is granted to block repeated clicks
                view.setEnabled(false);
                // Saving comes first, so the reward is stored before the caller is told to finish.
                RewardModel.save(context, new RewardModel(rewardTag));
                ((PremiumResultCallback)itemAction).setResultAndFinish();
                dialog.dismiss();
                // Reached only if save, callback and dismiss all return; if any of them throws,
                // the view stays disabled.
                view.setEnabled(true);
                break;
            default:
                view.setEnabled(false);
                RewardModel.save(context, new RewardModel(rewardTag));
                ((PremiumResultCallback)itemAction).setResultAndFinish();
                dialog.dismiss();
                view.setEnabled(true);
        }
    }
}

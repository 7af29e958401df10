/*
 * Holds one reward row's binding and uses its root as the item view. Clicks on the row container
 * go to a DialogClickListener that receives the owning adapter and this holder. VIEW_TYPE_ITEM
 * equals the type the adapter binds.
 */
package app.settings.tasks;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BackgroundTask;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lanteza.listeners.DialogClickListener;

public final class RewardViewHolder extends RecyclerView.ViewHolder {
    public final BackgroundTask binding;
    public static final int VIEW_TYPE_ITEM = 0;

    public RewardViewHolder(RewardListAdapter rewardListAdapter, BackgroundTask binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        ((ConstraintLayout) binding.container).setOnClickListener(new DialogClickListener(6, rewardListAdapter, this));
    }
}

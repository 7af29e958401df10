/*
 * Shows a list of expandable rows, each built from a pair of title and subtitle text. The row
 * whose index equals selectedPosition is expanded, with its subtitle visible and a down arrow, and
 * every other row hides its subtitle and shows a right arrow. Row views are inflated from
 * listitem_tasks and bound by hand into a BackgroundTask once each required child is found.
 */
package app.settings.tasks;


import app.bindings.BackgroundTask;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AnalyticsLogger;

import com.example.musicedgelightproject.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RewardListAdapter extends RecyclerView.Adapter {
    public final List items;
    public int previousPosition;
    public int selectedPosition;

    public RewardListAdapter(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "mList");
        this.items = list;
        // -1 means no row is selected, so every row starts collapsed.
        this.selectedPosition = -1;
        this.previousPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        RewardViewHolder rewardViewHolder = (RewardViewHolder) viewHolderBase;
        // This adapter does not override getItemViewType, so RecyclerView's default type 0 applies
        // and every row passes this check.
        if (rewardViewHolder.getItemViewType() == 0) {
            BackgroundTask backgroundTask = rewardViewHolder.binding;
            ((TextView)backgroundTask.title).setText((CharSequence) ((kotlin.Pair) items.get(i)).getFirst());
            ((TextView)backgroundTask.subtitle).setText((CharSequence) ((kotlin.Pair) items.get(i)).getSecond());
            if (i == selectedPosition) {
                ((TextView)backgroundTask.subtitle).setVisibility(View.VISIBLE);
                ((ImageView)backgroundTask.icon).setImageResource(R.drawable.ic_downarrow);
                // Returning here stops the collapse settings below from overwriting the expanded
                // row. Each bind sets both visibility and icon, so a recycled holder never keeps a
                // stale state.
                return;
            }
            ((TextView)backgroundTask.subtitle).setVisibility(View.GONE);
            ((ImageView)backgroundTask.icon).setImageResource(R.drawable.ic_rightarrow);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.listitem_tasks, recyclerView, false);
        // i3 tracks the id being looked up, so the error below names the first missing child; in a
        // layout without a subtitle, the message names the subtitle id.
        int i3 = R.id.icon;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            i3 = R.id.subtitle;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.subtitle);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i3 = R.id.view;
                View findRequiredView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view);
                if (findRequiredView != null) {
                    i3 = R.id.title;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView2 != null) {
                        // The root ConstraintLayout is passed twice, once as the binding's root
                        // and once as its container.
                        BackgroundTask backgroundTask = new BackgroundTask(constraintLayout, imageView, textView, constraintLayout, findRequiredView, textView2);
                        return new RewardViewHolder(this, backgroundTask);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

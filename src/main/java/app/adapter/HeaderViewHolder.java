/*
 * Holds a header row; MultiTypeListAdapter sets its label binding right after constructing it.
 */
package app.adapter;

import android.view.View;

import app.binding.ContextHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public ContextHolder binding;

    public HeaderViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds a language row; MultiTypeListAdapter sets its view binding right after constructing it.
 */
package app.adapter;

import android.view.View;


import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public LanguageRowBinding binding;

    public LanguageViewHolder(View view) {
        super(view);
    }
}

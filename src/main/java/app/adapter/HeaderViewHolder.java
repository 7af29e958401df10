package app.adapter;

import android.view.View;

import app.binding.ContextHolder;
import app.recycler.ViewHolderBase;

/**
 * Holder for a label row. binding is null until the adapter assigns it right after construction.
 */
public final class HeaderViewHolder extends ViewHolderBase {
    public ContextHolder binding;

    public HeaderViewHolder(View view) {
        super(view);
    }
}

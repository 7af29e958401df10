package app.adapter;

import android.view.View;

import app.ads.BillingOverlay;
import app.recycler.ViewHolderBase;

/**
 * Holder for a selectable language row. binding is null until the adapter assigns it right after
 * construction.
 */
public final class LanguageViewHolder extends ViewHolderBase {
    public BillingOverlay binding;

    public LanguageViewHolder(View view) {
        super(view);
    }
}

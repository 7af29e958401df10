package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of list_item_label: the root is the TextView itself (kind is kept, unused). */
public final class ContextHolder implements ViewBinding {
    public final int kind;
    public final TextView root;
    public final TextView text;

    public ContextHolder(int kind, TextView root, TextView text) {
        this.kind = kind;
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

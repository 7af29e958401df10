/*
 * Holds a language row's root layout and three other views typed as plain objects; getRoot returns
 * the root, as ViewBinding requires.
 */
package app.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of list_item_language_tab: client = root row, content = icon, params = name, state = selector. */
public final class LanguageRowBinding implements ViewBinding {
    public final ConstraintLayout client;
    public final Object content;
    public final Object params;
    public final Object state;

    /**
     * Arguments are stored in order: root, icon, name and selector go to client, content, params
     * and state.
     */
    public LanguageRowBinding(ConstraintLayout root, Object icon, Object name, Object selector) {
        this.client = root;
        this.content = icon;
        this.params = name;
        this.state = selector;
    }

    @Override
    public View getRoot() {
        return this.client;
    }
}

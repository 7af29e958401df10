/*
 * Binds the views of one listitem_tasks row. inflate builds the row from the layout and adds it to
 * the parent when asked. bind then looks up the child views by id and wraps them together with the
 * root.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.R;

/**
 * View binding of listitem_tasks (one FAQ row: title, answer text as subtitle, arrow icon).
 */
public final class BackgroundTask implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView subtitle;
    public final ConstraintLayout container;
    public final View view;
    public final TextView title;

    public BackgroundTask(ConstraintLayout root, ImageView icon, TextView subtitle, ConstraintLayout container, View view, TextView title) {
        this.root = root;
        this.icon = icon;
        this.subtitle = subtitle;
        this.container = container;
        this.view = view;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BackgroundTask inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added afterwards when requested, so bind receives the row
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.listitem_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BackgroundTask bind(View root) {
        // The same root view is passed twice, as both root and container, and findViewById yields
        // null for any id absent from the layout.
        return new BackgroundTask((ConstraintLayout) root, root.findViewById(R.id.icon), root.findViewById(R.id.subtitle),
                (ConstraintLayout) root, root.findViewById(R.id.view), root.findViewById(R.id.title));
    }
}

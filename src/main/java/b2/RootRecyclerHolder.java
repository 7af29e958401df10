/*
 * Plain holder for a ConstraintLayout root and a RecyclerView, each stored as given in a final
 * field.
 */
package b2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RootRecyclerHolder {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public RootRecyclerHolder(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
    }
}

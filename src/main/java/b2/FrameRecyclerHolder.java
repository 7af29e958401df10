/*
 * Plain holder for a ConstraintLayout root, a FrameLayout and a RecyclerView, each stored as given
 * in a final field with no checks, so null arguments stay null.
 */
package b2;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerHolder {
    public final FrameLayout frame;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FrameRecyclerHolder(ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.recyclerView = recyclerView;
    }
}

/*
 * Holds a four-slot view tree with a ConstraintLayout root and keeps no child views. Unlike the
 * frame bindings, it calls super before collecting views, since RootBindingBase takes none of
 * them. V sets the flag to 1, and S clears it without touching any view.
 */
package b2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RecyclerItemBinding extends RootBindingBase {
    /**
     * Sends three keys to slots 1 to 3, which the constructor never reads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362555, 1);
        sViewsWithIds.put(2131362382, 2);
        sViewsWithIds.put(2131362054, 3);
    }

    public RecyclerItemBinding(View view) {
        super(0, view, null);
        this.mDirtyFlags = -1L;
        Object[] objects = c0.e_2.X(view, 4, sViewsWithIds);
        ((ConstraintLayout) objects[0]).setTag(null);
        Z(view);
        V();
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void V() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        Y();
    }

    @Override
    public final void S() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

/*
 * Holds a six-slot view tree whose ConstraintLayout root is in slot 0 and whose slot 5 FrameLayout
 * becomes the inherited frame field. No values are bound, so the flag only marks a pending
 * refresh: the constructor sets -1, V sets 1, U reports true, and S clears it without touching any
 * view.
 */
package b2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameRecyclerBinding extends FrameBindingBase {
    /**
     * Sends five keys to slots 1 to 5. Only slot 5 is kept.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362555, 1);
        sViewsWithIds.put(2131362382, 2);
        sViewsWithIds.put(2131362318, 3);
        sViewsWithIds.put(2131362054, 4);
        sViewsWithIds.put(2131361871, 5);
    }

    public FrameRecyclerBinding(View view) {
        this(view, c0.e_2.X(view, 6, sViewsWithIds));
    }

    // The bound views are mapped once and handed over here.
    private FrameRecyclerBinding(View view, Object[] objects) {
        super(view, (FrameLayout) objects[5]);
        this.mDirtyFlags = -1L;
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

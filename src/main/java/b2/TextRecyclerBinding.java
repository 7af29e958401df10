/*
 * Holds a nine-slot view tree with a ConstraintLayout root in slot 0, and passes the FrameLayout
 * in slot 3 to FrameBindingBase as frame. The frame sits among the other table entries rather than
 * last, so its index differs from the frame bindings that place it in the final slot. V sets the
 * single flag to 1, and S clears it without touching views.
 */
package b2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextRecyclerBinding extends FrameBindingBase {
    /**
     * Sends eight keys to slots 1 to 8. Only slot 3 is read.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362555, 1);
        sViewsWithIds.put(2131362382, 2);
        sViewsWithIds.put(2131361870, 3);
        sViewsWithIds.put(2131362319, 4);
        sViewsWithIds.put(2131362643, 5);
        sViewsWithIds.put(2131362417, 6);
        sViewsWithIds.put(2131362644, 7);
        sViewsWithIds.put(2131362418, 8);
    }

    public TextRecyclerBinding(View view) {
        this(view, c0.e_2.X(view, 9, sViewsWithIds));
    }

    // The bound views are mapped once and handed over here.
    private TextRecyclerBinding(View view, Object[] objects) {
        super(view, (FrameLayout) objects[3]);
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

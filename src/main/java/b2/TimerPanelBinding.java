/*
 * Holds a 17-slot view tree with a ConstraintLayout root in slot 0, and passes the FrameLayout in
 * slot 16 to FrameBindingBase as frame. Many of its table keys also appear in SeekBarPanelBinding,
 * but some sit at different slots there, so the two tables cannot be swapped. The flags work as in
 * the other single-bit bindings: V sets 1, and U reports true until S clears it.
 */
package b2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TimerPanelBinding extends FrameBindingBase {
    /**
     * Sends sixteen keys to slots 1 to 16, matching the 17 slots asked of X. Only slot 16 is kept.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362555, 1);
        sViewsWithIds.put(2131362614, 2);
        sViewsWithIds.put(2131362319, 3);
        sViewsWithIds.put(2131362643, 4);
        sViewsWithIds.put(2131362644, 5);
        sViewsWithIds.put(2131362054, 6);
        sViewsWithIds.put(2131362215, 7);
        sViewsWithIds.put(2131362221, 8);
        sViewsWithIds.put(2131362457, 9);
        sViewsWithIds.put(2131362222, 10);
        sViewsWithIds.put(2131362458, 11);
        sViewsWithIds.put(2131362223, 12);
        sViewsWithIds.put(2131362459, 13);
        sViewsWithIds.put(2131362224, 14);
        sViewsWithIds.put(2131362460, 15);
        sViewsWithIds.put(2131361870, 16);
    }

    public TimerPanelBinding(View view) {
        this(view, c0.e_2.X(view, 17, sViewsWithIds));
    }

    // The bound views are mapped once and handed over here.
    private TimerPanelBinding(View view, Object[] objects) {
        super(view, (FrameLayout) objects[16]);
        // -1 marks everything pending until V, two lines later, sets the flag to 1.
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

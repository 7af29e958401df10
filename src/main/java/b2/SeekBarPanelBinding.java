/*
 * Holds an 18-slot view tree with a ConstraintLayout root in slot 0, and hands the FrameLayout in
 * slot 17 to FrameBindingBase as frame. No other slot is kept. Its single flag only tracks a
 * pending refresh: the constructor sets -1, V sets 1, U reports true until S clears it, and S does
 * nothing else.
 */
package b2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SeekBarPanelBinding extends FrameBindingBase {
    /**
     * Sends seventeen keys to slots 1 to 17. The key for slot 17 is also the frame key in
     * FrameRecyclerBinding, where it lands in slot 5 instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362555, 1);
        sViewsWithIds.put(2131362382, 2);
        sViewsWithIds.put(2131362319, 3);
        sViewsWithIds.put(2131362643, 4);
        sViewsWithIds.put(2131361948, 5);
        sViewsWithIds.put(2131362644, 6);
        sViewsWithIds.put(2131362054, 7);
        sViewsWithIds.put(2131362215, 8);
        sViewsWithIds.put(2131362221, 9);
        sViewsWithIds.put(2131362457, 10);
        sViewsWithIds.put(2131362222, 11);
        sViewsWithIds.put(2131362458, 12);
        sViewsWithIds.put(2131362223, 13);
        sViewsWithIds.put(2131362459, 14);
        sViewsWithIds.put(2131362224, 15);
        sViewsWithIds.put(2131362460, 16);
        sViewsWithIds.put(2131361871, 17);
    }

    public SeekBarPanelBinding(View view) {
        this(view, c0.e_2.X(view, 18, sViewsWithIds));
    }

    // The bound views are mapped once and handed over here.
    private SeekBarPanelBinding(View view, Object[] objects) {
        super(view, (FrameLayout) objects[17]);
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

    /**
     * Nothing is bound, so clearing the flag under the lock is the whole refresh.
     */
    @Override
    public final void S() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

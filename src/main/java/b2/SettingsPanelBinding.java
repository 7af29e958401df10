/*
 * Holds a 16-slot view tree with a ConstraintLayout root and hands nine of its children to the
 * InterstitialLoadListener constructor. The flags work as in the other single-bit bindings: V sets
 * 1, U reports true until S clears it, and S updates no view.
 */
package b2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsPanelBinding extends InterstitialLoadListener {
    /**
     * Sends fifteen keys to slots 1 to 15. Slots 1, 4, 5, 10, 11 and 12 are collected but not
     * passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362555, 1);
        sViewsWithIds.put(2131361954, 2);
        sViewsWithIds.put(2131361935, 3);
        sViewsWithIds.put(2131362319, 4);
        sViewsWithIds.put(2131362556, 5);
        sViewsWithIds.put(2131361806, 6);
        sViewsWithIds.put(2131361807, 7);
        sViewsWithIds.put(2131361808, 8);
        sViewsWithIds.put(2131361809, 9);
        sViewsWithIds.put(2131362557, 10);
        sViewsWithIds.put(2131362034, 11);
        sViewsWithIds.put(2131362668, 12);
        sViewsWithIds.put(2131362380, 13);
        sViewsWithIds.put(2131362103, 14);
        sViewsWithIds.put(2131361870, 15);
    }

    public SettingsPanelBinding(View view) {
        this(view, c0.e_2.X(view, 16, sViewsWithIds));
    }

    // The bound views are mapped once and handed over here.
    private SettingsPanelBinding(View view, Object[] objects) {
        // Arguments go in this order: the LinearLayouts from slots 6 to 9, FrameLayout 15, the
        // ImageViews from slots 3 then 2, FrameLayout 14 and RecyclerView 13. A view of another
        // type in any of these slots makes its cast throw.
        super(view, (LinearLayout) objects[6], (LinearLayout) objects[7], (LinearLayout) objects[8], (LinearLayout) objects[9], (FrameLayout) objects[15], (ImageView) objects[3], (ImageView) objects[2], (FrameLayout) objects[14], (RecyclerView) objects[13]);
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

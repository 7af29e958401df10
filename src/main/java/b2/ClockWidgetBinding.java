/*
 * Holds a view tree with three AnalogClockView children and a ViewStub, and on S sets hours,
 * minutes and seconds to 0 on all three clocks. The public constructor collects the views into an
 * array with c0.e_2.X. The private constructor then casts slot 0 to ConstraintLayout, slots 1 to 3
 * to clocks and slot 4 to the ViewStub. V at the end of construction arms a full refresh. After
 * its own clocks, S calls T on stubProxy.b when that is set.
 */
package b2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicedgelightproject.AnalogClocks.AnalogClockView;

public final class ClockWidgetBinding extends StubBindingBase {
    /**
     * Has one entry, sending its key to slot 4, the ViewStub slot. X is asked for 5 slots, so only
     * indexes 0 to 4 are valid.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AnalogClockView mboundView1;
    public final AnalogClockView mboundView2;
    public final AnalogClockView mboundView3;
    /**
     * Bit field guarded by this. V sets 16, and the masks 19, 21 and 25 tested in S each include
     * 16.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362663, 4);
    }

    public ClockWidgetBinding(View view) {
        this(view, c0.e_2.X(view, 5, sViewsWithIds));
    }

    // The bound views are mapped once and handed over here.
    private ClockWidgetBinding(View view, Object[] objects) {
        super(view, new G3.b_2((ViewStub) objects[4]));
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        AnalogClockView analogClockView = (AnalogClockView) objects[1];
        this.mboundView1 = analogClockView;
        analogClockView.setTag(null);
        AnalogClockView analogClockView2 = (AnalogClockView) objects[2];
        this.mboundView2 = analogClockView2;
        analogClockView2.setTag(null);
        AnalogClockView analogClockView3 = (AnalogClockView) objects[3];
        this.mboundView3 = analogClockView3;
        analogClockView3.setTag(null);
        // The proxy gets a back-reference to this binding before Z and V run.
        this.stubProxy.e = this;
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
            this.mDirtyFlags = 16L;
        }
        Y();
    }

    @Override
    public final void S() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 19 is 16 + 2 + 1, so the full-refresh bit alone is enough. After V, 16 & 19 = 16 and all
        // three clocks get hours 0.
        if ((dirtyFlags & 19L) != 0L) {
            this.mboundView1.setHours(0);
            this.mboundView2.setHours(0);
            this.mboundView3.setHours(0);
        }
        if ((dirtyFlags & 21L) != 0L) {
            this.mboundView1.setMinutes(0);
            this.mboundView2.setMinutes(0);
            this.mboundView3.setMinutes(0);
        }
        if ((dirtyFlags & 25L) != 0L) {
            this.mboundView1.setSeconds(0);
            this.mboundView2.setSeconds(0);
            this.mboundView3.setSeconds(0);
        }
        // Read after this binding's own clocks are set. When it is null, S ends here.
        c0.e_2 binding = (c0.e_2) this.stubProxy.b;
        if (binding != null) {
            binding.T();
        }
    }
}

/*
 * Holds a scrolling view tree with 23 AnalogClockView children and a ViewStub, and on S sets
 * hours, minutes and seconds to 0 on every clock. The public constructor asks c0.e_2.X for 32
 * slots. The private constructor casts slot 0 to ScrollView, slots 1 to 23 to clocks and slot 30
 * to the ViewStub wrapped in G3.b_2. V then arms a full refresh. S uses the same flag masks as
 * ClockWidgetBinding and afterwards calls T on stubProxy.b when that is set.
 */
package b2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;

import com.example.musicedgelightproject.AnalogClocks.AnalogClockView;

public final class FullClockBinding extends StubBindingBase {
    /**
     * Sends eight keys to slots 24 to 31. Slot 30 shares its key with the stub entry in
     * ClockWidgetBinding. Slots 1 to 23 have no entry here, yet the constructor still reads the
     * clocks from them by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each mboundViewN field is taken from slot N of the array, so field numbers follow slot
     * indexes rather than declaration order.
     */
    public final AnalogClockView mboundView1;
    public final AnalogClockView mboundView10;
    public final AnalogClockView mboundView11;
    public final AnalogClockView mboundView12;
    public final AnalogClockView mboundView13;
    public final AnalogClockView mboundView14;
    public final AnalogClockView mboundView15;
    public final AnalogClockView mboundView16;
    public final AnalogClockView mboundView17;
    public final AnalogClockView mboundView18;
    public final AnalogClockView mboundView19;
    public final AnalogClockView mboundView2;
    public final AnalogClockView mboundView20;
    public final AnalogClockView mboundView21;
    public final AnalogClockView mboundView22;
    public final AnalogClockView mboundView23;
    public final AnalogClockView mboundView3;
    public final AnalogClockView mboundView4;
    public final AnalogClockView mboundView5;
    public final AnalogClockView mboundView6;
    public final AnalogClockView mboundView7;
    public final AnalogClockView mboundView8;
    public final AnalogClockView mboundView9;
    /**
     * Guarded by this. It is -1 during construction, 16 after V and 0 after S. The masks 19, 21
     * and 25 in S each contain 16, bit 1, and one of the bits 2, 4 or 8.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362329, 24);
        sViewsWithIds.put(2131361917, 25);
        sViewsWithIds.put(2131361918, 26);
        sViewsWithIds.put(2131361922, 27);
        sViewsWithIds.put(2131361916, 28);
        sViewsWithIds.put(2131361972, 29);
        sViewsWithIds.put(2131362663, 30);
        sViewsWithIds.put(2131361953, 31);
    }

    public FullClockBinding(View view) {
        this(view, c0.e_2.X(view, 32, sViewsWithIds));
    }

    // The bound views are mapped once and handed over here.
    private FullClockBinding(View view, Object[] objects) {
        // Slot 30 must hold a ViewStub, or the cast throws ClassCastException before any field is
        // set.
        super(view, new G3.b_2((ViewStub) objects[30]));
        // -1 sets every bit. V at the end of this constructor replaces it with 16.
        this.mDirtyFlags = -1L;
        ((ScrollView) objects[0]).setTag(null);
        // Every clock field is final and is assigned once here, and each view's tag is cleared
        // right after it is read from its slot.
        this.mboundView1 = (AnalogClockView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AnalogClockView) objects[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AnalogClockView) objects[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AnalogClockView) objects[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AnalogClockView) objects[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AnalogClockView) objects[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AnalogClockView) objects[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AnalogClockView) objects[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AnalogClockView) objects[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AnalogClockView) objects[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AnalogClockView) objects[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (AnalogClockView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AnalogClockView) objects[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (AnalogClockView) objects[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AnalogClockView) objects[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (AnalogClockView) objects[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (AnalogClockView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AnalogClockView) objects[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AnalogClockView) objects[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AnalogClockView) objects[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AnalogClockView) objects[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AnalogClockView) objects[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AnalogClockView) objects[9];
        this.mboundView9.setTag(null);
        // Back-reference for the proxy, set after all clocks are assigned and before Z and V.
        this.stubProxy.e = this;
        Z(view);
        V();
    }

    /**
     * Reports pending work while any bit is set, including the -1 from construction.
     */
    @Override
    public final boolean U() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces rather than ORs the flags, so any partial bits give way to the full-refresh bit 16.
     * Y is called after the lock is released.
     */
    @Override
    public final void V() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        Y();
    }

    /**
     * Takes a snapshot of the flags and zeroes them in one locked step. A V on another thread
     * therefore lands either before the snapshot or leaves 16 for the next S. The view calls then
     * run outside the lock.
     */
    @Override
    public final void S() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a snapshot of 16, all three tests pass, since 16 & 19, 16 & 21 and 16 & 25 each
        // equal 16. A snapshot holding only bit 4 would skip this block and run just the minutes
        // block. A snapshot of 0 runs none of them.
        if ((dirtyFlags & 19L) != 0L) {
            this.mboundView1.setHours(0);
            this.mboundView10.setHours(0);
            this.mboundView11.setHours(0);
            this.mboundView12.setHours(0);
            this.mboundView13.setHours(0);
            this.mboundView14.setHours(0);
            this.mboundView15.setHours(0);
            this.mboundView16.setHours(0);
            this.mboundView17.setHours(0);
            this.mboundView18.setHours(0);
            this.mboundView19.setHours(0);
            this.mboundView2.setHours(0);
            this.mboundView20.setHours(0);
            this.mboundView21.setHours(0);
            this.mboundView22.setHours(0);
            this.mboundView23.setHours(0);
            this.mboundView3.setHours(0);
            this.mboundView4.setHours(0);
            this.mboundView5.setHours(0);
            this.mboundView6.setHours(0);
            this.mboundView7.setHours(0);
            this.mboundView8.setHours(0);
            this.mboundView9.setHours(0);
        }
        // Runs for bit 1, 4 or 16, and gives every clock minutes 0 in field order.
        if ((dirtyFlags & 21L) != 0L) {
            this.mboundView1.setMinutes(0);
            this.mboundView10.setMinutes(0);
            this.mboundView11.setMinutes(0);
            this.mboundView12.setMinutes(0);
            this.mboundView13.setMinutes(0);
            this.mboundView14.setMinutes(0);
            this.mboundView15.setMinutes(0);
            this.mboundView16.setMinutes(0);
            this.mboundView17.setMinutes(0);
            this.mboundView18.setMinutes(0);
            this.mboundView19.setMinutes(0);
            this.mboundView2.setMinutes(0);
            this.mboundView20.setMinutes(0);
            this.mboundView21.setMinutes(0);
            this.mboundView22.setMinutes(0);
            this.mboundView23.setMinutes(0);
            this.mboundView3.setMinutes(0);
            this.mboundView4.setMinutes(0);
            this.mboundView5.setMinutes(0);
            this.mboundView6.setMinutes(0);
            this.mboundView7.setMinutes(0);
            this.mboundView8.setMinutes(0);
            this.mboundView9.setMinutes(0);
        }
        // Runs for bit 1, 8 or 16, and gives every clock seconds 0.
        if ((dirtyFlags & 25L) != 0L) {
            this.mboundView1.setSeconds(0);
            this.mboundView10.setSeconds(0);
            this.mboundView11.setSeconds(0);
            this.mboundView12.setSeconds(0);
            this.mboundView13.setSeconds(0);
            this.mboundView14.setSeconds(0);
            this.mboundView15.setSeconds(0);
            this.mboundView16.setSeconds(0);
            this.mboundView17.setSeconds(0);
            this.mboundView18.setSeconds(0);
            this.mboundView19.setSeconds(0);
            this.mboundView2.setSeconds(0);
            this.mboundView20.setSeconds(0);
            this.mboundView21.setSeconds(0);
            this.mboundView22.setSeconds(0);
            this.mboundView23.setSeconds(0);
            this.mboundView3.setSeconds(0);
            this.mboundView4.setSeconds(0);
            this.mboundView5.setSeconds(0);
            this.mboundView6.setSeconds(0);
            this.mboundView7.setSeconds(0);
            this.mboundView8.setSeconds(0);
            this.mboundView9.setSeconds(0);
        }
        // Reached whatever the snapshot was, even 0, so T is called on every S while stubProxy.b
        // is non-null.
        c0.e_2 binding = (c0.e_2) this.stubProxy.b;
        if (binding != null) {
            binding.T();
        }
    }
}

/*
 * Saves a pager's position and a nested adapter state on top of whatever the superclass saves, so
 * both survive a Parcel round trip. The Parcel constructor reads the fields back in the order
 * writeToParcel writes them.
 */
package app.ui.compat;

import a0.b_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.t0_2;

import n.h1_2;

public final class PagerSavedState extends b_2 {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new h1_2(6);
    public Parcelable adapterState;
    public int position;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // With no loader passed in, this class's own loader is used so the nested Parcelable can
        // still be resolved.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        // Order must match writeToParcel: position first, then adapterState. Changing one side
        // alone misreads the parcel.
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return t0_2.l(sb, this.position, "}");
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }
}

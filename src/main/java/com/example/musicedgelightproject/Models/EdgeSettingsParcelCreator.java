/*
 * Rebuilds an EdgeSettingsParcel from a Parcel by reading fields in the order writeToParcel wrote
 * them, and gives the framework typed arrays.
 */
package com.example.musicedgelightproject.Models;

import android.os.Parcel;
import android.os.Parcelable;

public final class EdgeSettingsParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The empty constructor starts language at "en", but the parcel value then replaces it.
        EdgeSettingsParcel settings = new EdgeSettingsParcel();
        settings.name = parcel.readString();
        settings.language = parcel.readString();
        if (parcel.readByte() != (byte) 0)
            settings.enabledFlag = true;
        else
            settings.enabledFlag = false;
        return settings;
    }

    @Override
    public Object[] newArray(int size) {
        return new EdgeSettingsParcel[size];
    }
}

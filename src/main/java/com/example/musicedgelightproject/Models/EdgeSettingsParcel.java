/*
 * Carries a name, a language code and an enabled flag between Android components in a Parcel.
 * writeToParcel writes name, language, then the flag as one byte, and EdgeSettingsParcelCreator
 * reads them back in that same order.
 */
package com.example.musicedgelightproject.Models;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeSettingsParcel implements Parcelable {
    public static final EdgeSettingsParcelCreator CREATOR = new EdgeSettingsParcelCreator();
    public String name;
    public String language = "en";
    public boolean enabledFlag;
    public Drawable icon;


    public EdgeSettingsParcel(String name, String language, boolean flag, Drawable icon) {
        this.name = name;
        this.language = language;
        this.enabledFlag = flag;
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.language);
        // The boolean is written as 1 or 0; the creator reads any non-zero byte as true.
        parcel.writeByte((byte) (this.enabledFlag ? 1 : 0));
    }

    public EdgeSettingsParcel() {
    }
}

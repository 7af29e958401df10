package app.ads;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ad unit ids per ad format. All four fields are public and mutable.
 */
public final class AdIds {
    public String interstitialId;
    public String nativeId;
    public String collapsableBannerId;
    public String adaptiveBannerId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdIds)) {
            return false;
        }
        AdIds adIds = (AdIds) obj;
        if (!Intrinsics.areEqual(this.interstitialId, adIds.interstitialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeId, adIds.nativeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collapsableBannerId, adIds.collapsableBannerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adaptiveBannerId, adIds.adaptiveBannerId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // interstitialId and adaptiveBannerId are dereferenced directly, so they must be non-null.
        // Changing any field alters the hash of an instance already stored in a hash set.
        return this.adaptiveBannerId.hashCode() + (((this.interstitialId.hashCode() * 31 + this.nativeId.hashCode()) * 31 + this.collapsableBannerId.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "AdIds(interstitialId=" + this.interstitialId + ", nativeId=" + this.nativeId + ", collapsableBannerID=" + this.collapsableBannerId + ", adaptiveBannerId=" + this.adaptiveBannerId + ")";
    }
}

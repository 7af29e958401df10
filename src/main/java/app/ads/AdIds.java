/*
 * Holds four ad unit id strings, with value-based equality, hashing and a readable string form.
 * Two instances are equal only when all four fields match.
 */
package app.ads;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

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
        // Fields are compared in order and the first mismatch returns false; Intrinsics.areEqual
        // treats two nulls as equal.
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

    /**
     * Folds the fields with multiplier 31 in the order interstitial, native, collapsable,
     * adaptive, which is the same field set that equals compares.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0 to the hash.
        // Changing any field alters the hash of an instance already stored in a hash set.
        return Objects.hashCode(this.adaptiveBannerId) + (((Objects.hashCode(this.interstitialId) * 31 + Objects.hashCode(this.nativeId)) * 31 + Objects.hashCode(this.collapsableBannerId)) * 31);
    }

    @Override
    public String toString() {
        // The label for the third field is written collapsableBannerID, which differs from the
        // field name, so anything parsing this output must expect that spelling.
        return "AdIds(interstitialId=" + this.interstitialId + ", nativeId=" + this.nativeId + ", collapsableBannerID=" + this.collapsableBannerId + ", adaptiveBannerId=" + this.adaptiveBannerId + ")";
    }
}

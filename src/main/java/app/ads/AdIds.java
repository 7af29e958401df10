package app.ads;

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
        if (!m3.c_2.a(this.interstitialId, adIds.interstitialId)) {
            return false;
        }
        if (!m3.c_2.a(this.nativeId, adIds.nativeId)) {
            return false;
        }
        if (!m3.c_2.a(this.collapsableBannerId, adIds.collapsableBannerId)) {
            return false;
        }
        if (!m3.c_2.a(this.adaptiveBannerId, adIds.adaptiveBannerId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // interstitialId and adaptiveBannerId are dereferenced directly, so they must be non-null.
        // Changing any field alters the hash of an instance already stored in a hash set.
        return this.adaptiveBannerId.hashCode() + A.a_2.e(this.collapsableBannerId, A.a_2.e(this.nativeId, this.interstitialId.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "AdIds(interstitialId=" + this.interstitialId + ", nativeId=" + this.nativeId + ", collapsableBannerID=" + this.collapsableBannerId + ", adaptiveBannerId=" + this.adaptiveBannerId + ")";
    }
}

package app.ads;

/**
 * A named reward and the time it was received. The time starts at 0.
 */
public final class RewardModel {
    public final String rewardName;
    public long timeRewardReceived;

    public RewardModel(String str) {
        this.rewardName = str;
        this.timeRewardReceived = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardModel)) {
            return false;
        }
        RewardModel rewardModel = (RewardModel) obj;
        // Both name and time take part in equality, so the same reward at two different times
        // gives two distinct values.
        return m3.c_2.a(this.rewardName, rewardModel.rewardName) && this.timeRewardReceived == rewardModel.timeRewardReceived;
    }

    @Override
    public int hashCode() {
        // rewardName must be non-null, or hashCode throws.
        return Long.hashCode(this.timeRewardReceived) + (this.rewardName.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RewardModel(rewardName=" + this.rewardName + ", timeRewardReceived=" + this.timeRewardReceived + ")";
    }
}

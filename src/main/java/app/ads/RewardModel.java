/*
 * A named reward with the time it was granted, kept in shared preferences by save as a
 * Gson-encoded JSON list. save stamps the current time, reads the list, removes same-named
 * entries, appends this one and writes the list back.
 */
package app.ads;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class RewardModel {
    public final String rewardName;
    public long timeRewardReceived;

    public RewardModel(String str) {
        this.rewardName = str;
        // Starts at 0 until save stamps it with the current time.
        this.timeRewardReceived = 0;
    }

    /**
     * Stores the reward as received now in DATA_PREF_EDGE / DATA_PREF_REWARD (a JSON list read by
     * PremiumRunnable, which expects one entry per name), replacing an older entry of that name.
     */
    public static void save(Context context, RewardModel reward) {
        reward.timeRewardReceived = System.currentTimeMillis();
        Gson gson = new Gson();
        android.content.SharedPreferences prefs = context.getSharedPreferences("DATA_PREF_EDGE", 0);
        // A missing key reads as an empty JSON list. The TypeToken subclass carries the generic
        // element type, so Gson builds RewardModel objects.
        ArrayList<RewardModel> list = gson.fromJson(prefs.getString("DATA_PREF_REWARD", "[]"), new RewardModelListType().getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        // Walks from the end so that removing an index never shifts entries still to be checked;
        // every duplicate is removed, not only the first.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).rewardName.equals(reward.rewardName)) {
                list.remove(i);
            }
        }
        list.add(reward);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefs.edit().putString("DATA_PREF_REWARD", gson.toJson(list)).apply();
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
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rewardName, rewardModel.rewardName) && this.timeRewardReceived == rewardModel.timeRewardReceived;
    }

    @Override
    public int hashCode() {
        // Calls rewardName.hashCode() directly, so a null name throws here even though equals
        // accepts it.
        return Long.hashCode(this.timeRewardReceived) + (this.rewardName.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RewardModel(rewardName=" + this.rewardName + ", timeRewardReceived=" + this.timeRewardReceived + ")";
    }
}

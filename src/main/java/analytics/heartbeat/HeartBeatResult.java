/*
 * Pairs a user agent with a list of dates; HeartBeatCallable writes each pair as one JSON entry.
 * Equality and hashing use both fields.
 */
package analytics.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {

    public final String userAgent;

    public final List usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        // A null agent is rejected at construction. The list is stored as the given reference,
        // with no null check.
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        this.usedDates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the agent hash with the constant 1000003 before combining it with the list hash.
        // Equal objects therefore get equal hashes, and swapping the field values changes the
        // result.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}

/*
 * Immutable pair of a user-agent string and a list of used dates, with value semantics. Two
 * results are equal when both fields are equal, and hashCode combines the two field hashes.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;

    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        // Only userAgent is rejected when null; usedDates is stored as the given reference.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
        }
    }

    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            result = true;
        } else if (o instanceof HeartBeatResult) {
            HeartBeatResult that = (HeartBeatResult) o;
            result = this.userAgent.equals(that.userAgent);
            if (!result || !this.usedDates.equals(that.usedDates)) {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        // Starting at 1, the running value is multiplied by 1000003 before each field hash is
        // XORed in, covering the same two fields that equals compares.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.userAgent.hashCode();
        h$ *= 1000003;
        return h$ ^ this.usedDates.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HeartBeatResult{userAgent=")
                .append(this.userAgent)
                .append(", usedDates=")
                .append(this.usedDates)
                .append("}");
        return builder.toString();
    }
}

package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;

/**
 * Where a task list's native banners go for one group of users (a list banner config's
 * "new_user" or "old_user", read with Gson): the first after limit items, then one every
 * defaultLimit items.
 */
public final class UserLimit {
    @SerializedName("first_interval")
    private int limit;

    @SerializedName("others_interval")
    private int defaultLimit;

    /** Both intervals set to the same value (0: no banners). */
    public UserLimit(int interval) {
        this.limit = interval;
        this.defaultLimit = interval;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getDefaultLimit() {
        return this.defaultLimit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserLimit)) {
            return false;
        }
        UserLimit that = (UserLimit) other;
        return this.limit == that.limit && this.defaultLimit == that.defaultLimit;
    }

    @Override
    public int hashCode() {
        return this.limit * 31 + this.defaultLimit;
    }

    @Override
    public String toString() {
        return "UserLimit(limit=" + this.limit + ", defaultLimit=" + this.defaultLimit + ")";
    }
}

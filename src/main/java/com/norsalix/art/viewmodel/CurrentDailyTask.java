/*
 * Holds a date string and a count, with equality and hashing based on both values.
 */
package com.norsalix.art.viewmodel;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;

@JsonObject
public final class CurrentDailyTask {
    /**
     * hashCode calls date.hashCode() without a null check, so it relies on date staying non-null.
     */
    public String date = "";
    public long count = 0L;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentDailyTask)) {
            return false;
        }
        CurrentDailyTask task = (CurrentDailyTask) other;
        return Intrinsics.areEqual(date, task.date) && count == task.count;
    }

    @Override
    public final int hashCode() {
        // Example: date "" hashes to 0, so with count 5 the result is 0 * 31 + 5 = 5.
        int i = date.hashCode() * 31;
        return i + java.lang.Long.hashCode(count);
    }

    @Override
    public final String toString() {
        return "CurrentDailyTask(date=" + date + ", count=" + count + ')';
    }
}

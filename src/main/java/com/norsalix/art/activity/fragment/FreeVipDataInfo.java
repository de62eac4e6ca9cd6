/*
 * Holds dates, counters and flags that the LoganSquare mapper fills from JSON, and compares them
 * by value across all seven fields. Every field starts as an empty string, zero or false, so any
 * key absent from the JSON keeps that default.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;

@JsonObject
public final class FreeVipDataInfo {

    public String startDate = "";
    public String endDate = "";
    public String taskCurrentDate = "";
    public int todayPaintedNumber = 0;
    public int vipNumber = 0;
    public boolean weekDoubleReward = false;
    public long rewardEndDate = 0;

    public FreeVipDataInfo() {
        // The mapper builds instances through this no-argument constructor, which delegates to the
        // int overload.
        this(0);
    }

    // The argument is unused; all fields keep their declared defaults.
    public FreeVipDataInfo(int ignored) {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FreeVipDataInfo)) {
            return false;
        }
        FreeVipDataInfo that = (FreeVipDataInfo) o;
        // Two instances are equal only when all seven fields match; the strings go through
        // Intrinsics.areEqual and the primitives through ==.
        return Intrinsics.areEqual(startDate, that.startDate) &&
                Intrinsics.areEqual(endDate, that.endDate) &&
                Intrinsics.areEqual(taskCurrentDate, that.taskCurrentDate) &&
                todayPaintedNumber == that.todayPaintedNumber &&
                vipNumber == that.vipNumber &&
                rewardEndDate == that.rewardEndDate &&
                weekDoubleReward == that.weekDoubleReward;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals with the usual multiply-by-31 scheme, so equal
        // instances always produce equal hashes.
        int result = startDate.hashCode();
        result = 31 * result + endDate.hashCode();
        result = 31 * result + taskCurrentDate.hashCode();
        result = 31 * result + todayPaintedNumber;
        result = 31 * result + vipNumber;
        result = 31 * result + Long.hashCode(rewardEndDate);
        result = 31 * result + Boolean.hashCode(weekDoubleReward);
        return result;
    }

    @Override
    public String toString() {
        return "FreeVipDataInfo(startDate=" + startDate +
                ", endDate=" + endDate +
                ", taskCurrentDate=" + taskCurrentDate +
                ", todayPaintedNumber=" + todayPaintedNumber +
                ", vipNumber=" + vipNumber +
                ", rewardEndDate=" + rewardEndDate +
                ", weekDoubleReward=" + weekDoubleReward +
                ")";
    }

}

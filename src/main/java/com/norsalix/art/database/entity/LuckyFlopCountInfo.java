/*
 * Holds a record for Room and LoganSquare made of an int id, the strings userId and date, and an
 * int flippedCount. Instances are compared and hashed over all four fields.
 */
package com.norsalix.art.database.entity;

import androidx.room.Entity;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;

import java.io.Serializable;

@Entity
@JsonObject
public final class LuckyFlopCountInfo implements Serializable {

    public int id;

    public String userId;

    public int flippedCount;

    public String date;


    public LuckyFlopCountInfo() {
        // Mask 15 sets bits 1, 2, 4 and 8, and the masked constructor reads bits 2, 4 and 8. The
        // null arguments are therefore replaced, giving id 0, flippedCount 0 and empty userId and
        // date.
        this(null, 0, null, 15);
    }

    public LuckyFlopCountInfo(int id, String userId, int flippedCount, String date) {
        this.id = id;
        this.userId = userId;
        this.flippedCount = flippedCount;
        this.date = date;
    }

    // Each set bit in defaultMask replaces the matching argument with its default value
    public LuckyFlopCountInfo(String userId, int flippedCount, String date, int defaultMask) {
        // id is always 0 and bit 1 is not read. Bit 2 picks userId, bit 4 flippedCount and bit 8
        // date. For example, mask 8 keeps userId and flippedCount as passed and sets date to
        // empty.
        this(0, (defaultMask & 2) != 0 ? "" : userId, (defaultMask & 4) != 0 ? 0 : flippedCount, (defaultMask & 8) != 0 ? "" : date);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LuckyFlopCountInfo)) return false;
        LuckyFlopCountInfo luckyFlopCountInfo = (LuckyFlopCountInfo) other;
        if (id != luckyFlopCountInfo.id) return false;
        if (!Checks.areEqual(userId, luckyFlopCountInfo.userId))
            return false;
        if (flippedCount != luckyFlopCountInfo.flippedCount) return false;
        if (!Checks.areEqual(date, luckyFlopCountInfo.date))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        // userId and date must be non-null here, because hashCode is called on them directly.
        result = 31 * result + userId.hashCode();
        result = 31 * result + Integer.hashCode(flippedCount);
        result = 31 * result + date.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LuckyFlopCountInfo(id=" + id + ", userId=" + userId + ", flippedCount=" + flippedCount + ", date=" + date + ")";
    }

}

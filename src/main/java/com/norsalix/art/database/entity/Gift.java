/*
 * Holds a gift record for Room and LoganSquare, made of a string id and a long updateTime, with
 * equality and hashing over both fields.
 */
package com.norsalix.art.database.entity;

import androidx.room.Entity;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;

import java.io.Serializable;

@Entity
@JsonObject
public final class Gift implements Serializable {

    public String id;

    public long updateTime;

    /**
     * Defaults are an empty id and an updateTime of 0, which the JSON mapper keeps for keys
     * missing from the input.
     */
    public Gift() {
        this("", 0L);
    }

    // The argument is ignored; all fields get their default values
    public Gift(int defaultMask) {
        this("", 0L);
    }

    public Gift(String id, long updateTime) {
        this.id = id;
        this.updateTime = updateTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Gift)) return false;
        Gift gift = (Gift) other;
        if (!Checks.areEqual(id, gift.id))
            return false;
        if (updateTime != gift.updateTime) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id must be non-null here, because its hashCode is called directly.
        int result = id.hashCode();
        result = 31 * result + Long.hashCode(updateTime);
        return result;
    }

    @Override
    public String toString() {
        return "Gift(id=" + id + ", updateTime=" + updateTime + ")";
    }

}

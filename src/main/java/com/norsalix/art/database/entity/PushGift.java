/*
 * Holds a record keyed by a string id with a long updateTime, stored as a Room entity and mapped
 * to JSON by its companion mapper; equals and hashCode use both fields.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;

import java.io.Serializable;

@Entity
@JsonObject
public final class PushGift implements Serializable {
    @NonNull
    @PrimaryKey()
    public String id;
    public long updateTime;

    public PushGift(String id, long updateTime) {
        Checks.checkNotNullParameter(id, "id");
        this.id = id;
        this.updateTime = updateTime;
    }

    /**
     * Sets id to an empty string and updateTime to 0; the JSON mapper creates each instance
     * through it before setting fields.
     */
    public PushGift() {
        this("", 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushGift)) {
            return false;
        }
        PushGift pushGift = (PushGift) obj;
        return Checks.areEqual(this.id, pushGift.id) && this.updateTime == pushGift.updateTime;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) and updateTime 2 give 2 + 97 * 31 = 3009.
        return Long.hashCode(this.updateTime) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PushGift(id=" + this.id + ", updateTime=" + this.updateTime + ")";
    }
}

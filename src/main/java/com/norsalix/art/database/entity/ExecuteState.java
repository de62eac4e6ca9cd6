/*
 * Holds a state record keyed by a string id for Room and LoganSquare. Alongside the id it carries
 * the strings executedRegions and status, a long updatedTime, and the ints sectionCount, seconds
 * and lockColor. copyFrom merges another instance into this one only when both have the same id.
 * equals and hashCode cover every field.
 */
package com.norsalix.art.database.entity;

import androidx.room.Entity;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;

import java.io.Serializable;

@Entity
@JsonObject
public final class ExecuteState implements Serializable {

    public String id;

    public String executedRegions;

    public String status;

    public long updatedTime;

    public int sectionCount;

    public int seconds;

    public int lockColor;

    public ExecuteState() {
        // Defaults are empty strings and zeros, except seconds, which starts at -1; the JSON
        // mapper keeps these for absent keys.
        this("", "", "", 0, 0, -1, 0);
    }

    public ExecuteState(String id, String executedRegions, String status, long updatedTime, int sectionCount, int seconds, int lockColor) {
        this.id = id;
        this.executedRegions = executedRegions;
        this.status = status;
        this.updatedTime = updatedTime;
        this.sectionCount = sectionCount;
        this.seconds = seconds;
        this.lockColor = lockColor;
    }

    /**
     * Copies every field except id from source, so the id of this object never changes. When the
     * ids differ, for example "a" against "b", nothing is changed and no error is raised. source
     * must not be null, since its id is read first.
     */
    public final void copyFrom(ExecuteState source) {
        if (Checks.areEqual(id, source.id)) {
            status = source.status;
            executedRegions = source.executedRegions;
            updatedTime = source.updatedTime;
            sectionCount = source.sectionCount;
            seconds = source.seconds;
            lockColor = source.lockColor;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExecuteState)) return false;
        ExecuteState executeState = (ExecuteState) other;
        if (!Checks.areEqual(id, executeState.id))
            return false;
        if (!Checks.areEqual(executedRegions, executeState.executedRegions))
            return false;
        if (!Checks.areEqual(status, executeState.status))
            return false;
        if (updatedTime != executeState.updatedTime) return false;
        if (sectionCount != executeState.sectionCount) return false;
        if (seconds != executeState.seconds) return false;
        if (lockColor != executeState.lockColor) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // All three string fields must be non-null here, because hashCode is called on each of
        // them directly.
        int result = id.hashCode();
        result = 31 * result + executedRegions.hashCode();
        result = 31 * result + status.hashCode();
        // Long.hashCode folds the upper 32 bits of updatedTime into the lower 32, so times that
        // differ only above bit 31 still change the hash.
        result = 31 * result + Long.hashCode(updatedTime);
        result = 31 * result + Integer.hashCode(sectionCount);
        result = 31 * result + Integer.hashCode(seconds);
        result = 31 * result + Integer.hashCode(lockColor);
        return result;
    }

    @Override
    public String toString() {
        return "ExecuteState(id=" + id + ", executedRegions=" + executedRegions + ", status=" + status + ", updatedTime=" + updatedTime + ", sectionCount=" + sectionCount + ", seconds=" + seconds + ", lockColor=" + lockColor + ")";
    }

}

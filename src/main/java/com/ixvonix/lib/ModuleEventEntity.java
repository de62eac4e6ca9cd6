/*
 * Serializable value holder for an event record: an id, plus task ids and claimed rewards kept as
 * strings. It has value-based equality, hashing and a readable string form.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class ModuleEventEntity implements Serializable {
    public String id;
    public String taskIds;
    public String claimedRewards;

    @Override // java.lang.Object
    public final String toString() {
        return "ModuleEventInfo(id=" + this.id + ", taskIds=" + this.taskIds + ", claimedRewards=" + this.claimedRewards + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleEventEntity) || !Intrinsics.areEqual(this.id, ((ModuleEventEntity) other).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskIds, ((ModuleEventEntity) other).taskIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.claimedRewards, ((ModuleEventEntity) other).claimedRewards)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields in the order id, taskIds, claimedRewards with multiplier 31, the
        // same fields that equals compares. The id and claimedRewards fields are dereferenced
        // directly, so both must be set before hashing.
        return this.claimedRewards.hashCode() + HashUtils.appendHash(this.id.hashCode() * 31, 31, this.taskIds);
    }
}

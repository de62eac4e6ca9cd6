/*
 * Room entity and LoganSquare JSON object that pairs a required task id, its primary key, with an
 * optional unlockBy string; equals, hashCode and toString all use both fields.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.TextConcat;

import java.io.Serializable;

@Entity
@JsonObject
public final class UnlockTaskInfo implements Serializable {
    /**
     * Task Id
     */
    @PrimaryKey
    @NonNull
    public String id;

    /**
     * What unlocks the task, may be null
     */
    public String unlockBy;

    /**
     * The JSON mapper builds instances through this constructor; id starts as the empty string so
     * it is non-null before parsing fills it.
     */
    public UnlockTaskInfo() {
        this("", null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UnlockTaskInfo)) {
            return false;
        }

        UnlockTaskInfo that = (UnlockTaskInfo) o;
        if (!Checks.areEqual(id, that.id)) return false;
        if (!Checks.areEqual(unlockBy, that.unlockBy)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        // A null unlockBy contributes 0, so objects equal under equals get the same hash; id is
        // dereferenced directly, relying on it being non-null.
        result = 31 * result + (unlockBy != null ? unlockBy.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return TextConcat.concat(
                "UnlockTaskInfo(id=", id, ", unlockBy=", unlockBy, ")"
        );
    }

    public UnlockTaskInfo(String id, String unlockBy) {
        Checks.checkNotNullParameter(id, "id");
        this.id = id;
        this.unlockBy = unlockBy;
    }
}

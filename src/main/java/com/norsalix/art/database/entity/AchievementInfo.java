/*
 * Holds one achievement record for Room and LoganSquare: an int id, an int collectLevel and a
 * data-set string, with equality and hashing over all three fields.
 */
package com.norsalix.art.database.entity;

import androidx.room.Entity;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;

import java.io.Serializable;

/**
 * 成就entity类
 */
@Entity
@JsonObject
public final class AchievementInfo implements Serializable {

    public int id;

    public String achieveDataSet;

    public int collectLevel;

    /**
     * Defaults are id 0, an empty data set and collectLevel 0, and the JSON mapper builds on this
     * instance before filling in fields.
     */
    public AchievementInfo() {
        this(0, "", 0);
    }

    public AchievementInfo(int id, String achieveAchieveDataSet, int collectLevel) {
        this.id = id;
        this.achieveDataSet = achieveAchieveDataSet;
        this.collectLevel = collectLevel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AchievementInfo)) return false;
        AchievementInfo achievementInfo = (AchievementInfo) other;
        if (id != achievementInfo.id) return false;
        if (!Checks.areEqual(achieveDataSet, achievementInfo.achieveDataSet))
            return false;
        if (collectLevel != achievementInfo.collectLevel) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        // achieveDataSet must be non-null here, because its hashCode is called directly.
        result = 31 * result + achieveDataSet.hashCode();
        result = 31 * result + Integer.hashCode(collectLevel);
        return result;
    }

    @Override
    public String toString() {
        // The label achieveAchieveDataSet differs from the field name achieveDataSet.
        return "AchievementInfo(id=" + id + ", achieveAchieveDataSet=" + achieveDataSet + ", collectLevel=" + collectLevel + ")";
    }

}

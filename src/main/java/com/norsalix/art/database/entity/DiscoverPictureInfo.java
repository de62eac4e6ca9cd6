/*
 * Holds one task-list row for Room and LoganSquare: an int id, the strings userId, taskListJson
 * and date, and an int taskListType. Instances are compared and hashed by all five fields.
 */
package com.norsalix.art.database.entity;

import androidx.room.Entity;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;

import java.io.Serializable;

/**
 * 任务列表信息entity类
 */
@Entity
@JsonObject
public final class DiscoverPictureInfo implements Serializable {

    public int id;

    public String userId;

    public String taskListJson;

    public int taskListType;

    public String date;

    public DiscoverPictureInfo() {
        // Defaults are 0 for the ints and empty strings for the rest, and the JSON mapper keeps
        // these for keys absent from the input.
        this(0, "", "", 0, "");
    }

    public DiscoverPictureInfo(int id, String userId, String taskListJson, int taskListType, String date) {
        this.id = id;
        this.userId = userId;
        this.taskListJson = taskListJson;
        this.taskListType = taskListType;
        this.date = date;
    }

    // Each set bit in defaultMask replaces the matching argument with its default value
    public DiscoverPictureInfo(String userId, String taskListJson, int taskListType, String date, int defaultMask) {
        // id is always 0 here and bit 1 is not read. Bits 2, 4, 8 and 16 pick userId,
        // taskListJson, taskListType and date. For example, mask 20 (16 + 4) keeps userId and
        // taskListType as passed and sets taskListJson and date to empty strings.
        this(0, (defaultMask & 2) != 0 ? "" : userId, (defaultMask & 4) != 0 ? "" : taskListJson, (defaultMask & 8) != 0 ? 0 : taskListType, (defaultMask & 0x10) != 0 ? "" : date);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiscoverPictureInfo)) return false;
        DiscoverPictureInfo discoverPictureInfo = (DiscoverPictureInfo) other;
        if (id != discoverPictureInfo.id) return false;
        if (!Checks.areEqual(userId, discoverPictureInfo.userId))
            return false;
        if (!Checks.areEqual(taskListJson, discoverPictureInfo.taskListJson))
            return false;
        if (taskListType != discoverPictureInfo.taskListType) return false;
        if (!Checks.areEqual(date, discoverPictureInfo.date))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        // userId, taskListJson and date must be non-null here, because hashCode is called on each
        // of them directly.
        result = 31 * result + userId.hashCode();
        result = 31 * result + taskListJson.hashCode();
        result = 31 * result + Integer.hashCode(taskListType);
        result = 31 * result + date.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DiscoverPictureInfo(id=" + id + ", userId=" + userId + ", taskListJson=" + taskListJson + ", taskListType=" + taskListType + ", date=" + date + ")";
    }

}

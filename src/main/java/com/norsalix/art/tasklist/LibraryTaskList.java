/*
 * Top-level result of the task-list JSON: an optional badge guide and the list of tasks from
 * "cate_List". The task list is kept non-null: it starts as the shared EmptyItemList instance and
 * setTaskList checks its argument, so callers of getTaskList need no null check. Equality and
 * hashing cover both fields.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.EmptyItemList;
import com.google.gson.annotations.SerializedName;
import com.ixvonix.lib.RuntimeChecks;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class LibraryTaskList {
    @SerializedName("badge_guide")
    @Nullable
    @JsonField(name = {"badge_guide"})
    private BadgeImageData badgeGuide;
    @SerializedName("cate_List")
    @NotNull
    @JsonField(name = {"cate_List"})
    private List<LibraryTaskData> taskList;

    public LibraryTaskList() {
        this(0);
    }

    /**
     * The int argument is not used; every instance starts with no badge guide and the shared empty
     * list.
     */
    public LibraryTaskList(int i) {
        List emptyList = EmptyItemList.INSTANCE;
        this.badgeGuide = null;
        this.taskList = emptyList;
    }

    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LibraryTaskList)) {
            return false;
        }
        LibraryTaskList libraryTaskList = (LibraryTaskList) object;
        if (!RuntimeChecks.areEqual(badgeGuide, libraryTaskList.badgeGuide)) {
            return false;
        }
        return RuntimeChecks.areEqual(taskList, libraryTaskList.taskList);
    }

    public final BadgeImageData getBadgeGuide() {
        return this.badgeGuide;
    }

    @NotNull
    public final List<LibraryTaskData> getTaskList() {
        return this.taskList;
    }

    public final int hashCode() {
        int i = 0;
        if (this.badgeGuide != null) {
            i = this.badgeGuide.hashCode();
        }
        // Computes 31 * hash(badgeGuide) + hash(taskList), with a null badge counting as 0; a
        // fresh instance hashes to the empty list's hash.
        return (i * 31) + this.taskList.hashCode();
    }

    public final void setBadgeGuide(@Nullable BadgeImageData badgeImageData) {
        this.badgeGuide = badgeImageData;
    }

    public final void setTaskList(@NotNull ArrayList list) {
        // Checks the argument so that the list field keeps its non-null rule.
        RuntimeChecks.checkParameter(list, "<set-?>");
        this.taskList = list;
    }

    @NotNull
    public final String toString() {
        BadgeImageData badgeImageData = this.badgeGuide;
        return "LibraryTaskList(badgeGuide=" + badgeImageData + ", taskList=" + this.taskList + ")";
    }
}

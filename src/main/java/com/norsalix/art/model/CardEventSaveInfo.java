/*
 * Saved progress of a card event, mapped by Gson: all of its task ids, the unlocked and finished
 * ones, an item count, and flags for whether the guide and video dialogs were shown. Setters and
 * the primary constructor reject null lists; the mask constructor supplies defaults for omitted
 * arguments, and the no-arg constructor uses it to default every field.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.EmptyListHolder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CardEventSaveInfo {
    /**
     * All task ids of the card event
     */
    @NotNull
    @SerializedName("taskIdList")
    private List<String> taskIdList;
    /**
     * Unlocked task ids of the card event
     */
    @NotNull
    @SerializedName("unlockedTaskIdList")
    private List<String> unlockedTaskIdList;
    /**
     * Finished task ids of the card event
     */
    @NotNull
    @SerializedName("finishedTaskIdList")
    private List<String> finishedTaskIdList;
    @SerializedName("shownGuideDialog")
    private boolean shownGuideDialog;
    @SerializedName("itemCount")
    private int itemCount;
    @SerializedName("shownVideoDialog")
    private boolean shownVideoDialog;

    public CardEventSaveInfo() {
        // Mask 63 is binary 111111, so all six parameters default: itemCount 0, both flags false,
        // EmptyListHolder.EMPTY for taskIdList and new ArrayLists for the unlocked and finished
        // lists.
        this(0, false, null, null, false, null, 63, null);
    }

    @NotNull
    public final List<String> getFinishedTaskIdList() {
        return this.finishedTaskIdList;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final boolean getShownGuideDialog() {
        return this.shownGuideDialog;
    }

    public final boolean getShownVideoDialog() {
        return this.shownVideoDialog;
    }

    @NotNull
    public final List<String> getTaskIdList() {
        return this.taskIdList;
    }

    @NotNull
    public final List<String> getUnlockedTaskIdList() {
        return this.unlockedTaskIdList;
    }

    /**
     * The list object itself is stored rather than copied, so the caller's list becomes this
     * object's state.
     */
    public final void setFinishedTaskIdList(@NotNull List<String> finishedTaskIdList) {
        Checks.checkNotNullParameter(finishedTaskIdList, "<set-?>");
        this.finishedTaskIdList = finishedTaskIdList;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public final void setShownGuideDialog(boolean shownGuideDialog) {
        this.shownGuideDialog = shownGuideDialog;
    }

    public final void setShownVideoDialog(boolean shownVideoDialog) {
        this.shownVideoDialog = shownVideoDialog;
    }

    public final void setTaskIdList(@NotNull List<String> taskIdList) {
        Checks.checkNotNullParameter(taskIdList, "<set-?>");
        this.taskIdList = taskIdList;
    }

    public final void setUnlockedTaskIdList(@NotNull List<String> unlockedTaskIdList) {
        Checks.checkNotNullParameter(unlockedTaskIdList, "<set-?>");
        this.unlockedTaskIdList = unlockedTaskIdList;
    }

    /**
     * Parameters run itemCount, shownGuideDialog, taskIdList, unlockedTaskIdList,
     * shownVideoDialog, finishedTaskIdList, an order that differs from the field order; the mask
     * bits follow this parameter order.
     */
    public CardEventSaveInfo(int itemCount, boolean shownGuideDialog, @NotNull List<String> taskIdList, @NotNull List<String> unlockedTaskIdList, boolean shownVideoDialog, @NotNull List<String> finishedTaskIdList) {
        Checks.checkNotNullParameter(taskIdList, "taskIdList");
        Checks.checkNotNullParameter(unlockedTaskIdList, "unlockedTaskIdList");
        Checks.checkNotNullParameter(finishedTaskIdList, "finishedTaskIdList");
        this.itemCount = itemCount;
        this.shownGuideDialog = shownGuideDialog;
        this.taskIdList = taskIdList;
        this.unlockedTaskIdList = unlockedTaskIdList;
        this.shownVideoDialog = shownVideoDialog;
        this.finishedTaskIdList = finishedTaskIdList;
    }

    /**
     * Default-arguments constructor: each set bit of mask takes the default for that parameter.
     */
    public CardEventSaveInfo(int itemCount, boolean shownGuideDialog, List taskIdList, List unlockedTaskIdList, boolean shownVideoDialog, List finishedTaskIdList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is itemCount, 2 shownGuideDialog, 4 taskIdList, 8 unlockedTaskIdList, 16
        // shownVideoDialog and 32 finishedTaskIdList. For example mask 36 (4 + 32) keeps the
        // count, both flags and the unlocked list as passed and defaults the other two lists.
        // Unlocked and finished defaults are new ArrayLists per object, so no two objects share
        // them.
        this((mask & 1) != 0 ? 0 : itemCount, (mask & 2) != 0 ? false : shownGuideDialog, (mask & 4) != 0 ? EmptyListHolder.EMPTY : taskIdList, (mask & 8) != 0 ? new ArrayList() : unlockedTaskIdList, (mask & 16) != 0 ? false : shownVideoDialog, (mask & 32) != 0 ? new ArrayList() : finishedTaskIdList);
    }
}

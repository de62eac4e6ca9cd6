/*
 * Saved progress of a badge event, mapped by Gson: the event's task ids, the set of finished task
 * ids, and flags for whether the guide dialog was shown and the first picture unlocked. The
 * primary constructor and setters reject null collections, and the mask constructor fills any
 * omitted argument with a default.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.EmptyListHolder;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class BadgeEventSaveInfo {
    /**
     * A set, so adding the same finished task id twice keeps one entry.
     */
    @NotNull
    @SerializedName("finishedTaskIdSet")
    private Set<String> finishedTaskIdSet;
    @SerializedName("shownGuideDialog")
    private boolean shownGuideDialog;
    @SerializedName("unlockFirstPic")
    private boolean unlockFirstPic;
    @NotNull
    @SerializedName("taskIdList")
    private List<String> taskIdList;

    public BadgeEventSaveInfo() {
        // Mask 15 sets all four bits, so both flags are false, taskIdList is EmptyListHolder.EMPTY
        // and finishedTaskIdSet is a new LinkedHashSet.
        this(false, false, null, null, 15, null);
    }

    @NotNull
    public final Set<String> getFinishedTaskIdSet() {
        return this.finishedTaskIdSet;
    }

    public final boolean getShownGuideDialog() {
        return this.shownGuideDialog;
    }

    @NotNull
    public final List<String> getTaskIdList() {
        return this.taskIdList;
    }

    public final boolean getUnlockFirstPic() {
        return this.unlockFirstPic;
    }

    public final void setFinishedTaskIdSet(@NotNull Set<String> finishedTaskIdSet) {
        Checks.checkNotNullParameter(finishedTaskIdSet, "<set-?>");
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    public final void setShownGuideDialog(boolean shownGuideDialog) {
        this.shownGuideDialog = shownGuideDialog;
    }

    public final void setTaskIdList(@NotNull List<String> taskIdList) {
        Checks.checkNotNullParameter(taskIdList, "<set-?>");
        this.taskIdList = taskIdList;
    }

    public final void setUnlockFirstPic(boolean unlockFirstPic) {
        this.unlockFirstPic = unlockFirstPic;
    }

    public BadgeEventSaveInfo(boolean shownGuideDialog, boolean unlockFirstPic, @NotNull List<String> taskIdList, @NotNull Set<String> finishedTaskIdSet) {
        Checks.checkNotNullParameter(taskIdList, "taskIdList");
        Checks.checkNotNullParameter(finishedTaskIdSet, "finishedTaskIdSet");
        this.shownGuideDialog = shownGuideDialog;
        this.unlockFirstPic = unlockFirstPic;
        this.taskIdList = taskIdList;
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    /**
     * Default-arguments constructor: each set bit of mask takes the default for that parameter.
     */
    public BadgeEventSaveInfo(boolean shownGuideDialog, boolean unlockFirstPic, List taskIdList, Set finishedTaskIdSet, int mask, DefaultConstructorMarker marker) {
        // Bit 1 picks shownGuideDialog, 2 unlockFirstPic, 4 taskIdList and 8 finishedTaskIdSet;
        // for example mask 12 keeps both passed flags and defaults both collections. Each default
        // set is new, so objects never share one, and LinkedHashSet keeps ids in insertion order.
        this((mask & 1) != 0 ? false : shownGuideDialog, (mask & 2) != 0 ? false : unlockFirstPic, (mask & 4) != 0 ? EmptyListHolder.EMPTY : taskIdList, (mask & 8) != 0 ? new LinkedHashSet() : finishedTaskIdSet);
    }
}

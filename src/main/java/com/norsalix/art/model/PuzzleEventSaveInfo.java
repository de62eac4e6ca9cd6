/*
 * Holds the saved progress of a puzzle event for Gson: whether the guide was shown, whether the
 * first picture is unlocked, the task ids and the ids of finished tasks. Unlike
 * FuriousRacingEventInfo it has no time window and never saves itself; callers read and write it
 * only through plain getters and setters.
 */
package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.EmptyList;
import com.ixvonix.lib.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class PuzzleEventSaveInfo {

    @SerializedName("finishedTaskIdSet")
    @NotNull
    private Set<String> finishedTaskIdSet;

    @SerializedName("shownGuideDialog")
    private boolean shownGuideDialog;

    @SerializedName("taskIdList")
    @NotNull
    private List<String> taskIdList;

    @SerializedName("unlockFirstPic")
    private boolean unlockFirstPic;

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so all four arguments take defaults: false, false,
     * EmptyList.INSTANCE and a new LinkedHashSet; Gson builds instances through this constructor,
     * so keys missing from the JSON keep these values.
     */
    public PuzzleEventSaveInfo() {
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
        Intrinsics.checkNotNullParameter(finishedTaskIdSet, "<set-?>");
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    public final void setShownGuideDialog(boolean shownGuideDialog) {
        this.shownGuideDialog = shownGuideDialog;
    }

    public final void setTaskIdList(@NotNull List<String> taskIdList) {
        Intrinsics.checkNotNullParameter(taskIdList, "<set-?>");
        this.taskIdList = taskIdList;
    }

    public final void setUnlockFirstPic(boolean unlockFirstPic) {
        this.unlockFirstPic = unlockFirstPic;
    }

    /**
     * Assigns the given list and set directly, so later changes made through the caller's
     * references show up here.
     */
    public PuzzleEventSaveInfo(boolean shownGuideDialog, boolean unlockFirstPic, @NotNull List<String> taskIdList, @NotNull Set<String> finishedTaskIdSet) {
        Intrinsics.checkNotNullParameter(taskIdList, "taskIdList");
        Intrinsics.checkNotNullParameter(finishedTaskIdSet, "finishedTaskIdSet");
        this.shownGuideDialog = shownGuideDialog;
        this.unlockFirstPic = unlockFirstPic;
        this.taskIdList = taskIdList;
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    /**
     * A set mask bit replaces its argument with the default, and each call creates its own
     * LinkedHashSet so two instances never share a finished set.
     */
    public PuzzleEventSaveInfo(boolean shownGuideDialog, boolean unlockFirstPic, List taskIdList, Set finishedTaskIdSet, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : shownGuideDialog, (mask & 2) != 0 ? false : unlockFirstPic, (mask & 4) != 0 ? EmptyList.INSTANCE : taskIdList, (mask & 8) != 0 ? new LinkedHashSet() : finishedTaskIdSet);
    }
}

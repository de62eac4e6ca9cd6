/*
 * Keeps one persisted progress record for a timed event: a start and end time in epoch seconds,
 * the task ids, the ids of finished tasks and two one-shot flags. The record is stored as Gson
 * JSON under the Prefs key prefFuriousRacingEventInfo, and Companion.getFuriousRacingEventInfo
 * loads it lazily on first use, then keeps returning that same instance. The record and update
 * methods change this shared instance and rewrite the whole JSON, while the plain setters change
 * memory only. isInInterval checks the current time against the window and isFinishedAllTasks
 * counts finished ids.
 */
package com.norsalix.art.model;

import com.google.gson.Gson;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.EmptyList;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.ixvonix.lib.Prefs;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FuriousRacingEventInfo {
    @NotNull
    public static final String POSTER_TASK_ID = "4GAiqBUUQQ";
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The lazy value runs loadFromPrefs only on the first getValue and holds that instance for the
     * life of the process, so later writes to the pref by other code are not reread.
     */
    @NotNull
    private static final Lazy<FuriousRacingEventInfo> furiousRacingEventInfoDelegate = LazyKt.lazy(FuriousRacingEventInfo::loadFromPrefs);

    @SerializedName("endAt")
    @Nullable
    private Long endAt;

    /**
     * Defaults to a new LinkedHashSet, which recordTaskDone adds to in place; a repeated id adds
     * nothing.
     */
    @SerializedName("finishedTaskIdSet")
    @NotNull
    private Set<String> finishedTaskIdSet;

    @SerializedName("shownGuideDialog")
    private boolean shownGuideDialog;

    @SerializedName("startAt")
    @Nullable
    private Long startAt;

    /**
     * Defaults to EmptyList.INSTANCE and is replaced whole by updateTaskIdList; shown code never
     * adds to it.
     */
    @SerializedName("taskIdList")
    @NotNull
    private List<String> taskIdList;

    @SerializedName("unlockFirstPic")
    private boolean unlockFirstPic;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final FuriousRacingEventInfo getFuriousRacingEventInfo() {
            Object value = FuriousRacingEventInfo.furiousRacingEventInfoDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (FuriousRacingEventInfo) value;
        }

        private Companion() {
        }
    }

    /**
     * Mask 63 is 1+2+4+8+16+32, so every argument takes its default from the masked constructor;
     * Gson builds instances through this constructor, so keys missing from the stored JSON keep
     * these values.
     */
    public FuriousRacingEventInfo() {
        this(false, null, null, false, null, null, 63, null);
    }

    /**
     * Returns a fresh instance, separate from the lazily held one; saving through it overwrites
     * the stored JSON while the shared instance keeps its older values.
     */
    public static FuriousRacingEventInfo loadFromPrefs() {
        return furiousRacingEventInfoDelegate$lambda$0();
    }

    // Reads the stored info, falling back to a default instance when it cannot be parsed
    private static final FuriousRacingEventInfo furiousRacingEventInfoDelegate$lambda$0() {
        FuriousRacingEventInfo info;
        try {
            // The key must match the one in save; the "{}" fallback parses to an instance with all
            // defaults.
            String json = Prefs.getString("prefFuriousRacingEventInfo", "{}");
            info = new Gson().fromJson(json, FuriousRacingEventInfo.class);
        } catch (Exception e) {
            // Any parse failure yields the same all-default record as the no-arg constructor,
            // discarding the stored progress in memory until the next save overwrites it.
            info = new FuriousRacingEventInfo(false, null, null, false, null, null, 63, null);
        }
        return info;
    }

    private final void save() {
        // Writes every field under its @SerializedName name, replacing the whole stored record;
        // Gson omits a null startAt or endAt, so they reload as null.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNull(json);
        Prefs.putString("prefFuriousRacingEventInfo", json);
    }

    @Nullable
    public final Long getEndAt() {
        return this.endAt;
    }

    @NotNull
    public final Set<String> getFinishedTaskIdSet() {
        return this.finishedTaskIdSet;
    }

    public final boolean getShownGuideDialog() {
        return this.shownGuideDialog;
    }

    @Nullable
    public final Long getStartAt() {
        return this.startAt;
    }

    @NotNull
    public final List<String> getTaskIdList() {
        return this.taskIdList;
    }

    public final boolean getUnlockFirstPic() {
        return this.unlockFirstPic;
    }

    /**
     * Collecting is allowed exactly while the time window is open; no other condition is checked.
     */
    public final boolean isEnableCollecting() {
        return isInInterval();
    }

    public final boolean isFinishedAllTasks() {
        // The threshold of 6 counts distinct finished ids, not taskIdList: with 8 listed tasks and
        // 6 finished this is already true.
        return this.finishedTaskIdSet.size() >= 6;
    }

    public final boolean isInInterval() {
        // Compared in epoch seconds, so startAt and endAt must be stored in seconds too.
        long timeInSeconds = Calendar.getInstance().getTimeInMillis() / 1000;
        // Both bounds are inclusive: with startAt 100 and endAt 200, a time of 100 or 200 is
        // inside and 201 is outside; a null startAt falls back to the fixed constant.
        Long startAt = this.startAt;
        Long endAt = this.endAt;
        // A null endAt leaves the interval open once started.
        return timeInSeconds >= (startAt != null ? startAt.longValue() : 1686787200L)
                && (endAt == null || timeInSeconds <= endAt.longValue());
    }

    /**
     * Each record method sets its value and persists at once, so the change survives a restart.
     */
    public final void recordShownGuideDialog() {
        this.shownGuideDialog = true;
        save();
    }

    /**
     * Ids are not checked against taskIdList, so any id counts toward the finished total.
     */
    public final void recordTaskDone(@NotNull String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.finishedTaskIdSet.add(taskId);
        save();
    }

    public final void recordUnlockFirstPic() {
        this.unlockFirstPic = true;
        save();
    }

    /**
     * Plain setters change memory only; the value reaches the pref on the next call that runs
     * save, since save writes the whole object.
     */
    public final void setEndAt(@Nullable Long endAt) {
        this.endAt = endAt;
    }

    public final void setFinishedTaskIdSet(@NotNull Set<String> finishedTaskIdSet) {
        Intrinsics.checkNotNullParameter(finishedTaskIdSet, "<set-?>");
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    public final void setShownGuideDialog(boolean shownGuideDialog) {
        this.shownGuideDialog = shownGuideDialog;
    }

    public final void setStartAt(@Nullable Long startAt) {
        this.startAt = startAt;
    }

    public final void setTaskIdList(@NotNull List<String> taskIdList) {
        Intrinsics.checkNotNullParameter(taskIdList, "<set-?>");
        this.taskIdList = taskIdList;
    }

    public final void setUnlockFirstPic(boolean unlockFirstPic) {
        this.unlockFirstPic = unlockFirstPic;
    }

    /**
     * Both bounds are replaced together and may be null: a null endAt leaves the window open, a
     * null startAt uses the fixed fallback start.
     */
    public final void updateDate(@Nullable Long startAt, @Nullable Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
        save();
    }

    /**
     * finishedTaskIdSet is not pruned, so finished ids no longer in the new list still count
     * toward the six.
     */
    public final void updateTaskIdList(@NotNull List<String> taskIdList) {
        Intrinsics.checkNotNullParameter(taskIdList, "taskIdList");
        this.taskIdList = taskIdList;
        save();
    }

    /**
     * Stores the given list and set references as they are, with no copy.
     */
    public FuriousRacingEventInfo(boolean shownGuideDialog, @Nullable Long startAt, @Nullable Long endAt, boolean unlockFirstPic, @NotNull List<String> taskIdList, @NotNull Set<String> finishedTaskIdSet) {
        Intrinsics.checkNotNullParameter(taskIdList, "taskIdList");
        Intrinsics.checkNotNullParameter(finishedTaskIdSet, "finishedTaskIdSet");
        this.shownGuideDialog = shownGuideDialog;
        this.startAt = startAt;
        this.endAt = endAt;
        this.unlockFirstPic = unlockFirstPic;
        this.taskIdList = taskIdList;
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    /**
     * Bit 1 gives shownGuideDialog false, 2 startAt null, 4 endAt null, 8 unlockFirstPic false, 16
     * taskIdList EmptyList.INSTANCE and 32 a new LinkedHashSet; a clear bit keeps the passed
     * argument, and the fresh set per call stops instances sharing one.
     */
    public FuriousRacingEventInfo(boolean shownGuideDialog, Long startAt, Long endAt, boolean unlockFirstPic, List taskIdList, Set finishedTaskIdSet, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : shownGuideDialog, (mask & 2) != 0 ? null : startAt, (mask & 4) == 0 ? endAt : null, (mask & 8) == 0 ? unlockFirstPic : false, (mask & 16) != 0 ? EmptyList.INSTANCE : taskIdList, (mask & 32) != 0 ? new LinkedHashSet() : finishedTaskIdSet);
    }
}

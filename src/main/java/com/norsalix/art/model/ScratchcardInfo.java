/*
 * Keeps the scratchcard event's state as one process-wide object made of a fixed event item, a
 * table of per-card rewards, and a ScratchcardSaveInfo. The save object is written to preferences
 * as JSON after most changes and read back once, in the static initializer. Completing a task
 * through reward adds its id once and grows the reward table to rewardedCount entries. scratch
 * then advances scratchedCount one card at a time, never past rewardedCount, and returns the
 * reward entry for the card just scratched. The record and redeem methods each update one field of
 * the saved object and persist it at once.
 */
package com.norsalix.art.model;

import com.google.gson.Gson;
import com.ixvonix.lib.CollectionUtils;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.ListFactory;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.Prefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton reached through INSTANCE: the constructor is private and all state is static, so every
 * caller shares the same save object and reward table.
 */
public final class ScratchcardInfo {
    @NotNull
    public static final ScratchcardInfo INSTANCE;

    @NotNull
    private static final EventItem eventItem;

    /**
     * Ordered reward table where position i holds the entry for card i. It is mutable so that init
     * and reward can append entries past the 65 built in.
     */
    @NotNull
    private static final List<ScratchcardReward> rewardedList;

    @NotNull
    public static final String taskListKey = "MGrfhk5e8e";

    /**
     * Not final because init and setScratchcardSaveInfo replace it, and references obtained
     * earlier keep pointing at the old object.
     */
    @NotNull
    private static ScratchcardSaveInfo scratchcardSaveInfo;

    static {
        // INSTANCE and rewardedList must be set before init runs at the end of this block, because
        // init extends rewardedList.
        ScratchcardInfo scratchcardInfo = new ScratchcardInfo();
        INSTANCE = scratchcardInfo;
        eventItem = new EventItem("IXOvagRhXs_01", EventType.SCRATCHCARD.getType(), "Halloween Carnival Scratchcards Collection", null, null, null, null, null);

        rewardedList = ListFactory.mutableListOf(new ScratchcardReward[]{
                new ScratchcardReward(0, 1, null),
                new ScratchcardReward(1, 4, null),
                new ScratchcardReward(2, 5, null),
                new ScratchcardReward(3, 6, null),
                new ScratchcardReward(4, 10, null),
                new ScratchcardReward(5, 3, null),
                new ScratchcardReward(6, 4, null),
                new ScratchcardReward(7, 5, null),
                new ScratchcardReward(8, 0, null),
                new ScratchcardReward(9, 3, null),
                new ScratchcardReward(10, 6, null),
                new ScratchcardReward(11, 2, null),
                new ScratchcardReward(12, 4, null),
                new ScratchcardReward(13, 5, null),
                new ScratchcardReward(14, 7, null),
                new ScratchcardReward(15, 3, null),
                new ScratchcardReward(16, 7, null),
                new ScratchcardReward(17, 9, null),
                new ScratchcardReward(18, 5, null),
                new ScratchcardReward(19, 3, null),
                new ScratchcardReward(20, 4, null),
                new ScratchcardReward(21, 3, null),
                new ScratchcardReward(22, 10, null),
                new ScratchcardReward(23, 5, null),
                new ScratchcardReward(24, 2, null),
                new ScratchcardReward(25, 4, null),
                new ScratchcardReward(26, 6, null),
                new ScratchcardReward(27, 5, null),
                new ScratchcardReward(28, 8, null),
                new ScratchcardReward(29, 3, null),
                new ScratchcardReward(30, 6, null),
                new ScratchcardReward(31, 3, null),
                new ScratchcardReward(32, 9, null),
                new ScratchcardReward(33, 5, null),
                new ScratchcardReward(34, 7, null),
                new ScratchcardReward(35, 4, null),
                new ScratchcardReward(36, 11, null),
                new ScratchcardReward(37, 5, null),
                new ScratchcardReward(38, 6, null),
                new ScratchcardReward(39, 4, null),
                new ScratchcardReward(40, 11, null),
                new ScratchcardReward(41, 4, null),
                new ScratchcardReward(42, 6, null),
                new ScratchcardReward(43, 11, null),
                new ScratchcardReward(44, 5, null),
                new ScratchcardReward(45, 11, null),
                new ScratchcardReward(46, 11, null),
                new ScratchcardReward(47, 4, null),
                new ScratchcardReward(48, 5, null),
                new ScratchcardReward(49, 6, null),
                new ScratchcardReward(50, 11, null),
                new ScratchcardReward(51, 4, null),
                new ScratchcardReward(52, 6, null),
                new ScratchcardReward(53, 11, null),
                new ScratchcardReward(54, 5, null),
                new ScratchcardReward(55, 4, null),
                new ScratchcardReward(56, 11, null),
                new ScratchcardReward(57, 11, null),
                new ScratchcardReward(58, 5, null),
                new ScratchcardReward(59, 4, null),
                new ScratchcardReward(60, 11, null),
                new ScratchcardReward(61, 5, null),
                new ScratchcardReward(62, 11, null),
                new ScratchcardReward(63, 11, null),
                new ScratchcardReward(64, 6, null)
        });

        // A fresh default is assigned before loading. If init fails to read or parse the saved
        // JSON, its exception is swallowed and this default stays in use.
        scratchcardSaveInfo = new ScratchcardSaveInfo();

        INSTANCE.init();
    }

    private ScratchcardInfo() {
    }

    /**
     * Fixed preferences key under which save writes, and init reads, the JSON form of
     * scratchcardSaveInfo.
     */
    private final String getSavedKey() {
        return "prefScratchcardInfo";
    }

    /**
     * Serializes the whole save object, not just the changed field, and overwrites the previous
     * value under the same key.
     */
    private final void save() {
        String str = new Gson().toJson(scratchcardSaveInfo);
        Prefs.putString(getSavedKey(), str);
    }

    @NotNull
    public final EventItem getEventItem() {
        return eventItem;
    }

    /**
     * Peeks at the next card without scratching it. With scratchedCount 3 and rewardedCount 5 it
     * returns entry 3 and leaves the count at 3, so a following scratch returns the same entry.
     * Returns null once every earned card is scratched.
     */
    @Nullable
    public final ScratchcardReward getNextScratchRewardType() {
        if(scratchcardSaveInfo.getScratchedCount() >= scratchcardSaveInfo.getRewardedCount()) {
            return null;
        }

        ScratchcardReward reward = (ScratchcardReward) CollectionUtils.getOrNull(rewardedList, scratchcardSaveInfo.getScratchedCount());
        if(reward != null) {
            reward.handleRewardType(true);
        }
        return reward;
    }

    /**
     * Returns entries 0 to rewardedCount - 1 as a new list, so callers cannot change the shared
     * table through it. subList needs the table to hold at least rewardedCount entries, which init
     * and reward maintain. Each entry's handleRewardType gets false here, unlike the true passed
     * when scratching, and the save object is written afterwards.
     */
    @NotNull
    public final List<ScratchcardReward> getRewardList() {
        List<ScratchcardReward> ret = rewardedList.subList(0, scratchcardSaveInfo.getRewardedCount());
        for(ScratchcardReward one : ret) {
            one.handleRewardType(false);
        }
        save();
        return new ArrayList<>(ret);
    }

    @NotNull
    public final ScratchcardSaveInfo getScratchcardSaveInfo() {
        return scratchcardSaveInfo;
    }

    /**
     * Loads the saved JSON, parsing an empty object when nothing is stored, then appends entries
     * until the table covers rewardedCount. Example: with 65 entries numbered 0 to 64 and
     * rewardedCount 67, entries numbered 65 and 66 are added, each built with 11.
     */
    public final void init() {
        try {
            String str = Prefs.getString(getSavedKey(), "{}");
            scratchcardSaveInfo = (ScratchcardSaveInfo) new Gson().fromJson(str, ScratchcardSaveInfo.class);

            // Extend the reward list with extra cards until it covers every rewarded card
            while (rewardedList.size() < scratchcardSaveInfo.getRewardedCount()) {
                rewardedList.add(new ScratchcardReward(CollectionUtils.last(rewardedList).getIndex() + 1, 11, null));
            }
        } catch (Exception e) {}
    }

    public final boolean isEnable() {
        return FeatureFlags.enableScratchcardEvent && isInInterval();
    }

    /**
     * True while the current time is at or after the hard-coded start and strictly before the end;
     * both instants are set in the device's default time zone.
     */
    public final boolean isInInterval() {
        long now = Calendar.getInstance().getTimeInMillis();
        Calendar startYear = Calendar.getInstance();
        startYear.set(2023, Calendar.OCTOBER, 18, 0, 0, 0);
        long start = startYear.getTimeInMillis();
        Calendar endYear = Calendar.getInstance();
        endYear.set(2023, Calendar.NOVEMBER, 2, 0, 0, 0);
        long end = endYear.getTimeInMillis();

        return now >= start && now < end;
    }

    /**
     * The int is boxed for contains, so this matches the card number by equality, not a list
     * position.
     */
    public final boolean isRedeemed(int card) {
        return scratchcardSaveInfo.getRedeemedIndexList().contains(card);
    }

    /**
     * The threshold is inclusive, so exactly 100 earned cards counts.
     */
    public final boolean isRewarded100() {
        return scratchcardSaveInfo.getRewardedCount() >= 100;
    }

    /**
     * Cards are scratched strictly in order, so a card counts as scratched when its number is
     * below scratchedCount. With a count of 4, cards 0 to 3 are scratched.
     */
    public final boolean isScratched(int card) {
        return card < scratchcardSaveInfo.getScratchedCount();
    }

    public final boolean isTaskIdRewarded(@NotNull String taskId) {
        NullChecks.checkParameterNotNull(taskId, "taskId");

        return scratchcardSaveInfo.getRewardedTaskIdList().contains(taskId);
    }

    /**
     * Ignores the call when either argument is null, leaving the saved state untouched.
     */
    public final void recordCardEventKeyMapping(@Nullable Integer card, @Nullable String eventKey) {
        if(card == null || eventKey == null) {
            return;
        }

        scratchcardSaveInfo.getCardEventKeyMapping().put(card, eventKey);
        save();
    }

    /**
     * Saves only on the first call; later calls find the flag already set and write nothing.
     */
    public final void recordCollectRemainingReward() {
        if(!scratchcardSaveInfo.getCollectRemainingReward()) {
            scratchcardSaveInfo.setCollectRemainingReward(true);
            save();
        }
    }

    public final void recordRewardTypeMapping(int card, int rewardType) {
        scratchcardSaveInfo.getRewardedTypeMapping().put(card, rewardType);
        save();
    }

    public final void recordShownCongratulation() {
        scratchcardSaveInfo.setShownCongratulation(true);
        save();
    }

    public final void recordShownGuideDialog() {
        scratchcardSaveInfo.setShownGuideDialog(true);
        save();
    }

    public final void recordShownRule() {
        scratchcardSaveInfo.setShownRule(true);
        save();
    }

    public final void recordSubmitEmail(@NotNull String email) {
        NullChecks.checkParameterNotNull(email, "email");

        scratchcardSaveInfo.setSubmittedEmail(email);
        save();
    }

    /**
     * Idempotent: a card already in the redeemed list is not added again and nothing is saved.
     */
    public final void redeem(int card) {
        if(scratchcardSaveInfo.getRedeemedIndexList().contains(card)) {
            return;
        }

        scratchcardSaveInfo.getRedeemedIndexList().add(card);
        save();
    }

    /**
     * A task id is counted once, and repeats return before saving. After an id is added,
     * rewardedCount may exceed the table, so the loop appends entries the same way init does. This
     * keeps getRewardList and scratch able to index every earned card.
     */
    public final void reward(@NotNull String taskId) {
        NullChecks.checkParameterNotNull(taskId, "taskId");

        if(scratchcardSaveInfo.getRewardedTaskIdList().contains(taskId)) {
            return;
        }

        scratchcardSaveInfo.getRewardedTaskIdList().add(taskId);
        save();

        while (rewardedList.size() < scratchcardSaveInfo.getRewardedCount()) {
            rewardedList.add(new ScratchcardReward(CollectionUtils.last(rewardedList).getIndex() + 1, 11, null));
        }
    }

    /**
     * Advances scratchedCount and saves before reading the entry, so the reward returned is at the
     * new count minus one: from count 3 it becomes 4 and entry 3 is returned. Returns null,
     * changing nothing, when no earned card is left to scratch.
     */
    @Nullable
    public final ScratchcardReward scratch() {
        if(scratchcardSaveInfo.getScratchedCount() >= scratchcardSaveInfo.getRewardedCount()) {
            return null;
        }

        scratchcardSaveInfo.setScratchedCount(scratchcardSaveInfo.getScratchedCount() + 1);
        save();

        ScratchcardReward ret = (ScratchcardReward) CollectionUtils.getOrNull(rewardedList, scratchcardSaveInfo.getScratchedCount() - 1);
        if(ret != null) {
            ret.handleRewardType(true);
        }
        return ret;
    }

    /**
     * Swaps in a new save object without saving it or extending the reward table.
     */
    public final void setScratchcardSaveInfo(@NotNull ScratchcardSaveInfo scratchcardSaveInfo) {
        NullChecks.checkParameterNotNull(scratchcardSaveInfo, "<set-?>");
        ScratchcardInfo.scratchcardSaveInfo = scratchcardSaveInfo;
    }

    /**
     * Hands the given tasks out in order to the reward entries whose type is 4, skipping all
     * others. With three such entries and a list of two tasks, the first two entries get tasks 0
     * and 1 and the loop stops, leaving the third unchanged.
     */
    public final void updateTaskList(@NotNull List<PaintingTaskBrief> list) {
        NullChecks.checkParameterNotNull(list, "list");

        int index = 0;
        for(ScratchcardReward one : rewardedList) {
            if(one.getRewardType() != 4) {
                continue;
            }

            one.setTask((PaintingTaskBrief) CollectionUtils.getOrNull(list, index));
            index++;
            if(index >= list.size()) {
                break;
            }
        }
    }
}

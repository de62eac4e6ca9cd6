/*
 * Keeps the constellation event's state, the star balance, redeemed and finished signs, a
 * finish-dialog flag and optional start and end times, as one Gson JSON string under the
 * preference key prefConstellationsInfo. getConstellationInfo returns one instance held by a
 * Kotlin Lazy, loaded from that key on first use, with a default object if parsing throws. Methods
 * such as addStar, consumeStar, finish, redeem, giveInitStar, recordShownFinishDialog and
 * updateDate write the whole object back at once, while the plain setters change memory only.
 * Signs are stored by enum name.
 */
package com.norsalix.art.model;

import com.google.gson.Gson;
import com.ixvonix.lib.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.LazyUtils;
import kotlin.Lazy;
import com.ixvonix.lib.Prefs;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Saved state of the constellation event, stored as JSON in preferences.
 */
public final class ConstellationInfo {
    /**
     * giveInitStar adds INIT_STAR; the other two are star amounts exposed for callers.
     */
    public static final int INIT_STAR = 400;
    public static final int CONSUME_STAR = 400;
    public static final int VIDEO_STAR = 300;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Start of the event in seconds, or null for the default start
     */
    @SerializedName("startAt")
    @Nullable
    private Long startAt;

    /**
     * End of the event in seconds, or null for the default end
     */
    @SerializedName("endAt")
    @Nullable
    private Long endAt;

    /**
     * How many stars the user has
     */
    @SerializedName("starCount")
    private int starCount;

    /**
     * Whether the initial stars have been given
     */
    @SerializedName("gaveInitStar")
    private boolean gaveInitStar;

    /**
     * The redeemed constellation list, can use Constellation.valueOf to restore
     */
    @SerializedName("redeemedConstellationsList")
    @NotNull
    private List<String> redeemedConstellationsList;

    /**
     * The finished constellation list, can use Constellation.valueOf to restore
     */
    @SerializedName("finishedConstellationsList")
    @NotNull
    private List<String> finishedConstellationsList;

    @SerializedName("shownFinishDialog")
    private boolean shownFinishDialog;

    public ConstellationInfo() {
        // Mask 127 sets all seven bits: zero stars, both flags false, two new empty lists, and
        // null start and end times.
        this(0, false, null, null, false, null, null, 127, null);
    }

    @NotNull
    private static final Lazy constellationInfo$delegate = LazyUtils.lazyOf(ConstellationInfo::constellationInfo_delegate$lambda$0);
    public static ConstellationInfo loadFromPrefs() {
        // Calls the loader directly, not the Lazy, so each call parses preferences again and
        // returns a new object separate from getConstellationInfo's instance.
        return constellationInfo_delegate$lambda$0();
    }

    private static ConstellationInfo constellationInfo_delegate$lambda$0() {
        ConstellationInfo obj;
        try {
            // A missing key reads as "{}", which Gson turns into an object built by the no-arg
            // constructor, so all fields keep their defaults.
            String string = Prefs.getString("prefConstellationsInfo", "{}");
            obj = new Gson().fromJson(string, ConstellationInfo.class);
        }
        catch (Exception e) {
            // Any parse failure, such as malformed JSON, yields the all-default object instead of
            // an exception.
            obj = new ConstellationInfo(0, false, null, null, false, null, null, 127, null);
        }
        return obj;
    }
    private void save() {
        // The whole object is written each time, so a save also stores any earlier changes made
        // through the plain setters.
        String json = new Gson().toJson(this);
        Checks.checkNotNull(json);
        Prefs.putString("prefConstellationsInfo", json);
    }
    public void addStar(int starCount) {
        // The amount is added as given and saved at once; a negative value lowers the balance.
        this.starCount += starCount;
        save();
    }
    public boolean consumeStar(int starCount) {
        // With 500 stars, consuming 400 leaves 100 and returns true; asking for 600 changes
        // nothing, skips the save and returns false.
        if (hasEnoughStar(starCount)) {
            this.starCount -= starCount;
            save();
            return true;
        }
        return false;
    }
    public void finish(@NotNull Constellation constellation) {
        Checks.checkNotNullParameter(constellation, "constellation");
        // record each constellation only once
        if (!isFinished(constellation)) {
            // Only a new entry triggers a save; finishing an already finished sign writes nothing.
            this.finishedConstellationsList.add(constellation.name());
            save();
        }
    }
    @Nullable
    public Long getEndAt() {
        return this.endAt;
    }
    @NotNull
    public List<String> getFinishedConstellationsList() {
        return this.finishedConstellationsList;
    }
    public boolean getGaveInitStar() {
        return this.gaveInitStar;
    }
    @NotNull
    public List<String> getRedeemedConstellationsList() {
        return this.redeemedConstellationsList;
    }
    public boolean getShownFinishDialog() {
        return this.shownFinishDialog;
    }
    public int getStarCount() {
        return this.starCount;
    }
    @Nullable
    public Long getStartAt() {
        return this.startAt;
    }
    public void giveInitStar() {
        // Adds INIT_STAR on every call and sets gaveInitStar; the flag is not checked here, so a
        // caller tests getGaveInitStar first to grant the stars once.
        starCount += ConstellationInfo.INIT_STAR;
        this.gaveInitStar = true;
        save();
    }
    public boolean hasEnoughStar(int starCount) {
        return this.starCount >= starCount;
    }
    public boolean isAllFinished() {
        // Counts list entries; finish adds each sign at most once, so reaching 12 through finish
        // means all twelve signs are done. isAllRedeemed works the same way for redeem.
        return this.finishedConstellationsList.size() >= 12;
    }
    public boolean isAllRedeemed() {
        return this.redeemedConstellationsList.size() >= 12;
    }
    public boolean isFinished(@NotNull Constellation constellation) {
        Checks.checkNotNullParameter(constellation, "constellation");
        return this.finishedConstellationsList.contains(constellation.name());
    }
    public boolean isInInterval() {
        // Whole seconds since the epoch, matching the seconds stored in startAt and endAt.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis() / 1000;
        Long startAt = this.startAt;
        // Null bounds fall back to fixed built-in second values for the start and end.
        long startLong = startAt != null ? startAt.longValue() : 1682438400L;
        Long endAt = this.endAt;
        long endLong = endAt != null ? endAt.longValue() : 1683216000L;
        // Both ends are inclusive, so a time equal to either bound counts as inside.
        return startLong <= currentTimeMillis && currentTimeMillis <= endLong;
    }
    public boolean isRedeemed(@NotNull Constellation constellation) {
        Checks.checkNotNullParameter(constellation, "constellation");
        return this.redeemedConstellationsList.contains(constellation.name());
    }
    public void recordShownFinishDialog() {
        this.shownFinishDialog = true;
        save();
    }
    public void redeem(@NotNull Constellation constellation) {
        Checks.checkNotNullParameter(constellation, "constellation");
        // record each constellation only once
        if (!isRedeemed(constellation)) {
            this.redeemedConstellationsList.add(constellation.name());
            save();
        }
    }
    /**
     * Like the other setters this changes memory only; updateDate or another saving method is
     * needed to persist it.
     */
    public void setEndAt(@Nullable Long endAt) {
        this.endAt = endAt;
    }
    public void setFinishedConstellationsList(@NotNull List<String> finishedConstellationsList) {
        Checks.checkNotNullParameter(finishedConstellationsList, "<set-?>");
        this.finishedConstellationsList = finishedConstellationsList;
    }
    public void setGaveInitStar(boolean gaveInitStar) {
        this.gaveInitStar = gaveInitStar;
    }
    public void setRedeemedConstellationsList(@NotNull List<String> redeemedConstellationsList) {
        Checks.checkNotNullParameter(redeemedConstellationsList, "<set-?>");
        this.redeemedConstellationsList = redeemedConstellationsList;
    }
    public void setShownFinishDialog(boolean shownFinishDialog) {
        this.shownFinishDialog = shownFinishDialog;
    }
    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }
    public void setStartAt(@Nullable Long startAt) {
        this.startAt = startAt;
    }
    /**
     * Passing null for both restores the built-in default interval in isInInterval.
     */
    public void updateDate(@Nullable Long startAt, @Nullable Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
        save();
    }

    public ConstellationInfo(int starCount, boolean gaveInitStar, @NotNull List<String> redeemedConstellationsList, @NotNull List<String> finishedConstellationsList, boolean shownFinishDialog, @Nullable Long startAt, @Nullable Long endAt) {
        Checks.checkNotNullParameter(redeemedConstellationsList, "redeemedConstellationsList");
        Checks.checkNotNullParameter(finishedConstellationsList, "finishedConstellationsList");
        this.starCount = starCount;
        this.gaveInitStar = gaveInitStar;
        this.redeemedConstellationsList = redeemedConstellationsList;
        this.finishedConstellationsList = finishedConstellationsList;
        this.shownFinishDialog = shownFinishDialog;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /**
     * Default-arguments constructor: each set bit of mask takes the default for that parameter.
     */
    public ConstellationInfo(int starCount, boolean gaveInitStar, List list, List list2, boolean shownFinishDialog, Long startAt, Long endAt, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is starCount, 2 gaveInitStar, 4 the redeemed list, 8 the finished list, 16
        // shownFinishDialog, 32 startAt and 64 endAt. Defaulted lists are new ArrayLists, so
        // finish and redeem add to a list owned by this object.
        this((mask & 1) != 0 ? 0 : starCount, (mask & 2) != 0 ? false : gaveInitStar, (mask & 4) != 0 ? new ArrayList() : list, (mask & 8) != 0 ? new ArrayList() : list2, (mask & 16) != 0 ? false : shownFinishDialog, (mask & 32) != 0 ? null : startAt, (mask & 64) != 0 ? null : endAt);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ConstellationInfo getConstellationInfo() {
            // Returns the Lazy's value, loading it on the first call; the non-null check guards
            // the cast.
            Object value = ConstellationInfo.constellationInfo$delegate.getValue();
            Checks.checkNotNullExpressionValue(value, "getValue(...)");
            return (ConstellationInfo) value;
        }

        private Companion() {}
    }
}

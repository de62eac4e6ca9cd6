/*
 * Holds the received flag of each daily achievement badge for the save game and moves those flags
 * between the save data and key-value preferences. Locally, each badge is stored as one boolean
 * under "prefDailyAchieveBadgeStatus_" plus its name. loadLocalData rebuilds the list from those
 * keys for a fixed set of six names, and applyToLocal writes the list back under the same keys.
 * mergeLocalData either keeps the saved list or swaps in the local one.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.ArrayUtils;
import com.ixvonix.lib.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public final class SaveGameDailyBadgeSharedPreferenceData extends SaveGameBaseData {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized under "sp_daily_badge_status"; the no-argument constructor starts it as an empty
     * list, but parsing a non-array value sets it to null.
     */
    @JsonField(name = "sp_daily_badge_status")
    @NotNull
    private List<DailyBadgeStatusInfo> dailyBadgeStatusList;

    /**
     * Only names present in the list are written, so badges missing from it keep their stored
     * flags.
     */
    @Override
    public void applyToLocal(@NotNull Context context) {
        // Each entry is written under the key prefix plus its badge name, the key loadLocalData
        // reads.
        for (DailyBadgeStatusInfo dailyBadgeStatusInfo : this.dailyBadgeStatusList) {
            Prefs.putBoolean("prefDailyAchieveBadgeStatus_" + dailyBadgeStatusInfo.getBadgeName(), dailyBadgeStatusInfo.getReceived());
        }
    }

    @NotNull
    public final List<DailyBadgeStatusInfo> getDailyBadgeStatusList() {
        return this.dailyBadgeStatusList;
    }

    public final void setDailyBadgeStatusList(@NotNull List<DailyBadgeStatusInfo> dailyBadgeStatusList) {
        this.dailyBadgeStatusList = dailyBadgeStatusList;
    }

    public SaveGameDailyBadgeSharedPreferenceData(@NotNull List<DailyBadgeStatusInfo> dailyBadgeStatusList) {
        super();
        this.dailyBadgeStatusList = dailyBadgeStatusList;
    }

    // Uses an empty list when bit 0 of mask is set.
    public SaveGameDailyBadgeSharedPreferenceData(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    /**
     * Passing mask 1 selects the empty list; the JSON mapper creates instances this way before
     * reading fields.
     */
    public SaveGameDailyBadgeSharedPreferenceData() {
        this(null, 1, null);
    }

    /**
     * Local data wins only when needLoadLocalData is true; otherwise the current list is kept
     * unchanged, and isReplace has no effect either way.
     */
    @Override
    public void mergeLocalData(@NotNull Context context, boolean needLoadLocalData, boolean isReplace) {
        List list = this.dailyBadgeStatusList;
        if (needLoadLocalData) {
            list = Companion.loadLocalData();
        }
        this.dailyBadgeStatusList = list;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Nothing is cleared here; the stored badge flags remain.
         */
        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
        }

        /**
         * Wraps a freshly loaded list; the context argument is not used.
         */
        @WorkerThread
        @NotNull
        public final SaveGameDailyBadgeSharedPreferenceData getLocalData(@NotNull Context context) {
            return new SaveGameDailyBadgeSharedPreferenceData(loadLocalData());
        }

        /**
         * Always returns six entries in the order of the name array, and each flag defaults to
         * false when its key was never written. For example, if only "Betty Beginner" is stored as
         * true, that entry is true and the other five are false.
         */
        @NotNull
        public final List<DailyBadgeStatusInfo> loadLocalData() {
            Iterable iterable = ArrayUtils.toList(new String[]{"Betty Beginner", "Betty Enthusiast", "Retro Aficionado",
                    "Vintage Virtuoso", "Golden Age Guru", "Betty Legend"});
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (String str : (Iterable<String>) iterable) {
                // The key built here must match the one applyToLocal writes, or flags would not
                // round trip.
                arrayList.add(new DailyBadgeStatusInfo(str, Prefs.getBoolean("prefDailyAchieveBadgeStatus_" + str, false)));
            }
            return arrayList;
        }
    }
}

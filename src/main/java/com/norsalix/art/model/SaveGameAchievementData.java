/*
 * Carries the achievement part of a save game and moves it between an in-memory list and the local
 * database. getLocalData reads every achievement row into a new instance, mergeLocalData folds the
 * current rows into this instance's list by id, and applyToLocal passes the list to a write block
 * on the same DAO's database. The database calls run through DBUtil.performBlocking and are marked
 * @WorkerThread, so they belong off the main thread.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.util.DBUtil;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AchievementDaoHolder;
import com.ixvonix.lib.AchievementQueryBlock;
import com.ixvonix.lib.DaoProvider;
import com.ixvonix.lib.AchievementWriteBlock;
import com.ixvonix.lib.CollectionExtensions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.IterableExtensions;
import com.ixvonix.lib.StringExtensions;
import com.norsalix.art.database.entity.AchievementInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameAchievementData extends SaveGameBaseData {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Starts null from the no-arg constructor and stays null when parsed JSON has no achievements
     * key; mergeLocalData then takes every database row as is.
     */
    @JsonField(name = "achievements")
    @Nullable
    private ArrayList<AchievementInfo> achievements;

    /**
     * Mask 1 selects the default, so this is the same as passing null.
     */
    public SaveGameAchievementData() {
        this(null, 1, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final String getTodayDate() {
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @WorkerThread
        @NotNull
        public final SaveGameAchievementData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AchievementDaoHolder dao = DaoProvider.get().getTaskDao();
            // The rows are copied into a new ArrayList because the field and the constructor take
            // an ArrayList.
            List<AchievementInfo> localList = (List<AchievementInfo>) DBUtil.performBlocking(dao.database, true, true, new AchievementQueryBlock(0));
            return new SaveGameAchievementData(new ArrayList<>(localList));
        }

        private Companion() {
        }
    }

    public SaveGameAchievementData(@Nullable ArrayList<AchievementInfo> achievements) {
        this.achievements = achievements;
    }

    @Nullable
    public final ArrayList<AchievementInfo> getAchievements() {
        return this.achievements;
    }

    @Override // com.norsalix.art.model.SaveGameBaseData
    @WorkerThread
    public void mergeLocalData(@NotNull Context context, boolean firstFlag, boolean secondFlag) {
        Intrinsics.checkNotNullParameter(context, "context");
        AchievementDaoHolder dao = DaoProvider.get().getTaskDao();
        // All rows are read first and each is then matched by id against the list, so the cost
        // grows with rows times list entries.
        List<AchievementInfo> all = (List<AchievementInfo>) DBUtil.performBlocking(dao.database, true, true, new AchievementQueryBlock(0));
        ArrayList<AchievementInfo> arrayList = this.achievements;
        if (arrayList == null) {
            // With no list yet, the database rows become the whole list and no merging is needed.
            arrayList = new ArrayList<>(all);
        } else {
            nextLoaded:
            for (AchievementInfo loadedInfo : all) {
                Iterator<AchievementInfo> it = arrayList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    AchievementInfo next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    AchievementInfo achievementInfo = next;
                    int id = loadedInfo.id;
                    int id2 = achievementInfo.id;
                    if (id == id2) {
                        if (id2 == id) {
                            // Merge the comma separated achieved data of both entries and keep the higher level
                            Iterable<String> savedParts = (Iterable<String>) StringExtensions.splitDefault(achievementInfo.achieveDataSet, new String[]{","}, 0, 6);
                            // Parts are trimmed so spacing after commas cannot make distinct
                            // values: saved "a,b" and loaded "b, c" give {a, b} and {b, c}, which
                            // merge to a, b and c.
                            ArrayList<String> savedTrimmed = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(savedParts, 10));
                            for (String part : savedParts) {
                                savedTrimmed.add(StringExtensions.trim(part).toString());
                            }
                            Set<String> savedSet = CollectionExtensions.toMutableSet(savedTrimmed);
                            Iterable<String> loadedParts = (Iterable<String>) StringExtensions.splitDefault(loadedInfo.achieveDataSet, new String[]{","}, 0, 6);
                            ArrayList<String> loadedTrimmed = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(loadedParts, 10));
                            for (String part : loadedParts) {
                                loadedTrimmed.add(StringExtensions.trim(part).toString());
                            }
                            Set<String> loadedSet = CollectionExtensions.toMutableSet(loadedTrimmed);
                            Set<String> mergedSet = CollectionExtensions.toMutableSet(savedSet);
                            // The helper adds the loaded parts into the merged set.
                            kotlin.collections.CollectionsKt.addAll(mergedSet, loadedSet);
                            // The list entry is changed in place, so anyone holding the same
                            // AchievementInfo object sees the merged values.
                            achievementInfo.achieveDataSet = CollectionExtensions.joinToString(mergedSet, null, null, null, null, 63);
                            // The level never drops: saved 2 and loaded 3 give 3, while saved 4
                            // and loaded 1 keep 4.
                            achievementInfo.collectLevel = Math.max(achievementInfo.collectLevel, loadedInfo.collectLevel);
                        }
                        continue nextLoaded;
                    }
                }
                // The database row object itself is appended, not a copy.
                arrayList.add(loadedInfo);
            }
        }
        // The reassignment is needed for the null case, where arrayList is a new list rather than
        // the field's own.
        this.achievements = arrayList;
    }

    public final void setAchievements(@Nullable ArrayList<AchievementInfo> achievements) {
        this.achievements = achievements;
    }

    public SaveGameAchievementData(ArrayList achievements, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : achievements);
    }

    @Override // com.norsalix.art.model.SaveGameBaseData
    @WorkerThread
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<AchievementInfo> arrayList = this.achievements;
        // A null or empty list returns before any database access, so applying an empty save never
        // reaches the write block.
        if (arrayList != null && !arrayList.isEmpty()) {
            AchievementDaoHolder dao = DaoProvider.get().getTaskDao();
            DBUtil.performBlocking(dao.database, false, true, new AchievementWriteBlock(0, dao, arrayList));
        }
    }
}

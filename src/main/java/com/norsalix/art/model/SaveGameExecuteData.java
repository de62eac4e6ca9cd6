/*
 * Carries the list of ExecuteState records in a save and exchanges it with the local database
 * through the collection DAO from DaoProvider. getLocalData and mergeLocalData both read every
 * stored entry with loadAllEntries, and mergeLocalData combines those entries with the saved list
 * by id. applyToLocal hands a non-empty list to a DAO write task that runs as a blocking database
 * call. The database-touching methods are marked @WorkerThread because those calls block.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.util.DBUtil;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.DaoProvider;
import com.ixvonix.lib.DaoWriteLambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.EventQueryDao;
import com.ixvonix.lib.Intrinsics;
import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameExecuteData extends SaveGameBaseData {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Null after default construction or when the JSON has no list; mergeLocalData replaces null
     * with a copy of the local entries.
     */
    @JsonField(name = {"execute_list"})
    @Nullable
    private ArrayList<ExecuteState> executeList;

    @Nullable
    public ArrayList<ExecuteState> getExecuteList() {
        return this.executeList;
    }

    public void setExecuteList(@Nullable ArrayList<ExecuteState> arrayList) {
        this.executeList = arrayList;
    }

    public SaveGameExecuteData(@Nullable ArrayList<ExecuteState> executeList) {
        this.executeList = executeList;
    }

    // Uses null when bit 0 of mask is set.
    public SaveGameExecuteData(ArrayList arrayList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : arrayList);
    }

    /**
     * Mask 1 selects null for the list.
     */
    public SaveGameExecuteData() {
        this(null, 1, null);
    }

    @Override
    @WorkerThread
    public void applyToLocal(@NotNull Context context) {
        Collection collection = this.executeList;
        // A null or empty list writes nothing, so local entries are never removed through this
        // path.
        if (!(collection == null || collection.isEmpty())) {
            EventQueryDao dao = DaoProvider.get().getCollectionDao();
            // The task carries the DAO and the saved list to write.
            DaoWriteLambda task = new DaoWriteLambda(11, dao, collection);
            // Room's performBlocking runs the task against the DAO's database and waits for it to
            // finish; the flags mark the call as not read-only and as running inside a
            // transaction.
            DBUtil.performBlocking(dao.db, false, true, task);
        }
    }

    @Override
    @WorkerThread
    public void mergeLocalData(@NotNull Context context, boolean needLoadLocalData, boolean isReplace) {
        // The local entries are loaded up front, even on the paths that only copy them.
        List<ExecuteState> it = DaoProvider.get().getCollectionDao().loadAllEntries();
        ArrayList<ExecuteState> arrayList = null;
        // Local data replaces the saved list entirely, in a new ArrayList so later changes do not
        // touch the DAO's result.
        if (needLoadLocalData) {
            arrayList = new ArrayList<>(it);
        } else {
            ArrayList<ExecuteState> mergedList = this.executeList;
            // With no saved list, the result is a copy of the local entries.
            if (mergedList == null) {
                mergedList = new ArrayList<>(it);
            } else if (!needLoadLocalData) {
                // Update states already in the list, append the others.
                localLoop:
                for (ExecuteState executeState : it) {
                    // Scans linearly for a saved entry with the same id. On a match, that entry
                    // takes the local entry's values through copyFrom and the outer loop moves on,
                    // so each local entry updates at most the first match.
                    Iterator<ExecuteState> iterator = mergedList.iterator();
                    while (iterator.hasNext()) {
                        ExecuteState mergedState = iterator.next();
                        if (Intrinsics.areEqual(executeState.id, mergedState.id)) {
                            mergedState.copyFrom(executeState);
                            continue localLoop;
                        }
                    }
                    // Reached only when no entry shares the id. For example, saved ids A and B
                    // with local ids B and C give A, then B updated from local, then C appended.
                    // The list grows in place, so entries appended here are also compared against
                    // later local ids.
                    mergedList.add(executeState);
                }
            }
            arrayList = mergedList;
        }
        // Stores the result; when the saved list was merged, this is the same list object, changed
        // in place, and isReplace is not consulted on any path.
        this.executeList = arrayList;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Nothing is cleared here; stored entries remain in the database.
         */
        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
        }

        @WorkerThread
        @NotNull
        public final SaveGameExecuteData getLocalData(@NotNull Context context) {
            // Reads every stored entry and wraps a copy in a new instance; the context is not
            // used.
            List<ExecuteState> it = DaoProvider.get().getCollectionDao().loadAllEntries();
            return new SaveGameExecuteData(new ArrayList<ExecuteState>(it));
        }
    }
}

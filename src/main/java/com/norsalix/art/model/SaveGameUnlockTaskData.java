/*
 * Holds the list of unlock tasks carried in a saved game and moves it between that save and the
 * local Room database reached through DaoProvider.lock. applyToLocal writes a loaded save into the
 * database. mergeLocalData can overwrite the in-memory list with the database contents.
 * Companion.getLocalData builds a fresh instance from the database. The list is the single field
 * the matching mapper reads and writes, under the key unlock_task_list. The database methods block
 * and are marked for worker threads.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.util.DBUtil;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.DaoBoundStatement;
import com.ixvonix.lib.DaoProvider;
import com.ixvonix.lib.DaoStatement;
import com.ixvonix.lib.SharedCompanion;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.UnlockTaskDao;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameUnlockTaskData extends SaveGameBaseData {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Null means no list was present. The mapper also stores null when the JSON value is not an
     * array.
     */
    @JsonField(name = {"unlock_task_list"})
    @Nullable
    private ArrayList<UnlockTaskInfo> unlockList;

    /**
     * The mapper calls this to create an empty instance before filling it. Mask 1 selects the
     * default: (1 & 1) != 0, so the list starts as null.
     */
    public SaveGameUnlockTaskData() {
        this(null, 1, null);
    }

    public SaveGameUnlockTaskData(@Nullable ArrayList<UnlockTaskInfo> unlockList) {
        this.unlockList = unlockList;
    }

    /**
     * Bit 0 of mask chooses between the given list and the default null. A mask of 0 keeps
     * arrayList.
     */
    public SaveGameUnlockTaskData(ArrayList arrayList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : arrayList);
    }

    @Nullable
    public final ArrayList<UnlockTaskInfo> getUnlockList() {
        return this.unlockList;
    }

    public final void setUnlockList(@Nullable ArrayList<UnlockTaskInfo> unlockList) {
        this.unlockList = unlockList;
    }

    @Override
    @WorkerThread
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<UnlockTaskInfo> arrayList = this.unlockList;
        // A missing or empty list returns before any database call, so restoring such a save keeps
        // the tasks already stored locally instead of clearing them.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        SharedCompanion holder = DaoProvider.lock;
        // Clear the stored unlock tasks, then insert the saved ones
        UnlockTaskDao clearDao = holder.getDb().unlockTaskDao();
        // Both calls pass false for read-only and true for in-transaction, so they run as writes.
        // They are two separate blocking calls. The clear must run first so that the inserted list
        // is the only content afterwards.
        DBUtil.performBlocking(clearDao.db, false, true, new DaoStatement(5));
        UnlockTaskDao insertDao = holder.getDb().unlockTaskDao();
        DBUtil.performBlocking(insertDao.db, false, true, new DaoBoundStatement(11, insertDao, arrayList));
    }

    @Override
    @WorkerThread
    public void mergeLocalData(@NotNull Context context, boolean useLocal, boolean extraFlag) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (useLocal) {
            UnlockTaskDao dao = DaoProvider.lock.getDb().unlockTaskDao();
            // Read all stored unlock tasks
            List<UnlockTaskInfo> stored = (List<UnlockTaskInfo>) DBUtil.performBlocking(dao.db, true, true, new DaoStatement(6));
            // Copied into a new ArrayList because the field is typed as ArrayList while the query
            // returns a List.
            ArrayList<UnlockTaskInfo> arrayList = new ArrayList<>(stored);
            this.unlockList = arrayList;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @WorkerThread
        @NotNull
        public final SaveGameUnlockTaskData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            UnlockTaskDao dao = DaoProvider.lock.getDb().unlockTaskDao();
            ArrayList unlockList = new ArrayList((List<UnlockTaskInfo>) DBUtil.performBlocking(dao.db, true, true, new DaoStatement(6)));
            return new SaveGameUnlockTaskData(unlockList);
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }
}

/*
 * Holds a gift list for a save game and moves it between the save and the local Room database. The
 * Companion reads the current database rows into a new instance, and mergeLocalData replaces the
 * list with those rows when overwrite is set. applyToLocal writes a non-empty list back. The JSON
 * mapper fills and reads giftList through the accessors. The database calls block, and the methods
 * that make them are marked WorkerThread.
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
import com.ixvonix.lib.GiftDaoHolderB;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.RoomQueryFunction;
import com.norsalix.art.database.entity.Gift;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameGiftData extends SaveGameBaseData {
    @NotNull
    public static final SaveGameGiftData.Companion Companion = new SaveGameGiftData.Companion(null);

    public SaveGameGiftData() {
        this(null);
    }

    @JsonField(name = "gift_list")
    @Nullable private ArrayList<Gift> giftList;

    // Default-argument constructor: bit 0 of the mask selects the default for giftList
    public SaveGameGiftData(ArrayList giftList, int mask, DefaultConstructorMarker marker) {
        // Mask 1 ignores the giftList argument and stores null; mask 0 keeps the argument.
        this((mask & 1) != 0 ? null : giftList);
    }

    public SaveGameGiftData(@Nullable ArrayList<Gift> giftList) {
        super();
        this.giftList = giftList;
    }

    public final @Nullable ArrayList<Gift> getGiftList() {
        return this.giftList;
    }

    public final void setGiftList(@Nullable ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }

    @WorkerThread
    @Override
    public void mergeLocalData(@NotNull Context context, boolean overwrite, boolean isCopy) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only overwrite replaces the list. Otherwise the saved list stays as it is, and isCopy
        // has no effect here.
        if(overwrite) {
            GiftDaoHolderB historyDao = DaoProvider.get().getHistoryDao();
            // The flags true, true ask Room for a read-only transaction. The rows are copied into
            // a new ArrayList to match the field's type.
            List<Gift> gifts = (List<Gift>) DBUtil.performBlocking(historyDao.db, true, true, new RoomQueryFunction(12));
            this.giftList = new ArrayList<>(gifts);
        }
    }

    @WorkerThread
    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Collection<Gift> giftState = this.giftList;
        // A null or empty list writes nothing, so restoring an empty save leaves the local gifts
        // untouched.
        if (giftState != null && !giftState.isEmpty()) {
            DaoProvider database = DaoProvider.get();
            // both steps run as blocking write transactions on the database
            GiftDaoHolderB historyDao = database.getHistoryDao();
            // RoomQueryFunction(13) runs before the list is handed to DaoWriteLambda, and both
            // calls block until their transaction finishes.
            DBUtil.performBlocking(historyDao.db, false, true, new RoomQueryFunction(13));
            GiftDaoHolderB insertDao = database.getHistoryDao();
            DBUtil.performBlocking(insertDao.db, false, true, new DaoWriteLambda(13, insertDao, giftState));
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
        public final SaveGameGiftData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            GiftDaoHolderB historyDao = DaoProvider.get().getHistoryDao();
            // Runs the same read-only query as mergeLocalData, so a fresh snapshot and an
            // overwrite merge produce the same list.
            List<Gift> gifts = (List<Gift>) DBUtil.performBlocking(historyDao.db, true, true, new RoomQueryFunction(12));
            ArrayList<Gift> giftList = new ArrayList<>(gifts);
            return new SaveGameGiftData(giftList);
        }
        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }
}

/*
 * Holds the resource-state rows of a saved game and moves them between that snapshot and the local
 * database reached through DaoProvider. getLocalData builds a snapshot from every row the DAO
 * returns. applyToLocal hands the snapshot's rows to the DAO inside a blocking database call.
 * mergeLocalData folds the local rows into the snapshot before it is kept. The database methods
 * are marked @WorkerThread, so callers run them off the main thread.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.util.DBUtil;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.DaoProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.DispatchedLambda;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceStateDao;
import com.norsalix.art.database.entity.ResourceState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameResourceData extends SaveGameBaseData {
    @NotNull
    public static final Companion Companion = new Companion();

    @JsonField(name = "resource_list")
    @Nullable
    private ArrayList<ResourceState> resourceList;

    public SaveGameResourceData() {
        // Mask 1 marks the list as defaulted, so this constructor ends with a null list.
        this(null, 1, null);
    }

    public SaveGameResourceData(@Nullable ArrayList<ResourceState> resourceList) {
        this.resourceList = resourceList;
    }

    public SaveGameResourceData(ArrayList resourceList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask replaces the passed list with null, and any mask without that bit
        // keeps the list.
        this((mask & 1) != 0 ? null : resourceList);
    }

    @Nullable
    public final ArrayList<ResourceState> getResourceList() {
        return this.resourceList;
    }

    public final void setResourceList(@Nullable ArrayList<ResourceState> resourceList) {
        this.resourceList = resourceList;
    }

    @Override
    @WorkerThread
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.j(context, "context");
        ArrayList<ResourceState> resourceList = this.resourceList;
        // A null or empty list returns before the DAO is fetched, so no database work happens.
        if (resourceList == null || resourceList.isEmpty()) {
            return;
        }
        ResourceStateDao resourceStateDao = DaoProvider.get().getLayerDao();
        resourceStateDao.getClass();
        // The lambda is built from the DAO and the list and run synchronously against the DAO's
        // database, so this method returns only after performBlocking finishes.
        DispatchedLambda dispatchedLambda = new DispatchedLambda(4, resourceStateDao, (List) resourceList);
        DBUtil.performBlocking(resourceStateDao.database, false, true, dispatchedLambda);
    }

    @Override
    @WorkerThread
    public void mergeLocalData(@NotNull Context context, boolean replaceWithLocal, boolean force) {
        Intrinsics.j(context, "context");
        ResourceStateDao resourceStateDao = DaoProvider.get().getLayerDao();
        List localList = resourceStateDao.getAll();
        if (replaceWithLocal) {
            // Discards the snapshot's list and replaces it with a new list holding the local rows.
            this.resourceList = new ArrayList<ResourceState>((Collection<? extends ResourceState>) localList);
        } else {
            ArrayList<ResourceState> mergedList;
            if (this.resourceList == null) {
                this.resourceList = new ArrayList<ResourceState>((Collection<? extends ResourceState>) localList);
            } else {
                mergedList = this.resourceList;
                // Every entry already in the snapshot is first reset to status "None". Only
                // entries that are later paired with a local row are overwritten by copyFrom, so
                // the unpaired ones keep "None".
                Iterator<ResourceState> iterator = mergedList.iterator();
                Intrinsics.i(iterator, "iterator(...)");
                while (iterator.hasNext()) {
                    ResourceState resourceState = iterator.next();
                    Intrinsics.i(resourceState, "next(...)");
                    resourceState.status = "None";
                }
                Iterator localIterator = localList.iterator();
                while (localIterator.hasNext()) {
                    boolean found = false;
                    ResourceState localState = (ResourceState) localIterator.next();
                    // Linear search. For each local row, the first snapshot entry whose id passes
                    // the check takes the local values, and the search stops there. With n local
                    // rows and m snapshot entries this makes up to n×m checks.
                    Iterator<ResourceState> mergedIterator = mergedList.iterator();
                    Intrinsics.i(mergedIterator, "iterator(...)");
                    while (mergedIterator.hasNext()) {
                        ResourceState mergedState = mergedIterator.next();
                        Intrinsics.i(mergedState, "next(...)");
                        if (!Intrinsics.c(localState.id, mergedState.id)) continue;
                        mergedState.copyFrom(localState);
                        found = true;
                        break;
                    }
                    // Local rows with no counterpart are appended as the local objects themselves.
                    // For example, snapshot ids {1,2} and local ids {2,3}, where only the id-2
                    // entries pair, end as 1 with "None", 2 copied from local, and 3 appended.
                    if (found) continue;
                    mergedList.add(localState);
                }
                this.resourceList = mergedList;
            }
        }
    }

    public static final class Companion {
        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.j(context, "context");
        }

        @WorkerThread
        @NotNull
        public final SaveGameResourceData getLocalData(@NotNull Context context) {
            Intrinsics.j(context, "context");
            // Copies the DAO's rows into a new list that the snapshot owns, so adding to or
            // removing from it does not change the list getAll returned.
            return new SaveGameResourceData(new ArrayList<ResourceState>((Collection<? extends ResourceState>) DaoProvider.get().getLayerDao().getAll()));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

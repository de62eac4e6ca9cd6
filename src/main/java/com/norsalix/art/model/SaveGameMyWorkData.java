/*
 * Holds the resource and execute lists for a save game and moves them between the save and the
 * local database through the layer and collection DAOs. The Companion snapshots both tables into a
 * new instance. mergeLocalData combines a restored instance with the current rows, either
 * replacing each list or merging it by id. applyToLocal writes each non-empty list back. The JSON
 * mapper fills the lists through the setters, so a restored instance may hold null lists, which
 * the merge handles like overwrite.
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
import com.ixvonix.lib.DispatchedLambda;
import com.ixvonix.lib.EventQueryDao;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceStateDao;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameMyWorkData extends SaveGameBaseData {
    @NotNull
    public static final SaveGameMyWorkData.Companion Companion = new SaveGameMyWorkData.Companion(null);

    /**
     * Both lists start null, so parse leaves a list null when its field is missing.
     */
    public SaveGameMyWorkData() {
        this(null,null);
    }

    @JsonField(name = "resource_list")
    private @Nullable ArrayList<ResourceState> resourceList;

    @JsonField(name = "execute_list")
    private @Nullable ArrayList<ExecuteState> executeList;

    // Default-argument constructor: each bit of the mask selects the default for one list
    public SaveGameMyWorkData(ArrayList resourceList, ArrayList executeList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls resourceList and bit 2 nulls executeList; a clear bit keeps the argument.
        this((mask & 1) != 0 ? null : resourceList, (mask & 2) != 0 ? null : executeList);
    }

    public SaveGameMyWorkData(@Nullable ArrayList<ResourceState> resourceList, @Nullable ArrayList<ExecuteState> executeList) {
        super();
        this.resourceList = resourceList;
        this.executeList = executeList;
    }

    public final @Nullable ArrayList<ResourceState> getResourceList() {
        return this.resourceList;
    }

    public final void setResourceList(@Nullable ArrayList<ResourceState> resourceList) {
        this.resourceList = resourceList;
    }

    public final @Nullable ArrayList<ExecuteState> getExecuteList() {
        return this.executeList;
    }

    public final void setExecuteList(@Nullable ArrayList<ExecuteState> executeList) {
        this.executeList = executeList;
    }


    @WorkerThread
    @Override
    public void mergeLocalData(@NotNull Context context, boolean overwrite, boolean isCopy) {
        Intrinsics.checkNotNullParameter(context, "context");
        DaoProvider database = DaoProvider.get();

        // The local rows are read before the branch because both overwrite and merge need them.
        List<ResourceState> tmpResourceList = database.getLayerDao().getAll();
        // overwrite copies the local rows and discards the restored list; this method never reads
        // isCopy.
        if(overwrite) {
            this.resourceList = new ArrayList(tmpResourceList);

        } else {
            // A save without a resource list takes a copy of the local rows, just as overwrite
            // does.
            if (this.resourceList == null) {
                this.resourceList = new ArrayList(tmpResourceList);
            } else
            {
                // reset status of current id set -> all to None
                Iterator iterator = this.resourceList.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(element, "next(...)");
                    ResourceState crr = (ResourceState) element;
                    crr.status = "None";
                }

                var currentLayerList = this.resourceList;
                boolean hasNext;
                // For each local row the saved list is scanned for the same id. A match is updated
                // in place with copyFrom; with no match the local row is appended. For example,
                // saved [A, B] and local [B', C] end as [A, B updated from B', C], with A's status
                // "None". The cost grows with the product of the two list sizes.
                for (ResourceState localState : tmpResourceList) {
                    Iterator savedIterator = currentLayerList.iterator();
                    Intrinsics.checkNotNullExpressionValue(savedIterator, "iterator(...)");

                    while (true) {
                        hasNext = savedIterator.hasNext();
                        if (!hasNext) {
                            // The break right after add ends this iterator before it can see the
                            // changed list. Later local rows are compared with the appended rows
                            // as well.
                            currentLayerList.add(localState);
                            break;
                        }

                        {
                            Object element = savedIterator.next();
                            Intrinsics.checkNotNullExpressionValue(element, "next(...)");
                            ResourceState savedState = (ResourceState) element;
                            if (Intrinsics.areEqual(localState.id, savedState.id)) {
                                savedState.copyFrom(localState);
                                break;
                            }
                        }
                    }
                }

                // The field already refers to currentLayerList, so this assignment keeps the same
                // list.
                this.resourceList = currentLayerList;
            }
        }

        // The execute list is merged the same way, except that no status is reset beforehand.
        List<ExecuteState> tmpExecuteList = database.getCollectionDao().loadAllEntries();

        if(overwrite) {
            this.executeList = new ArrayList(tmpExecuteList);
        } else {
            if (this.executeList == null) {
                this.executeList = new ArrayList(tmpExecuteList);
            } else if (!overwrite) {
                var currentExecuteList = this.executeList;
                boolean hasNext;
                for (ExecuteState localState : tmpExecuteList) {
                    Iterator savedIterator = currentExecuteList.iterator();
                    Intrinsics.checkNotNullExpressionValue(savedIterator, "iterator(...)");

                    while (true) {
                        hasNext = savedIterator.hasNext();
                        if (!hasNext) {
                            currentExecuteList.add(localState);
                            break;
                        }

                        {
                            Object element = savedIterator.next();
                            Intrinsics.checkNotNullExpressionValue(element, "next(...)");
                            ExecuteState savedState = (ExecuteState) element;
                            if (Intrinsics.areEqual(localState.id, savedState.id)) {
                                savedState.copyFrom(localState);
                                break;
                            }
                        }
                    }
                }

                this.executeList = currentExecuteList;
            }
        }
    }

    @WorkerThread
    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The fields are read into locals once, and each list is checked for null and emptiness on
        // its own, so one list can be written while the other is skipped.
        Collection<ResourceState> tmpResourceList = this.resourceList;
        Collection<ExecuteState> tmpExecuteList = this.executeList;
        DaoProvider database = DaoProvider.get();
        // each list is written in a blocking write transaction
        if (tmpResourceList != null && !tmpResourceList.isEmpty()) {
            ResourceStateDao layerDao = database.getLayerDao();
            DBUtil.performBlocking(layerDao.database, false, true, new DispatchedLambda(4, layerDao, tmpResourceList));
        }
        if (tmpExecuteList != null && !tmpExecuteList.isEmpty()) {
            EventQueryDao collectionDao = database.getCollectionDao();
            DBUtil.performBlocking(collectionDao.db, false, true, new DaoWriteLambda(11, collectionDao, tmpExecuteList));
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
        public final SaveGameMyWorkData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            DaoProvider database = DaoProvider.get();
            // Both DAO results are copied into new ArrayLists to match the field types.
            return new SaveGameMyWorkData(new ArrayList<ResourceState>(database.getLayerDao().getAll()),  new ArrayList<ExecuteState>(database.getCollectionDao().loadAllEntries()));
        }
        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }
}

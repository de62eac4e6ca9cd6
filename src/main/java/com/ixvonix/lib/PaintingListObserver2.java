/*
 * A single LiveData observer class serves a DailyListFragment in three roles chosen by kind. Kind
 * 0 handles paged brief-list resource states, kind 1 replaces the fragment's set of processing
 * ids, and any other kind refreshes the model on each string event. For a loaded list it stores
 * the snapshot, groups briefs by year and month, counts Done briefs per month into the adapter's
 * monthCounts, and schedules a TaskUnlockPresenter. refreshPending is set only for status ordinal
 * 1.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class PaintingListObserver2 implements Observer {
    /**
     * Selects the role used in onChanged: 0, 1, or anything else.
     */
    public final int kind;
    public final DailyListFragment owner;

    public PaintingListObserver2(DailyListFragment dailyListFragment, int i) {
        this.kind = i;
        this.owner = dailyListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DailyListFragment dailyListFragment = this.owner;
        switch (this.kind) {
            case 0:
                ResourceState2 resourceState2 = (ResourceState2) obj;
                // The null-safe reads serve only the log line; a null resource state is logged and
                // then ignored.
                LoadState loadState = resourceState2 != null ? resourceState2.status : null;
                String str = resourceState2 != null ? resourceState2.message : null;
                PagedList pagedList = resourceState2 != null ? (PagedList) resourceState2.data : null;
                Logger2.log("Lt", "onChange, status: " + loadState + ", message: " + str + ", data: " + (pagedList != null ? Integer.valueOf(pagedList.size()) : null));
                if (resourceState2 != null) {
                    // Branches on the status ordinal. Ordinal 0 stores the loaded list, 1 shows
                    // the empty state, and 2 shows the list with progress indicators. Any other
                    // ordinal throws.
                    switch (resourceState2.status.ordinal()) {
                        case 0:
                            // dateLimit is reset to today on every ordinal-0 update, even an empty
                            // one.
                            dailyListFragment.dateLimit = DailyListFragment.todayDate();
                            PagedList loadedList = (PagedList) resourceState2.data;
                            // A null PagedList counts as an empty list. snapshot() copies the
                            // currently loaded items, so later paging does not change briefs.
                            List loaded = loadedList != null ? loadedList.snapshot() : EmptyList.INSTANCE;
                            dailyListFragment.briefs = loaded;
                            if (((Collection) loaded).isEmpty()) {
                                dailyListFragment.showEmptyState();
                            } else {
                                List<PaintingTaskBrief> list = dailyListFragment.briefs;
                                if (list != null) {
                                    // group the briefs by year and month
                                    LinkedHashMap<Pair, List> linkedHashMap = new LinkedHashMap<>();
                                    // The LinkedHashMap keeps months in first-seen order: briefs
                                    // from months A, B, A give key A with two briefs, then key B
                                    // with one.
                                    for (PaintingTaskBrief brief : list) {
                                        // Kotlin Pair compares by value, so briefs with equal year
                                        // and month share one group.
                                        Pair namedKey = new Pair(brief.getDateYear(), brief.getDateMonth());
                                        List group = linkedHashMap.get(namedKey);
                                        if (group == null) {
                                            group = new ArrayList();
                                            linkedHashMap.put(namedKey, group);
                                        }
                                        group.add(brief);
                                    }
                                    for (Map.Entry<Pair, List> entry : linkedHashMap.entrySet()) {
                                        Pair namedKey2 = entry.getKey();
                                        Iterable iterable2 = entry.getValue();
                                        // Counts the briefs whose status is Done; a group with two
                                        // Done briefs and one other stores 2.
                                        int doneCount = 0;
                                        if (!((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty())) {
                                            for (Object item : iterable2) {
                                                // The negative check guards the counter against int
                                                // overflow.
                                                if (((PaintingTaskBrief) item).getExecuteStatus() == ExecuteStatus.Done && ++doneCount < 0) {
                                                    ListUtils.throwCountOverflow();
                                                    throw null;
                                                }
                                            }
                                        }
                                        // An uninitialized adapter throws, which aborts the rest
                                        // of the counting.
                                        DailyLegacyDetailAdapter dailyLegacyDetailAdapter = dailyListFragment.dailyListAdapter;
                                        if (dailyLegacyDetailAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
                                            throw null;
                                        }
                                        // Counts for months absent from this load stay in
                                        // monthCounts; only keys present here are overwritten.
                                        dailyLegacyDetailAdapter.monthCounts.put(namedKey2, Integer.valueOf(doneCount));
                                    }
                                }
                                FlagStore flagStore = FlagStore.INSTANCE;
                                // Unlock presentation is scheduled only when the load had at least
                                // one brief.
                                FlagStore.schedule(new TaskUnlockPresenter(dailyListFragment));
                            }
                            // Runs for empty and non-empty loads alike.
                            dailyListFragment.refreshPending = false;
                            break;
                        case 1:
                            dailyListFragment.showEmptyState();
                            // This is the only branch that sets the flag; the other two statuses
                            // clear it.
                            dailyListFragment.refreshPending = true;
                            break;
                        case 2:
                            // Each required view is checked in turn. The first missing one throws,
                            // naming it as an uninitialized property, before any later view
                            // changes.
                            View view = dailyListFragment.recyclerView;
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                                View view2 = dailyListFragment.emptyView;
                                if (view2 != null) {
                                    view2.setVisibility(View.GONE);
                                    View view4 = dailyListFragment.progressBar;
                                    if (view4 != null) {
                                        view4.setVisibility(View.VISIBLE);
                                        // The loading view is shown only when no load is already
                                        // flagged as in progress.
                                        if (!dailyListFragment.loadingInProgress) {
                                            View view5 = dailyListFragment.loadingView;
                                            if (view5 != null) {
                                                view5.setVisibility(View.VISIBLE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                                                throw null;
                                            }
                                        }
                                        // Reached only when all three views exist.
                                        dailyListFragment.refreshPending = false;
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("headerProgressBar");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rvDailyList");
                                throw null;
                            }
                        default:
                            // An unexpected status ordinal ends in an exception instead of being
                            // ignored.
                            throw new com.facebook.bolts.h();
                    }
                }
                return;
            case 1:
                Set set = (Set) obj;
                // Clearing and then adding makes processingIds equal to the new set, which drops
                // ids that are no longer present.
                dailyListFragment.processingIds.clear();
                dailyListFragment.processingIds.addAll(set);
                return;
            default:
                String str2 = (String) obj;
                DailyTaskViewModel dailyListModel = dailyListFragment.model;
                if (dailyListModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                // Every event here refreshes the model with false; a missing model throws first.
                dailyListModel.refresh(false);
                return;
        }
    }
}

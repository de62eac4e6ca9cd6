/*
 * Routes observed updates to one of four targets, chosen by the constructor used: a daily detail
 * screen, a painting list page, a task list adapter, or the library fragment. onChanged tests
 * dailyActivity, then page, then adapter, and reaches the kind switch only when all three are
 * null. The library fragment's kind 0 path rebuilds the category list, stores it in the fragment,
 * and adds optional entries controlled by flags in "misc_prefs". It then points the pager adapter
 * at that list, picks the highlighted tab, and republishes the cached GIF view model's list
 * filtered against the categories. Any other kind fills the fragment's GifPlayer from a loaded GIF
 * list, or hides the player on error.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.DailyDetailActivity;
import com.norsalix.art.activity.DailyDetailActivity$CollectStatusCallback;
import com.norsalix.art.model.PaintingTaskBrief;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Observes a ResourceState2; kind 0 handles the task category list, any other kind handles the GIF
 * list for the fragment's image player. Made for a task list adapter (kind 2), it follows the
 * paged list's load state instead.
 */
public final class TaskListObserver implements Observer {
    /**
     * Read only in the fragment branch of onChanged. The other targets are dispatched by which
     * reference field is non-null, so their kind has no effect there.
     */
    public final int kind;
    public final LibraryTaskListFragment fragment;
    /** Kind 2: the task list adapter whose paged list's load state this follows. */
    public final TaskListAdapter adapter;

    /**
     * Used for the library fragment: kind 0 handles categories and any other kind handles GIFs.
     */
    public TaskListObserver(LibraryTaskListFragment libraryTaskListFragment, int i) {
        this.kind = i;
        this.fragment = libraryTaskListFragment;
        this.adapter = null;
    }

    /**
     * fragment stays null here, so onChanged takes the adapter branch and never casts the value to
     * ResourceState2.
     */
    public TaskListObserver(TaskListAdapter adapter, int i) {
        this.kind = i;
        this.fragment = null;
        this.adapter = adapter;
    }

    /** Kinds 0 (gallery) and 1 (collection): the list page whose tasks this delivers. */
    public PaintingTaskListFragment page;

    /**
     * Only page is set. Because dailyActivity is null, onChanged sends every value to
     * deliverToPage.
     */
    public TaskListObserver(PaintingTaskListFragment page, android.app.Activity activity, int i) {
        this.kind = i;
        this.fragment = null;
        this.adapter = null;
        this.page = page;
    }

    /** Kind 1: the daily screen whose card's tasks this delivers. */
    public DailyDetailActivity dailyActivity;

    /**
     * dailyActivity takes priority over every other target in onChanged.
     */
    public TaskListObserver(DailyDetailActivity dailyActivity, int i) {
        this.kind = i;
        this.fragment = null;
        this.adapter = null;
        this.dailyActivity = dailyActivity;
    }

    /**
     * The daily card's task list (a load state): while it loads the loading view shows; a loaded
     * list gets its collect flags from the stored collected tasks and goes to the list; a failed
     * load settles the list or empty state.
     */
    private void deliverToDaily(ResourceState2 state) {
        // A null state is ignored, so nothing changes on screen.
        if (state == null) {
            return;
        }
        if (state.status == LoadState.LOADING) {
            // The loading view appears only over an empty list. A reload while earlier tasks are
            // shown keeps them visible without the overlay.
            if (dailyActivity.paintingTaskAdapter.getItemCount() == 0) {
                dailyActivity.loadingView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // An ERROR state and a SUCCESS state with null data both give null here and end in
        // updateEmptyState.
        List<PaintingTaskBrief> briefs = state.status == LoadState.SUCCESS ? (List<PaintingTaskBrief>) state.data : null;
        if (briefs == null) {
            dailyActivity.updateEmptyState();
            return;
        }
        // The callback gets its own ArrayList copy of the briefs, so later changes to state.data
        // do not change the list it works on.
        FlagStore.schedule(new DailyDetailActivity$CollectStatusCallback(new ArrayList<>(briefs), dailyActivity));
    }

    @Override
    public final void onChanged(Object obj) {
        // The order of these checks decides the target; see the overview.
        if (this.dailyActivity != null) {
            deliverToDaily((ResourceState2) obj);
            return;
        }
        if (this.page != null) {
            deliverToPage(obj);
            return;
        }
        if (this.adapter != null) {
            // Only a PaintingTaskListAdapter gets reportStatus, and only when the value is a
            // LoadState. Other adapters just get the footer refresh below.
            if (this.adapter instanceof PaintingTaskListAdapter && obj instanceof LoadState) {
                ((PaintingTaskListAdapter) this.adapter).reportStatus((LoadState) obj);
            }
            // A new load state (LoadState) of the paged list: the footer row, which shows it, is
            // drawn again.
            if (this.adapter.getHasFooter() && this.adapter.getItemCount() > 0) {
                // The footer is the last position. For example, with 21 items position 20 is
                // redrawn. The count > 0 guard keeps the position from becoming -1.
                this.adapter.notifyItemChanged(this.adapter.getItemCount() - 1);
            }
            return;
        }
        // Reached only for the fragment constructor. A value that is not a ResourceState2 throws
        // ClassCastException here.
        ResourceState2 resourceState2 = (ResourceState2) obj;
        switch (this.kind) {
            case 0:
                LibraryTaskListFragment libraryTaskListFragment = this.fragment;
                // Only SUCCESS does anything for kind 0. LOADING, ERROR and a null state leave the
                // fragment unchanged.
                if ((resourceState2 != null ? resourceState2.status : null) == LoadState.SUCCESS) {
                    String string;
                    List list = (List) resourceState2.data;
                    Object found = null;
                    ArrayList arrayList2;
                    if (list != null) {
                        ArrayList newArrayList = CollectionUtils2.toArrayList(list);
                        ArrayList copied = new ArrayList();
                        // Each element is cast to LibraryTaskData, so a list holding any other
                        // type fails here with ClassCastException.
                        for (Object item : newArrayList) {
                            copied.add((LibraryTaskData) item);
                        }
                        arrayList2 = CollectionUtils2.toArrayList(copied);
                    } else {
                        arrayList2 = null;
                    }
                    // Stored before the optional entries are added, so mainTaskList later holds
                    // those entries as well.
                    libraryTaskListFragment.setMainTaskList(arrayList2);
                    if (arrayList2 != null) {
                        LibraryTaskData libraryTaskData2;
                        // Find the task category whose English name is "new"
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Name name = ((LibraryTaskData) next).getName();
                            String english = name != null ? name.getEnglish() : null;
                            String toLowerCase;
                            if (english != null) {
                                // Locale.ROOT keeps case folding independent of the device locale,
                                // so "New" and "NEW" both match "new" on every device.
                                String toLowerCase2 = english.toLowerCase(Locale.ROOT);
                                Checks.checkNotNullExpression(toLowerCase2, "toLowerCase(...)");
                                toLowerCase = toLowerCase2;
                            } else {
                                toLowerCase = null;
                            }
                            if (Checks.equalTo(toLowerCase, "new")) {
                                found = next;
                                // The first matching category wins, and later ones with the same
                                // name are ignored.
                                break;
                            }
                        }
                        libraryTaskData2 = (LibraryTaskData) found;
                        if (libraryTaskData2 != null) {
                            string = libraryTaskData2.resolveKey();
                        } else {
                            string = null;
                        }
                    } else {
                        string = null;
                    }
                    // A null or blank key leaves the previously stored "prefNewCategoryKey"
                    // untouched.
                    if (!(string == null || StringUtils.isBlank(string))) {
                        Prefs.putString("prefNewCategoryKey", string);
                    }
                    Context activity = libraryTaskListFragment.getActivity();
                    if (activity != null) {
                        Context applicationContext;
                        // Mode 0 is Context.MODE_PRIVATE. All list changes from here to the tab
                        // selection are skipped when the fragment has no activity.
                        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                        Checks.checkNotNullExpression(sharedPreferences, "getSharedPreferences(...)");
                        if (sharedPreferences.getBoolean("prefShowPushGiftTaskList", false)) {
                            ArrayList arrayList3 = libraryTaskListFragment.getMainTaskList();
                            if (arrayList3 != null) {
                                // The gift entry goes in at index min(size, 4). With 10 categories
                                // it becomes the fifth tab; with 3 it is appended at index 3.
                                arrayList3.add(Math.min(arrayList3.size(), 4), (LibraryTaskData) LibraryTaskData.LAZY_NAME_TYPE.getValue());
                            }
                        }
                        applicationContext = activity.getApplicationContext();
                        SharedPreferences sharedPreferences2 = applicationContext.getSharedPreferences("misc_prefs", 0);
                        Checks.checkNotNullExpression(sharedPreferences2, "getSharedPreferences(...)");
                        // The test flag appends two entries at the end, the channel entry before
                        // the achievement entry.
                        if (sharedPreferences2.getBoolean("prefShowTestList", false)) {
                            ArrayList arrayList4 = libraryTaskListFragment.getMainTaskList();
                            if (arrayList4 != null) {
                                arrayList4.add((LibraryTaskData) LibraryTaskData.LAZY_CHANNEL_TYPE.getValue());
                            }
                            arrayList4 = libraryTaskListFragment.getMainTaskList();
                            if (arrayList4 != null) {
                                arrayList4.add((LibraryTaskData) LibraryTaskData.LAZY_ACHIEVEMENT_TYPE.getValue());
                            }
                        }
                        ArrayList arrayList5 = libraryTaskListFragment.getMainTaskList();
                        if (arrayList5 != null) {
                            IdleHandlerRegistry dispatcher = IdleHandlerRegistry.instance;
                            // An idle handler of kind 1 is queued before the pager is refreshed,
                            // and one of kind 0 after the tab is selected.
                            dispatcher.add(libraryTaskListFragment, new LibraryIdleHandler(libraryTaskListFragment, 1));
                            TaskPagerAdapter pagerAdapter = libraryTaskListFragment.pagerAdapter;
                            if (pagerAdapter == null) {
                                // A pager adapter that was never set throws here, so this path
                                // needs the fragment's views to be set up first.
                                Checks.throwUninitialized("pagerAdapter");
                                throw null;
                            }
                            // The adapter's items point at the same list object as mainTaskList,
                            // so later changes to one show in the other.
                            pagerAdapter.items = arrayList5;
                            ViewPager2 pager = libraryTaskListFragment.pager;
                            if (pager == null) {
                                Checks.throwUninitialized("pager");
                                throw null;
                            }
                            RecyclerView.Adapter adapter = pager.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // highlightedTabIndex is static, so it outlives fragment instances,
                            // and -1 means no tab was chosen yet.
                            int i = LibraryTaskListFragment.highlightedTabIndex;
                            if (i == -1) {
                                LibraryTaskListFragment.highlightedTabIndex = libraryTaskListFragment.getDefaultTaskIndex();
                            } else if (libraryTaskListFragment.isTaskListDirty() && System.currentTimeMillis() - libraryTaskListFragment.getLastStartTimeMillis() < 3000) {
                                libraryTaskListFragment.setTaskListDirty(false);
                                LibraryTaskListFragment.highlightedTabIndex = libraryTaskListFragment.getDefaultTaskIndex();
                            }
                            libraryTaskListFragment.selectTab(LibraryTaskListFragment.highlightedTabIndex);
                            dispatcher.add(libraryTaskListFragment, new LibraryIdleHandler(libraryTaskListFragment, 0));
                        }
                    }
                    // Filtering runs even when the fragment has no activity. It uses mainTaskList
                    // as stored, with or without the optional entries.
                    GifListViewModel gifListViewModel = AppContextHolder.cachedInstance;
                    if (gifListViewModel != null) {
                        ArrayList list2 = libraryTaskListFragment.getMainTaskList();
                        if (list2 != null) {
                            GifInfoList gifInfoList = gifListViewModel.gifInfoList;
                            // Keep type-18 GIFs only when a task with the same reference key exists
                            ArrayList filteredGifs = new ArrayList();
                            for (GifInfo gifInfo : gifInfoList.getGifList()) {
                                // GIFs of other types are always kept. A type-18 GIF with
                                // reference key "k9" survives only if some category's key equals
                                // "k9".
                                if (gifInfo.getGifType() == 18) {
                                    LibraryTaskData match = null;
                                    for (Object task : list2) {
                                        if (Checks.equalTo(((LibraryTaskData) task).getKey(), gifInfo.getReferenceKey())) {
                                            match = (LibraryTaskData) task;
                                            break;
                                        }
                                    }
                                    if (match == null) {
                                        continue;
                                    }
                                }
                                filteredGifs.add(gifInfo);
                            }
                            gifInfoList.setGifList(filteredGifs);
                            // The filtered list is written into the same GifInfoList object and
                            // then published again as a fresh SUCCESS state.
                            gifListViewModel.gifs.setValue(new ResourceState2(LoadState.SUCCESS, gifListViewModel.gifInfoList, null));
                        }
                    }
                }
                return;
            default:
                LibraryTaskListFragment libraryTaskListFragment2 = this.fragment;
                // Only SUCCESS with non-null data fills the player. ERROR hides it (below), and
                // LOADING or a null state does nothing.
                if (resourceState2 != null && resourceState2.status == LoadState.SUCCESS) {
                    GifInfoList gifInfoList2 = (GifInfoList) resourceState2.data;
                    if (gifInfoList2 != null) {
                        GifPlayer gifPlayer = libraryTaskListFragment2.imagePlayer;
                        if (gifPlayer != null) {
                            List<GifInfo> gifList = gifInfoList2.getGifList();
                            if (gifList != null) {
                                gifPlayer.gifList = gifList;
                                // The unsorted list is replaced at once by the result of
                                // sortedWith using ComparatorFactory(10). When getGifList returns
                                // null, the player keeps its previous list.
                                gifPlayer.gifList = CollectionUtils2.sortedWith(gifList, new ComparatorFactory(10));
                            }
                            // An empty list leaves the player's visibility as it was.
                            if (!((List) gifPlayer.gifList).isEmpty()) {
                                ((CoordinatorLayout) gifPlayer.viewGroup).setVisibility(View.VISIBLE);
                            }
                            for (GifInfo gifInfo : (List<GifInfo>) gifPlayer.gifList) {
                                // extra is assigned only after this loop, so the loop sees the
                                // value extra held before this delivery. On the first delivery
                                // that may be nothing, in which case no parent tasks are queued.
                                ImageListener imageListener = (ImageListener) gifPlayer.extra;
                                if (imageListener != null) {
                                    String referenceKey = gifInfo.getReferenceKey();
                                    String parentKey = gifInfo.getParentKey();
                                    GifImageListener gifImageListener = (GifImageListener) imageListener;
                                    // A GIF without a reference key throws here. Reaching this
                                    // needs a non-null listener.
                                    Checks.checkParameterNotNull(referenceKey, "id");
                                    if (parentKey != null) {
                                        LibraryTaskListFragment owner = gifImageListener.fragment;
                                        // For each GIF that has a parent key, a ParentKeyTask is
                                        // queued on the idle registry for the listener's own
                                        // fragment.
                                        IdleHandlerRegistry.instance.add(owner, new ParentKeyTask(owner, referenceKey, parentKey));
                                    }
                                }
                            }
                            // Playback starts from the first GIF of the sorted list, and the timer
                            // is restarted.
                            gifPlayer.showGif(0);
                            gifPlayer.restartTimer();
                            ((ImageView) gifPlayer.closeIcon).setOnClickListener(new GalleryClickListener(libraryTaskListFragment2, 1));
                            GifImageListener listener = libraryTaskListFragment2.listener;
                            Checks.checkParameterNotNull(listener, "listener");
                            gifPlayer.extra = listener;
                        } else {
                            Checks.throwUninitialized("imagePlayer");
                            throw null;
                        }
                    }
                } else if ((resourceState2 != null ? resourceState2.status : null) == LoadState.ERROR) {
                    GifPlayer gifPlayer2 = libraryTaskListFragment2.imagePlayer;
                    if (gifPlayer2 != null) {
                        ((CoordinatorLayout) gifPlayer2.viewGroup).setVisibility(View.GONE);
                        ((Timer) gifPlayer2.timer).cancel();
                        ((Timer) gifPlayer2.timer).purge();
                    } else {
                        Checks.throwUninitialized("imagePlayer");
                        throw null;
                    }
                }
                return;
        }
    }

    /**
     * A list page's tasks: a paged list goes to the adapter as it is, a plain list (or a loaded
     * state's list) replaces the adapter's items; an error state shows the page's empty view.
     */
    private void deliverToPage(Object value) {
        PaintingTaskListFragment page = this.page;
        // A detached page, or one without a view, ignores the update so no views are touched.
        if (!page.isAdded() || page.getView() == null) {
            return;
        }
        Object data = value;
        if (value instanceof ResourceState2) {
            ResourceState2 state = (ResourceState2) value;
            // LOADING is ignored for pages; any list already shown stays as it is.
            if (state.status == LoadState.LOADING) {
                return;
            }
            if (state.status == LoadState.ERROR) {
                page.refreshList(true);
                return;
            }
            data = state.data;
        }
        // PagedList is itself a List, so it must be tested first; otherwise it would take the
        // updateOriginList path.
        if (data instanceof androidx.paging.PagedList) {
            page.mPaintingTaskAdapter.submitList((androidx.paging.PagedList) data);
        } else if (data instanceof List) {
            page.mPaintingTaskAdapter.updateOriginList((List) data);
        }
        // Values that are neither a list nor a paged list, including null data, still mark the
        // page loaded and refresh it without the error flag.
        page.isListLoaded().setValue(true);
        page.refreshList(false);
    }
}

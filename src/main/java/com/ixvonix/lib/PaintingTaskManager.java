package com.ixvonix.lib;

import android.content.Context;
import android.os.Looper;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * App-wide task helpers.
 */
public final class PaintingTaskManager {
    /** The unique work of the local push check; a new schedule replaces the pending one. */
    public static final String LOCAL_PUSH_WORK = "LocalPushWorker";

    private PaintingTaskManager() {
    }

    /** The one instance StatsHolder holds (kind 20); its callers read it before the static members. */
    PaintingTaskManager(int kind) {
    }

    /** Reports a caught error to the crash reporter without ending the app. */
    public static void reportNonFatal(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /** The paged task lists by list key (loadTaskList), made once per key. */
    private static final java.util.Map<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norsalix.art.model.PaintingTaskBrief>>> pagedTaskLists = new java.util.HashMap<>();

    /**
     * Loads a task list's tasks from the content server page by page (PaintingTaskDataSource,
     * pages of 100) into the list's live data (PaintingTaskListModel.liveDataFor), and returns it:
     * LOADING, then SUCCESS with the PagedList once its first page is in. showComplete and
     * giftFilter go to the source (finished tasks kept, the gift filter); the gallery reads the same
     * pages (isGallery changes nothing in the source). The paging is made once per key; a later
     * call makes its source load again. Main thread.
     */
    public static synchronized androidx.lifecycle.MutableLiveData loadTaskList(String key, boolean showComplete, boolean giftFilter, boolean isGallery) {
        androidx.lifecycle.MutableLiveData live = PaintingTaskListModel.liveDataFor(key);
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norsalix.art.model.PaintingTaskBrief>> paged = pagedTaskLists.get(key);
        if (paged == null) {
            Strength pageState = new Strength();
            androidx.paging.DataSource.Factory<Integer, com.norsalix.art.model.PaintingTaskBrief> factory =
                    new androidx.paging.DataSource.Factory<Integer, com.norsalix.art.model.PaintingTaskBrief>() {
                        @Override
                        public androidx.paging.DataSource<Integer, com.norsalix.art.model.PaintingTaskBrief> create() {
                            return new PaintingTaskDataSource(key, showComplete, giftFilter, pageState);
                        }
                    };
            paged = new androidx.paging.LivePagedListBuilder<>(factory, PaintingTaskListLoader.pagedConfig).setInitialLoadKey(1).build();
            pagedTaskLists.put(key, paged);
            live.setValue(new ResourceState2(LoadState.LOADING, null, null));
            paged.observeForever(list -> live.setValue(new ResourceState2(LoadState.SUCCESS, list, null)));
        } else {
            androidx.paging.PagedList<com.norsalix.art.model.PaintingTaskBrief> current = paged.getValue();
            if (current != null) {
                current.getDataSource().invalidate();
            }
        }
        return live;
    }

    /**
     * Loads every open task list again, as a task's state changed (painted, finished, collected):
     * the paged lists, the module lists, the My Works pages' similar tasks and the user's collection
     * (the "collect" list: the collected tasks read off the main thread, most recent first).
     */
    public static synchronized void refreshAll() {
        androidx.lifecycle.MutableLiveData collect = PaintingTaskListModel.liveDataFor("collect");
        io.reactivex.Single.fromCallable(FlagStore::getCollectedTasks).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(collect::postValue, error -> Logger2.error("PaintingTaskManager", "collect list " + error));
        for (androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norsalix.art.model.PaintingTaskBrief>> paged : pagedTaskLists.values()) {
            androidx.paging.PagedList<com.norsalix.art.model.PaintingTaskBrief> current = paged.getValue();
            if (current != null) {
                current.getDataSource().invalidate();
            }
        }
        for (PaintingTaskListLoader loader : StatsHolder.loaders.values()) {
            loader.refreshTaskList(false);
        }
        for (SimilarEntry entry : StatsHolder.similarEntries.values()) {
            entry.reload(false);
        }
    }

    /** Drops the finished tasks from the list's live data (its tasks so far, as a plain list). */
    public static void clearFinishedTasks(String key) {
        androidx.lifecycle.MutableLiveData live = PaintingTaskListModel.liveDataFor(key);
        Object value = live.getValue();
        Object data = value instanceof Resource ? ((Resource) value).data : value;
        if (!(data instanceof java.util.List)) {
            return;
        }
        java.util.List<com.norsalix.art.model.PaintingTaskBrief> kept = new java.util.ArrayList<>();
        for (Object item : (java.util.List) data) {
            com.norsalix.art.model.PaintingTaskBrief brief = (com.norsalix.art.model.PaintingTaskBrief) item;
            if (brief != null && brief.getExecuteStatus() != com.norsalix.art.model.ExecuteStatus.Done) {
                kept.add(brief);
            }
        }
        live.postValue(new ResourceState2(LoadState.SUCCESS, kept, null));
    }

    /** The search page's shared result, one for the process. */
    private static final SearchRepository searchRepository = new SearchRepository();

    public static SearchRepository getSearchRepository() {
        return searchRepository;
    }

    /** The library's task list and the puzzle list as their screens show them, made on first use. */
    private static ItemTaskList listViewModel;
    private static ItemTaskList puzzleViewModel;

    public static synchronized ItemTaskList getListViewModel() {
        if (listViewModel == null) {
            listViewModel = new ItemTaskList();
        }
        return listViewModel;
    }

    public static synchronized ItemTaskList getPuzzleViewModel() {
        if (puzzleViewModel == null) {
            puzzleViewModel = new ItemTaskList();
        }
        return puzzleViewModel;
    }

    /**
     * The similar tasks of a My Works page (0 in progress, 1 achieved, 2 the collection): the
     * state of its entry in StatsHolder.similarEntries, made on first ask.
     */
    public static synchronized androidx.lifecycle.LiveData<Object> getSimilarLiveData(int mode) {
        SimilarEntry entry = StatsHolder.similarEntries.get(mode);
        if (entry == null) {
            entry = new SimilarEntry(mode);
            StatsHolder.similarEntries.put(mode, entry);
        }
        return entry.state;
    }

    /** The user's own lists: My Works and the favourites. */
    private static final TaskListEntry myWorksList = new TaskListEntry("my_works");
    private static final TaskListEntry favoriteList = new TaskListEntry("favorite");

    public static TaskListEntry getMyWorksList() {
        return myWorksList;
    }

    public static TaskListEntry getFavoriteList() {
        return favoriteList;
    }

    /** The task last opened from a list (its id, the list's key, and the two flags its opener passed). */
    private static String openedTaskId;
    private static String openedTaskKey;
    private static boolean openedFromModule;
    private static boolean openedFromUgc;

    /**
     * Records the task being opened and the list it is opened from (an empty key from search):
     * fromModule is set by a module event's next task, fromUgc by the user's uploads list.
     */
    public static synchronized void updateTaskState(String taskId, String taskKey, boolean fromModule, boolean fromUgc) {
        openedTaskId = taskId;
        openedTaskKey = taskKey;
        openedFromModule = fromModule;
        openedFromUgc = fromUgc;
    }

    /** The locked tasks whose unlock ad was asked for, by the key of the list each was opened from. */
    private static final java.util.Map<String, java.util.Set<String>> unlockViews = new java.util.HashMap<>();

    /**
     * Records the view of a locked task against its list's key before its unlock ad loads, so it
     * counts even if the ad times out or is cancelled (a null key is recorded as "").
     */
    public static synchronized void recordTaskView(String listKey, String taskId) {
        String key = listKey == null ? "" : listKey;
        java.util.Set<String> ids = unlockViews.get(key);
        if (ids == null) {
            ids = new java.util.LinkedHashSet<>();
            unlockViews.put(key, ids);
        }
        ids.add(taskId);
    }

    /** Milliseconds from now until the next local push window opens. */
    public static Long getNextLaunchDelay() {
        long now = System.currentTimeMillis();
        return LaunchWindow.nextOpening(now) - now;
    }

    /** After a local push check: the next check runs when the next push window opens. */
    public static void onLocalPushWorkFinished(Context context) {
        scheduleLocalPush(context);
    }

    /** Schedules the local push check for when the next push window opens. */
    public static void scheduleLocalPush(Context context) {
        try {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(com.norsalix.art.worker.LocalPushWorker.class)
                    .setInitialDelay(getNextLaunchDelay(), TimeUnit.MILLISECONDS)
                    .build();
            WorkManager.getInstance(context.getApplicationContext())
                    .enqueueUniqueWork(LOCAL_PUSH_WORK, ExistingWorkPolicy.REPLACE, request);
        } catch (Exception e) {
            reportNonFatal(e);
        }
    }

    /**
     * Makes a task ready ahead of its painting screen, before the ad that unlocks it is shown: its
     * TaskResource (with the brief held for it) in StatsHolder.pendingCache, once per id.
     */
    public static void clearTask(android.app.Application application, String taskId) {
        if (StatsHolder.pendingCache.get(taskId) == null) {
            StatsHolder.pendingCache.put(taskId, new TaskResource(application, taskId, getBrief(taskId)));
        }
    }

    /** The briefs last read from the painting database, by task id. */
    private static final Map<String, PaintingTaskBrief> briefs = new ConcurrentHashMap<>();

    /**
     * The brief of a task as the painting database holds it (its saved resource row: previews,
     * urls, animation, gray and blind modes, designer), or null when the task has none. Room
     * refuses queries on the main thread (the database is built without allowing them), so
     * there the brief last read on a background thread is answered, or null when none was read;
     * elsewhere the row is read again.
     */
    public static PaintingTaskBrief getBrief(String id) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return briefs.get(id);
        }
        ResourceState state = DaoProvider.get().getLayerDao().getById(id);
        if (state == null) {
            briefs.remove(id);
            return null;
        }
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.setId(state.id);
        brief.setTitle(state.title == null ? "" : state.title);
        brief.setPreview(state.preview == null ? "" : state.preview);
        brief.setPreviewClean(state.previewClean);
        brief.setPreviewSquare(state.previewSquare);
        brief.setPreviewFinish(state.previewFinish);
        brief.setFinish(state.finish);
        brief.setUrl(state.url);
        brief.setSub_script(state.subScript);
        brief.setDate(state.date == null ? "" : state.date);
        brief.setSubNew(state.isNew);
        brief.setTaskType(state.taskType);
        brief.setPreviewAnimation(state.previewAnimation);
        brief.setShowGray(state.showGray);
        brief.setUnitPrice(state.unitPrice);
        brief.setMusic(state.music);
        brief.setBlock(state.block);
        brief.setCreatedAt(state.createdAt);
        brief.setLikes(state.likes);
        brief.setOwner(state.owner);
        brief.setBlind(state.blind);
        brief.setAnimUrl(state.animUrl);
        brief.setDesignerName(state.designerName);
        briefs.put(id, brief);
        return brief;
    }

    /** The events loaded so far, by kind and key ("puzzle:"/"card:"/"badge:" + event key). */
    private static final java.util.Map<String, androidx.lifecycle.MutableLiveData<ResourceState2>> eventLiveData = new java.util.HashMap<>();

    /** The puzzle event of that key (CommonApi.getPuzzleEvent) as live data: LOADING, then SUCCESS or ERROR. */
    public static androidx.lifecycle.LiveData<ResourceState2> getPuzzleEventLiveData(String eventKey) {
        return loadEvent("puzzle:" + eventKey, CommonApiProvider.INSTANCE.getApi().getPuzzleEvent(eventKey));
    }

    /** The card event of that key (CommonApi.getCardEvent), as getPuzzleEventLiveData. */
    public static androidx.lifecycle.LiveData<ResourceState2> getCardEventLiveData(String eventKey) {
        return loadEvent("card:" + eventKey, CommonApiProvider.INSTANCE.getApi().getCardEvent(eventKey));
    }

    /** The badge of that id as its BadgeLoader loads it (BadgeListViewModel.loadBadge), for the badge detail. */
    public static androidx.lifecycle.LiveData<ResourceState2> getBadgeEventLiveData(String badgeId) {
        return BadgeListViewModel.loaderFor(badgeId).badgeLiveData;
    }

    /**
     * The badge event of that key (CommonApi.getBadgeEvent), as getPuzzleEventLiveData, in the
     * key's TaskBadgeHolder (StatsHolder.activityEvents, made on first ask): its SUCCESS data is the
     * event itself, which also goes into BadgeEventInfo.badgeInfoMap under its id.
     */
    public static androidx.lifecycle.LiveData<ResourceState2> getActivityLiveData(String eventKey) {
        TaskBadgeHolder holder = StatsHolder.activityEvents.get(eventKey);
        if (holder == null) {
            holder = new TaskBadgeHolder(eventKey);
            StatsHolder.activityEvents.put(eventKey, holder);
        }
        return loadEvent(holder.badgeLiveData, CommonApiProvider.INSTANCE.getApi().getBadgeEvent(eventKey), response -> {
            com.norsalix.art.model.BadgeEventInfo info = response.getBadgeEventInfo();
            if (info != null && info.getId() != null) {
                com.norsalix.art.model.BadgeEventInfo.Companion.getBadgeInfoMap().put(info.getId(), info);
            }
            return info;
        });
    }

    /**
     * The live data of one event, made on first ask; each ask loads it again (no new request while
     * one is loading). The server's answer goes in as the SUCCESS data, an error answer as ERROR.
     */
    private static synchronized <T> androidx.lifecycle.LiveData<ResourceState2> loadEvent(String id, retrofit2.Call<com.norsalix.art.request.ResultData<T>> call) {
        androidx.lifecycle.MutableLiveData<ResourceState2> live = eventLiveData.get(id);
        if (live == null) {
            live = new androidx.lifecycle.MutableLiveData<>();
            eventLiveData.put(id, live);
        }
        return loadEvent(live, call, data -> data);
    }

    /** As loadEvent(id, call), into that live data, its SUCCESS data the server's answer as [result] makes it (null: ERROR). */
    private static synchronized <T> androidx.lifecycle.LiveData<ResourceState2> loadEvent(androidx.lifecycle.MutableLiveData live, retrofit2.Call<com.norsalix.art.request.ResultData<T>> call, java.util.function.Function<T, Object> result) {
        ResourceState2 current = (ResourceState2) live.getValue();
        if (current != null && current.isLoading()) {
            call.cancel();
            return live;
        }
        live.postValue(new ResourceState2(LoadState.LOADING, null, null));
        final androidx.lifecycle.MutableLiveData<ResourceState2> target = live;
        call.enqueue(new retrofit2.Callback<com.norsalix.art.request.ResultData<T>>() {
            @Override
            public void onResponse(retrofit2.Call<com.norsalix.art.request.ResultData<T>> call, retrofit2.Response<com.norsalix.art.request.ResultData<T>> response) {
                com.norsalix.art.request.ResultData<T> body = response.body();
                if (!response.isSuccessful() || body == null || body.data == null) {
                    target.postValue(new ResourceState2(LoadState.ERROR, null, body != null ? body.errorMsg : "HTTP " + response.code()));
                    return;
                }
                Object data = result.apply((T) body.data);
                target.postValue(data == null ? new ResourceState2(LoadState.ERROR, null, body.errorMsg) : new ResourceState2(LoadState.SUCCESS, data, null));
            }

            @Override
            public void onFailure(retrofit2.Call<com.norsalix.art.request.ResultData<T>> call, Throwable t) {
                target.postValue(new ResourceState2(LoadState.ERROR, null, t.getMessage()));
            }
        });
        return live;
    }

    /** The app-wide task lists, each made on first use (StatsHolder holds them). */
    public static TaskListEntry getThemeList() {
        return (TaskListEntry) StatsHolder.themeList.getValue();
    }

    public static TaskListEntry getDailyList() {
        return (TaskListEntry) StatsHolder.dailyList.getValue();
    }

    public static TaskListEntry getEventList() {
        return (TaskListEntry) StatsHolder.eventList.getValue();
    }

    public static TaskListEntry getWeeklyList() {
        return (TaskListEntry) StatsHolder.weeklyList.getValue();
    }

    public static TaskListEntry getLibraryPaged() {
        return (TaskListEntry) StatsHolder.libraryPaged.getValue();
    }

    public static TaskListEntry getCategoryPaged() {
        return (TaskListEntry) StatsHolder.categoryPaged.getValue();
    }

    /**
     * The ids of tasks that the list with that key shows (its screen reports each loaded page):
     * kept in the list's entry in StatsHolder.taskLists, made on the first report.
     */
    public static synchronized void sendTaskListUpdate(String listKey, java.util.ArrayList<String> taskIds) {
        TaskListEntry entry = StatsHolder.taskLists.get(listKey);
        if (entry == null) {
            entry = new TaskListEntry(listKey);
            StatsHolder.taskLists.put(listKey, entry);
        }
        entry.addTaskIds(taskIds);
    }
}

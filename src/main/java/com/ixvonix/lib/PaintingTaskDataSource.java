/*
 * Serves a forward-only paged list of painting task briefs from a remote API, using the page
 * number as the key. loadInitial fetches pages 1 through the level stored in the shared Strength
 * object and merges them, while loadAfter fetches one page and returns key + 1 as the next key.
 * Both loads run the raw briefs through filterTasks, which attaches the stored execution status
 * and collect flag and then narrows the list by list key and preferences. When the page state is
 * sticky, the task type is not 1 and banners are enabled, both loads insert placeholder briefs of
 * type 3. Each load posts LOADING and then SUCCESS or ERROR to stateLiveData, and loadAfter writes
 * the page it fetches back into the Strength level, so a later loadInitial refetches the same
 * span.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import androidx.room.util.DBUtil;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.TransferInfo;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.RequestManager;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.ranges.IntRange;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keys are 1-based page numbers; only the forward direction is implemented.
 */
public final class PaintingTaskDataSource extends PageKeyedDataSource<Integer, PaintingTaskBrief> {
    /**
     * Sent to the API as the list identifier, stored as the key in TaskListRegistry.taskTypes, and
     * compared against fixed keys to choose the API, the filters and the placeholder offset.
     */
    public final String listKey;
    public final boolean showCompleteInLibrary;
    public final boolean showGiftFilter;
    /**
     * Shared with the caller: level holds the highest page fetched and sticky gates placeholder
     * insertion, so one Strength can carry the span across data sources.
     */
    public final Strength pageState;
    /**
     * Written with postValue because both loads run their requests synchronously off the main
     * thread.
     */
    public final MutableLiveData stateLiveData;
    public final TaskCache taskCache;
    /**
     * Taken from getNewUserLimit, or 0 when there is no task cache; in loadInitial it is the
     * position of the first placeholder, and no repeated placeholder goes at or below it.
     */
    public final int leadingPlaceholders;
    /**
     * The spacing between repeated placeholders, not the request page size; 0 turns repeated
     * placeholders off.
     */
    public final int pageSize;

    public PaintingTaskDataSource(String listKey, boolean showCompleteInLibrary, boolean showGiftFilter,
            Strength pageState) {
        this.listKey = listKey;
        this.showCompleteInLibrary = showCompleteInLibrary;
        this.showGiftFilter = showGiftFilter;
        this.pageState = pageState;
        this.stateLiveData = new MutableLiveData();
        AppConfig appConfig = AppConfig.getInstance();
        // Falls back from the held reference to ContextProvider and then to the application
        // instance; checkNotNull fails if all three are null.
        Reference contextRef = AppContextHolder.contextRef;
        Context context;
        if (contextRef == null || (context = (Context) contextRef.get()) == null) {
            context = ContextProvider.getContext();
            if (context == null) {
                context = PaintingApplication.instance;
                Intrinsics.checkNotNull(context);
            }
        }
        this.taskCache = AppConfig.getInstance(context).getTaskCache();
        // Both limits are 0 without a cache, and then no placeholders are inserted in either load.
        this.leadingPlaceholders = this.taskCache != null ? this.taskCache.getNewUserLimit() : 0;
        this.pageSize = this.taskCache != null ? this.taskCache.getOldUserLimit() : 0;
    }

    /**
     * The body is empty, so no page before the initial span is ever loaded.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
        String listKey = this.listKey;
        List emptyList = EmptyItems.INSTANCE;
        Integer key = (Integer) loadParams.key;
        // The key is never null here, because loadInitial always passes level + 1 as the next key.
        Intrinsics.checkNotNull(key);
        int intValue = key;
        Strength pageState = this.pageState;
        // The level is recorded before the request, so a page that later fails still counts toward
        // the span that the next loadInitial fetches.
        pageState.level = intValue;
        String keyText = String.valueOf(key);
        int size = loadParams.requestedLoadSize;
        Logger2.info("ZL0", "loadAfter -> key: " + keyText + ", size: " + size + " ");
        MutableLiveData stateLiveData = this.stateLiveData;
        stateLiveData.postValue(LoadState.LOADING);
        List list;
        afterLoad: {
            int offset;
            try {
                Response response = this.createRequest(key, size).execute();
                if (!response.isSuccessful()) {
                    Logger2.warn("ZL0", "PaintingTaskPageKeyedDataSource.onFailure " + response.message());
                    // A failed page still gets a result with next key key + 1, so paging moves
                    // past it instead of stopping; only the state reports ERROR.
                    loadCallback.onResult(emptyList, key.intValue() + 1);
                    stateLiveData.postValue(LoadState.ERROR);
                    return;
                }
                ResultData resultData = (ResultData) response.body();
                if (resultData == null) {
                    Logger2.debug("ZL0", "Null request response");
                    loadCallback.onResult(emptyList, key.intValue() + 1);
                    stateLiveData.postValue(LoadState.ERROR);
                    return;
                }
                PaintingTaskBriefList data = (PaintingTaskBriefList) resultData.data;
                Logger2.debug("ZL0", "PaintingTaskPageKeyedDataSource.data: " + data);
                // A body with no data counts as success with an empty page.
                if (data == null) {
                    loadCallback.onResult(emptyList, key.intValue() + 1);
                    stateLiveData.postValue(LoadState.SUCCESS);
                    return;
                }
                int taskType = data.getTaskType();
                int listTaskType = data.getTaskType();
                Integer boxedTaskType = listTaskType;
                // The task type of the latest page fetched for each list key replaces the stored
                // one.
                TaskListRegistry.taskTypes.put(listKey, boxedTaskType);
                // In debug mode each brief's bundle is tagged with the page it came from.
                if (DeveloperActivity.debugModeEnabled) {
                    for (PaintingTaskBrief page : data.getFullList()) {
                        page.getBundle().putInt("page", key);
                    }
                }
                list = this.filterTasks(data.getFullList());
                Logger2.debug("ZL0", "loadAfter -> success: " + listKey + " " + list.size());
                // Placeholders are skipped for an empty page, a page state that is not sticky, or
                // task type 1.
                if (list.isEmpty() || !pageState.sticky || taskType == 1) {
                    break afterLoad;
                }
                boolean remoteEnabled = AdConfig2.enabled;
                offset = 0;
                boolean enabled;
                TaskCache taskCache;
                // Banners count as enabled only when AdConfig2 is enabled and a task cache exists
                // that reports banners.
                if (remoteEnabled && (taskCache = this.taskCache) != null) {
                    enabled = taskCache.hasBanners();
                } else {
                    enabled = false;
                }
                if (!enabled) {
                    break afterLoad;
                }
            } catch (Exception unused) {
                loadCallback.onResult(emptyList, key.intValue() + 1);
                stateLiveData.postValue(LoadState.ERROR);
                return;
            }
            int pageSize = this.pageSize;
            try {
                if (pageSize > 0) {
                    // Insert a placeholder entry (type 3) after every pageSize items
                    List withPlaceholders = ListUtils.toMutableList((Collection) list);
                    // These two list keys shift every placeholder one place later.
                    int start = listKey.equals("AiSDqNuiOy") || listKey.equals("z8Z31hKTcV") ? 1 : offset;
                    // Starts at the last multiple of pageSize and steps down, so earlier indices
                    // stay valid as items are inserted; for 25 items, pageSize 10, offset 0 and no
                    // leading placeholders, this inserts at 20 and then at 10.
                    int index = list.size() / pageSize * pageSize + start;
                    // With offset 1 and 20 items the start is 21, past the end, so it steps back
                    // to 11, then inserts at 11 and at 1.
                    if (index > list.size()) {
                        index -= pageSize;
                    }
                    for (; index > this.leadingPlaceholders; index -= pageSize) {
                        withPlaceholders.add(index,
                                placeholderBrief(3));
                    }
                    list = withPlaceholders;
                }
            } catch (Exception unused2) {
                loadCallback.onResult(emptyList, key.intValue() + 1);
                stateLiveData.postValue(LoadState.ERROR);
                return;
            }
        }
        try {
            // Reached with the filtered list, with or without placeholders; if onResult throws,
            // the code below sends an empty page instead.
            loadCallback.onResult(list, key.intValue() + 1);
            stateLiveData.postValue(LoadState.SUCCESS);
            return;
        } catch (Exception unused) {
        }
        loadCallback.onResult(emptyList, key.intValue() + 1);
        stateLiveData.postValue(LoadState.ERROR);
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams loadInitialParams,
            PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        Strength pageState = this.pageState;
        // The level is read before the load starts and decides how many pages are fetched. It is 0
        // or less on the first load, and then the first page alone is fetched.
        int level = pageState.level;
        StringBuilder stringBuilder = new StringBuilder("loadInitial -> size: ");
        int requestedSize = loadInitialParams.requestedLoadSize;
        // Logs the requested size and the level read above.
        StringBuilderUtils.appendValues(requestedSize, level, " ", " ", stringBuilder);
        Logger2.debug("ZL0", stringBuilder.append(this).toString());
        MutableLiveData stateLiveData = this.stateLiveData;
        stateLiveData.postValue(LoadState.LOADING);
        ArrayList arrayList;
        TransferInfo transferInfo;
        int pageCount;
        try {
            arrayList = new ArrayList<>();
            transferInfo = new TransferInfo();
            // At least page 1 is fetched, and the level is raised to match so that the next key is
            // at least 2.
            pageCount = Math.max(pageState.level, 1);
            pageState.level = pageCount;
        } catch (Exception e) {
            this.reportError(loadInitialCallback, e);
            return;
        }
        String listKey = this.listKey;
        List request;
        initialLoad: {
            try {
                int taskType;
                if (1 <= pageCount) {
                    // Pages are fetched in order on this thread; their briefs are appended in page
                    // order, and taskType and the transfer data are overwritten by each later page
                    // that has data.
                    int page = 1;
                    taskType = 0;
                    // Load every page up to the current level
                    while (true) {
                        Logger2.debug("ZL0", "loadInitial -> key: " + page);
                        Response response = null;
                        try {
                            response = this.createRequest(page, requestedSize).execute();
                        } catch (IOException e) {
                            // A request that throws is skipped like a failed page.
                            Logger2.warn("ZL0", "PaintingTaskPageKeyedDataSource.onFailure " + listKey + " page " + page + " " + e.getMessage());
                        }
                        // A failed, null or empty page adds nothing, but the loop still goes on to
                        // the remaining pages.
                        if (response != null && response.isSuccessful()) {
                            ResultData resultData = (ResultData) response.body();
                            if (resultData == null) {
                                Logger2.debug("ZL0", "Null request response, " + listKey + " page " + page);
                            } else {
                                PaintingTaskBriefList data = (PaintingTaskBriefList) resultData.data;
                                Logger2.debug("ZL0", "PaintingTaskPageKeyedDataSource.data: " + data);
                                if (data != null) {
                                    taskType = data.getTaskType();
                                    transferInfo.setTransferUrl(data.getTransferUrl());
                                    transferInfo.setTransferImg(data.getTransferImg());
                                    // Stored one less than the server value so it can be used
                                    // directly as a list insert index.
                                    transferInfo.setTransferIndex(data.getTransferIndex() - 1);
                                    int listTaskType = data.getTaskType();
                                    Integer boxedTaskType = listTaskType;
                                    TaskListRegistry.taskTypes.put(listKey, boxedTaskType);
                                    if (DeveloperActivity.debugModeEnabled) {
                                        for (PaintingTaskBrief next : data.getFullList()) {
                                            next.getBundle().putInt("page", page);
                                        }
                                    }
                                    arrayList.addAll((Collection) data.getFullList());
                                }
                            }
                        } else if (response != null) {
                            int code = response.code();
                            ResponseBody errorBody = response.errorBody();
                            // Logs the HTTP code and the error body text, or null when there is no
                            // error body.
                            Logger2.warn("ZL0",
                                    "PaintingTaskPageKeyedDataSource.onFailure " + listKey + " page " + page + " "
                                    + code + " " + (errorBody != null ? errorBody.string() : null) + " "
                                    + response.message());
                        }
                        if (page == pageCount) {
                            break;
                        }
                        page++;
                    }
                } else {
                    taskType = 0;
                }
                // The load fails only when every page yielded nothing; partial results from the
                // other pages are still shown.
                if (arrayList.isEmpty()) {
                    Logger2.debug("ZL0", "loadInitial -> failed: " + listKey + " " + pageState.level);
                    this.reportError(loadInitialCallback, new Throwable("list is empty"));
                    return;
                }
                request = this.filterTasks(arrayList);
                boolean debug = BuildFlags.debug;
                // This preference keeps only briefs with a non-empty achievement list, applied
                // after filterTasks and only in the initial load.
                if (Prefs.getBoolean("prefOnlyShowAchievementList", false)) {
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object next2 : (Iterable) request) {
                        Collection achievementList = ((PaintingTaskBrief) next2).getAchievementList();
                        if (achievementList != null && !achievementList.isEmpty()) {
                            arrayList2.add(next2);
                        }
                    }
                    request = arrayList2;
                }
                Logger2.debug("ZL0", "loadInitial -> success: " + listKey + " " + request.size());
                // Uses the task type of the last page that had data.
                if (request.isEmpty() || !pageState.sticky || taskType == 1) {
                    break initialLoad;
                }
                boolean enabled;
                TaskCache taskCache;
                if (AdConfig2.enabled && (taskCache = this.taskCache) != null) {
                    enabled = taskCache.hasBanners();
                } else {
                    enabled = false;
                }
                if (!enabled) {
                    break initialLoad;
                }
            } catch (Exception e) {
                this.reportError(loadInitialCallback, e);
                return;
            }
            int leadingPlaceholders = this.leadingPlaceholders;
            int pageSize = this.pageSize;
            try {
                // Runs if either limit is positive; the leading placeholder can be inserted even
                // when pageSize is 0.
                if (pageSize > 0 || leadingPlaceholders > 0) {
                    List withPlaceholders = ListUtils.toMutableList((Collection) request);
                    int offset;
                    if (!Intrinsics.areEqual(listKey, "AiSDqNuiOy") && !Intrinsics.areEqual(listKey, "z8Z31hKTcV")) {
                        offset = 0;
                    } else {
                        offset = 1;
                    }
                    // Placeholder entries (type 3) every pageSize items after the leading ones
                    if (pageSize > 0 && request.size() > leadingPlaceholders + pageSize) {
                        int index = (request.size() - leadingPlaceholders) / pageSize * pageSize
                                + leadingPlaceholders + offset;
                        if (index > request.size()) {
                            index -= pageSize;
                        }
                        for (; index > leadingPlaceholders; index -= pageSize) {
                            withPlaceholders.add(index,
                                    placeholderBrief(3));
                        }
                    }
                    // Added after the repeated ones at a lower index, so it shifts them by one and
                    // they stay put relative to the briefs; in the example above it goes in at 3.
                    if (leadingPlaceholders > 0) {
                        int index = leadingPlaceholders + offset;
                        // Clamped against the size before any insertion, so a short list gets its
                        // placeholder at the end.
                        withPlaceholders.add(index > request.size() ? request.size() : index,
                                placeholderBrief(3));
                    }
                    request = withPlaceholders;
                }
            } catch (Exception e) {
                this.reportError(loadInitialCallback, e);
                return;
            }
        }
        try {
            // A transfer index outside the list is skipped, and the list is returned without it.
            if (!request.isEmpty() && transferInfo.isEnable() && transferInfo.getTransferIndex() >= 0
                    && transferInfo.getTransferIndex() <= request.size()) {
                // The index counts any placeholders already inserted, and an index equal to the
                // size appends at the end.
                List arrayList2 = ListUtils.toMutableList((Collection) request);
                request = arrayList2;
                int transferIndex = transferInfo.getTransferIndex();
                // Transfer entry (type 5) at the index given by the server
                PaintingTaskBrief status2 = placeholderBrief(5);
                status2.setTransferImg(transferInfo.getTransferImg());
                status2.setTransferUrl(transferInfo.getTransferUrl());
                arrayList2.add(transferIndex, status2);
            }
            // There is no previous key, and the next key is one past the last page fetched.
            loadInitialCallback.onResult(request, null, pageState.level + 1);
            stateLiveData.postValue(LoadState.SUCCESS);
            boolean debug = BuildFlags.debug;
        } catch (Exception e) {
            this.reportError(loadInitialCallback, e);
        }
    }

    /**
     * Returns an unexecuted call; both loads run it synchronously with execute.
     */
    public final Call createRequest(int page, int size) {
        // Pages of the live content (live 1), all tasks rather than the new ones only (isNew false).
        // This list key uses the developers' API. Its lazy value is read under CommonApiProvider's lock.
        if (Intrinsics.areEqual(this.listKey, "AldNqOY7JM")) {
            CommonApi apiService;
            synchronized (CommonApiProvider.INSTANCE) {
                apiService = (CommonApi) RequestManager.devCommonApi$delegate.getValue();
            }
            return apiService.getPaintingTaskList(this.listKey, page, size, 1, false);
        }
        return CommonApiProvider.INSTANCE.getApi().getPaintingTaskList(this.listKey, page, size, 1, false);
    }

    /**
     * Sets an execution status and the stored collect flag on every brief, then narrows the list.
     * The narrowing order is push gifts or hidden completed items, then the gift filter, then the
     * bonus set. Each stage works on the output of the one before.
     */
    public final List filterTasks(List $this$filterTasks) {
        // The stored states and collected ids are read once per call and then used for every
        // brief.
        List states = FlagStore.getExecuteStates();
        java.util.Set<String> collected = FlagStore.getCollectedIds();
        boolean debug = BuildFlags.debug;
        for (PaintingTaskBrief paintingTaskBrief : (List<PaintingTaskBrief>) $this$filterTasks) {
            paintingTaskBrief.setCollect(collected.contains(paintingTaskBrief.getId()) ? 1 : 0);
            ExecuteStatus status = ExecuteStatus.None;
            // The first stored state with a matching id wins; valueOf throws for a name that is
            // not an ExecuteStatus, and the load methods catch that and report ERROR.
            for (ExecuteState state : (List<ExecuteState>) states) {
                if (!Intrinsics.areEqual(state.id, paintingTaskBrief.getId())) {
                    continue;
                }
                status = ExecuteStatus.valueOf(state.status);
                // A brief at 100 percent that is still marked Processing is shown as Done.
                if (paintingTaskBrief.getPercentage() == 100 && status == ExecuteStatus.Processing) {
                    status = ExecuteStatus.Done;
                }
                break;
            }
            paintingTaskBrief.setExecuteStatus(status);
        }
        // Completed items are hidden only when the preference is present and set to false; if it
        // was never written, they stay.
        int hideCompleted = this.showCompleteInLibrary && Prefs.getPreferences().contains("prefShowCompleteInLibrary")
                && !Prefs.getBoolean("prefShowCompleteInLibrary", false) ? 1 : 0;
        String listKey = this.listKey;
        boolean isPushGiftList = Intrinsics.areEqual(listKey, "ra3KHGX2fm");
        DaoProvider databaseManager = DaoProvider.get();
        // The push gift list replaces the hide-completed step, because the two branches are
        // exclusive.
        if (isPushGiftList) {
            FlagStore store = FlagStore.INSTANCE;
            ArrayList pushGifts = new ArrayList<>();
            PaintingDataBase paintingDatabase = DaoProvider.database;
            // Throws if the database was never initialised.
            if (paintingDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
                throw null;
            }
            PushGiftDao pushGiftDao = (PushGiftDao) ((PaintingDataBase_Impl) paintingDatabase).pushGiftDaoLazy.getValue();
            RoomQueryFunction query = new RoomQueryFunction(27);
            // Reads every push gift with a blocking Room query on the current thread.
            pushGifts.addAll((Collection) (List) DBUtil.performBlocking(pushGiftDao.database, true, true, query));
            LinkedHashMap pushGiftMap = new LinkedHashMap<>();
            for (PushGift pushGift : (ArrayList<PushGift>) pushGifts) {
                // Maps gift id to update time; the map is handed to the comparator below for
                // ordering.
                pushGiftMap.put(pushGift.id, pushGift.updateTime);
            }
            ArrayList matched = new ArrayList<>();
            for (Object element : (Iterable) $this$filterTasks) {
                PaintingTaskBrief brief = (PaintingTaskBrief) element;
                Iterable keys = (Iterable) pushGiftMap.keySet();
                ArrayList lowerKeys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(keys, 10));
                for (String giftKey : (Iterable<String>) keys) {
                    String lowerKey = giftKey.toLowerCase(Locale.ROOT);
                    lowerKeys.add(lowerKey);
                }
                // Ids are matched case-insensitively here, while the gift filter below matches
                // exact case.
                String lowerId = brief.getId().toLowerCase(Locale.ROOT);
                if (lowerKeys.contains(lowerId)) {
                    matched.add(element);
                }
            }
            // Only briefs that match a push gift are kept, and they are sorted by the comparator
            // built over the map.
            $this$filterTasks = ListUtils.sortedWith(matched, new GiftOrderComparator(0, pushGiftMap));
        } else if (hideCompleted != 0) {
            ArrayList arrayList = new ArrayList<>();
            for (Object next2 : (Iterable) $this$filterTasks) {
                if (((PaintingTaskBrief) next2).getExecuteStatus() != ExecuteStatus.Done) {
                    arrayList.add(next2);
                }
            }
            $this$filterTasks = arrayList;
        }
        if (this.showGiftFilter) {
            FlagStore store = FlagStore.INSTANCE;
            ArrayList giftList = new ArrayList<>();
            GiftDaoHolderB giftDao = databaseManager.getHistoryDao();
            RoomQueryFunction query = new RoomQueryFunction(12);
            // Stored gifts come from a blocking Room query and the five built-in ids are appended
            // after them, so getKeys must return at least five entries.
            giftList.addAll((Collection) (List) DBUtil.performBlocking(giftDao.db, true, true, query));
            String[] defaultGiftIds = AppContextHolder.INSTANCE.getKeys();
            // Built-in gifts, added from index 4 down to 0
            for (int index = 4; -1 < index; index--) {
                Gift gift = new Gift(0);
                String giftId = defaultGiftIds[index];
                gift.id = giftId;
                // Each built-in gift gets its array index as the update time, which ranges from 4
                // down to 0.
                gift.updateTime = index;
                giftList.add(gift);
            }
            // Sorted before the map is built, so for a repeated id the entry that sorts later sets
            // the stored time.
            CollectionUtils.sortWith(giftList, new ComparatorFactory(17));
            LinkedHashMap giftMap = new LinkedHashMap<>();
            for (Gift gift : (ArrayList<Gift>) giftList) {
                giftMap.put(gift.id, gift.updateTime);
            }
            ArrayList destination = new ArrayList<>();
            for (Object element : (Iterable) $this$filterTasks) {
                PaintingTaskBrief brief = (PaintingTaskBrief) element;
                // Briefs without a gift entry are dropped, and the rest are sorted with the gift
                // map.
                if (giftMap.keySet().contains(brief.getId())) {
                    destination.add(element);
                }
            }
            $this$filterTasks = ListUtils.sortedWith(destination, new GiftOrderComparator(1, giftMap));
        }
        String id = LibraryTaskData.EMPTY;
        // The bonus filter applies only when that id is not blank and equals this list's key, and
        // it keeps only briefs whose ids are in the stored bonus set.
        if (!StringUtils.isBlank(id) && Intrinsics.areEqual(listKey, id)) {
            HashSet bonusTasks = Prefs.getStringSet("prefBonusTaskIdSet");
            ArrayList bonusOnly = new ArrayList<>();
            for (Object element : (Iterable) $this$filterTasks) {
                if (bonusTasks.contains(((PaintingTaskBrief) element).getId())) {
                    bonusOnly.add(element);
                }
            }
            $this$filterTasks = bonusOnly;
        }
        return $this$filterTasks;
    }

    public final void reportError(PageKeyedDataSource.LoadInitialCallback initCb, Throwable th) {
        // Gives the pager an empty list, no previous key and next key 2, so the initial load does
        // not throw past the caller.
        initCb.onResult(EmptyItems.INSTANCE, null, 2);
        Bundle bundle2 = new Bundle();
        bundle2.putString("category", this.listKey);
        // Only an error with an empty message reports a non-fatal error, and its class name
        // becomes the reason.
        if (TextUtils.isEmpty(th.getMessage())) {
            bundle2.putString("reason", th.getClass().getCanonicalName());
            PaintingTaskManager.reportNonFatal(th);
        } else {
            String message = th.getMessage();
            Intrinsics.checkNotNull(message);
            if (message.length() > 100) {
                String fullMessage = th.getMessage();
                bundle2.putString("reason",
                        fullMessage != null ? StringUtils.substring(fullMessage, new IntRange(0, 99)) : null);
            } else {
                bundle2.putString("reason", th.getMessage());
            }
        }
        // Logs the analytics event with the list key as the category before posting ERROR.
        AnalyticsLogger.logEvent(bundle2, "ErrorMessage_NoData_onCreate");
        this.stateLiveData.postValue(LoadState.ERROR);
    }

    /** A placeholder brief: every field at its default but the task type. */
    private static PaintingTaskBrief placeholderBrief(int taskType) {
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.setTaskType(taskType);
        return brief;
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Values that a push message hands to the library screen: the theme a gift push points at, and
 * the badge data that the screen waits for before it opens a badge from a push.
 */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    /** What the stored purchases' writers (iab_info) hold while they write: the store itself. */
    public static final FlagStore lock = INSTANCE;

    /** The stored badge row of that id (badge_info) as live data, again after each change to the table; null if none. */
    public static androidx.lifecycle.LiveData<BadgeInfo> getFlagLiveData(String badgeId) {
        GiftDaoHolder dao = DaoProvider.get().getRecordDao();
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"badge_info"}, false, new RoomDbQuery(badgeId, 1));
    }
    public static String pushTheme;
    /** The purchase flags, rebuilt from the stored purchase rows each time they are read. */
    public static final MutableLiveData<Object> subscriptionState = new MutableLiveData<>();
    public static final MutableLiveData<Object> vipState = new MutableLiveData<>();
    public static final MutableLiveData<Object> subscribed = new MutableLiveData<>();
    public static final MutableLiveData<Object> premium = new MutableLiveData<>();
    public static final MutableLiveData<Object> unlockPurchased = new MutableLiveData<>();
    public static final MutableLiveData<Object> halloweenUnlocked = new MutableLiveData<>();
    public static final MutableLiveData<Object> eventUnlocked = new MutableLiveData<>();

    private FlagStore() {
    }

    public static void setPushTheme(String themeKey) {
        pushTheme = themeKey;
    }

    /** The stored badges (badge_info, newest opened first) as live data, again after each change to the table. */
    public static androidx.lifecycle.LiveData<Object> getBadgeData() {
        GiftDaoHolder dao = DaoProvider.get().getRecordDao();
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"badge_info"}, false,
                () -> androidx.room.util.DBUtil.performBlocking(dao.database, true, false, new RoomQueryFunction(4)));
    }

    /** The store itself. */
    public static FlagStore get() {
        return INSTANCE;
    }

    /** The task whose detail dialog was opened last (ShowBriefCoroutine records it as the dialog opens). */
    public static volatile String lastDetailTaskId;

    public static void record(String taskId) {
        lastDetailTaskId = taskId;
    }

    /** Every stored execute state (blocking: callers are on worker threads). */
    public static List<ExecuteState> getExecuteStates() {
        return DaoProvider.get().getUserDao().getAll();
    }

    public static List<ExecuteState> queryExecuteStates() {
        return getExecuteStates();
    }

    /** The stored execute states of that status (kept as the status's name). */
    public static List<ExecuteState> getStatesByStatus(ExecuteStatus status) {
        List<ExecuteState> matching = new ArrayList<>();
        for (ExecuteState state : getExecuteStates()) {
            if (status.name().equals(state.status)) {
                matching.add(state);
            }
        }
        return matching;
    }

    /**
     * Stores the task's collect flag (1 collected, 0 not): the task's stored row (resource_status)
     * takes the flag, its subscript and the time now, or the brief is stored as a new row with the
     * flag (ResourceTaskTransaction's upsert, in one write transaction); blocking. Answers the
     * changed-row count of an update or the new row's id.
     */
    public static long query(int collect, com.norsalix.art.model.PaintingTaskBrief brief) {
        ResourceStateDao dao = DaoProvider.get().getLayerDao();
        com.norsalix.art.database.entity.ResourceState state = new com.norsalix.art.database.entity.ResourceState(
                brief.getId(), brief.getTitle(), brief.getPreview(), brief.getPreviewClean(), brief.getPreviewSquare(),
                brief.getPreviewFinish(), brief.getFinish(), brief.getUrl(), "", "", (long) collect,
                System.currentTimeMillis(), brief.getSub_script(), brief.getSubNew(), brief.getTaskType(),
                brief.getPreviewAnimation(), brief.getShowGray(), brief.getUnitPrice(), brief.getMusic(), false,
                brief.getCreatedAt(), brief.getLikes(), brief.getOwner(), false, false, false, brief.getBlind(),
                brief.getAnimUrl(), brief.getDesignerName(), brief.getBlock(), brief.getDate(), "", "");
        Object result = androidx.room.util.DBUtil.performBlocking(dao.database, false, true,
                new ResourceTaskTransaction(dao, state, collect));
        return ((Number) result).longValue();
    }

    /** The collect flag's store (query) as the other versions' collect jobs call it. */
    public static long computeDuration(int collect, com.norsalix.art.model.PaintingTaskBrief brief) {
        return query(collect, brief);
    }

    public static long resolve(int collect, com.norsalix.art.model.PaintingTaskBrief brief) {
        return query(collect, brief);
    }

    /** Every stored purchase (the iab_info rows, in the table's order); blocking. */
    public List<com.norsalix.art.database.entity.IabInfo> getSkus() {
        return (List<com.norsalix.art.database.entity.IabInfo>) androidx.room.util.DBUtil.performBlocking(
                DaoProvider.get().getThemeDao().database, true, false, new RoomQueryFunction(14));
    }

    /** Posts a new value, from any thread. */
    public static void set(MutableLiveData liveData, Object value) {
        liveData.postValue(value);
    }

    /** The ids of the collected tasks (the resource_status rows marked collected); blocking. */
    public static java.util.Set<String> getCollectedIds() {
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        for (Object row : DaoProvider.get().getLayerDao().getAll()) {
            com.norsalix.art.database.entity.ResourceState state = (com.norsalix.art.database.entity.ResourceState) row;
            if (state.ifCollect != null && state.ifCollect == 1L) {
                ids.add(state.id);
            }
        }
        return ids;
    }

    /**
     * Reads the collected task ids off the main thread; the callback gets the set (or the error,
     * logged) on the main thread through PaintingTaskCallback2's collect-list kind.
     */
    public static void schedule(ResultCallback callback) {
        PaintingTaskCallback2 listener = new PaintingTaskCallback2(callback, 1);
        io.reactivex.Single.fromCallable(FlagStore::getCollectedIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onError);
    }

    /**
     * Reads the collected task ids off the main thread and hands them to the observer as a
     * FetchFavoritesState, on the main thread when onMainThread, else on the reading thread.
     */
    public static void runTask(boolean onMainThread, SingleObserverCallback observer) {
        io.reactivex.Single<FetchFavoritesState> read = io.reactivex.Single
                .fromCallable(() -> new FetchFavoritesState(getCollectedIds()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        if (onMainThread) {
            read = read.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
        read.subscribe(observer::onSuccess, observer::onError);
    }

    /**
     * Every stored task (the resource_status rows) as a brief, with its collect flag and time, as
     * My Works' stored list maps them; blocking (callers are on worker threads).
     */
    public static java.util.ArrayList<com.norsalix.art.model.PaintingTaskBrief> getAllTasks() {
        return toBriefs(DaoProvider.get().getLayerDao().getAll());
    }

    /**
     * The collected tasks as briefs, most recently collected first (RoomQueryFunction's collected
     * rows, its branch for the kinds past 28), mapped as getAllTasks maps them; blocking.
     */
    public static java.util.ArrayList<com.norsalix.art.model.PaintingTaskBrief> getCollectedTasks() {
        ResourceStateDao dao = DaoProvider.get().getLayerDao();
        return toBriefs((List) androidx.room.util.DBUtil.performBlocking(dao.database, true, false, new RoomQueryFunction(dao, 29)));
    }

    private static java.util.ArrayList<com.norsalix.art.model.PaintingTaskBrief> toBriefs(List rows) {
        java.util.ArrayList<com.norsalix.art.model.PaintingTaskBrief> briefs = new java.util.ArrayList<>();
        for (Object row : rows) {
            com.norsalix.art.database.entity.ResourceState state = (com.norsalix.art.database.entity.ResourceState) row;
            com.norsalix.art.model.PaintingTaskBrief brief = new com.norsalix.art.model.PaintingTaskBrief();
            brief.setId(state.id);
            brief.setTitle(state.title);
            brief.setPreview(state.preview);
            brief.setPreviewClean(state.previewClean);
            brief.setUrl(state.url);
            brief.setPreviewSquare(state.previewSquare);
            brief.setPreviewFinish(state.previewFinish);
            brief.setFinish(state.finish);
            brief.setCollect(state.ifCollect != null ? (int) state.ifCollect.longValue() : 0);
            brief.setCollectTime(state.collectTime != null ? state.collectTime.longValue() : 0L);
            brief.setSub_script(state.subScript);
            brief.setPreviewAnimation(state.previewAnimation);
            brief.setShowGray(state.showGray);
            brief.setTaskType(state.taskType);
            brief.setDiamondPrice(state.unitPrice);
            brief.setMusic(state.music);
            brief.setCreatedAt(state.createdAt);
            brief.setLikes(state.likes);
            brief.setOwner(state.owner);
            brief.setUgcReported(state.ugcReported);
            brief.setUgcLiked(state.ugcLiked);
            brief.setUgcOwn(state.ugcOwn);
            brief.setBlind(state.blind);
            brief.setAnimUrl(state.animUrl);
            brief.setSubNew(state.isNew);
            brief.setDesignerName(state.designerName);
            briefs.add(brief);
        }
        return briefs;
    }
}

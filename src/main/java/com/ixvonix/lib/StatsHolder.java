package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Process-wide static caches and lazily built parsers shared by every caller.
 */
public abstract class StatsHolder {
    /**
     * The task manager's instance (callers read it before its static members); the LinkedHashMaps
     * have no bound and keep growing until cleared.
     */
    public static final PaintingTaskManager lruCache = new PaintingTaskManager(20);
    /**
     * Plain LinkedHashMaps are not synchronized, so access from several threads needs outside
     * locking.
     */
    public static final LinkedHashMap fontCache = new LinkedHashMap<>();
    public static final LinkedHashMap typeCache = new LinkedHashMap<>();
    public static final LinkedHashMap colorCache = new LinkedHashMap<>();
    public static final LinkedHashMap shapeCache = new LinkedHashMap<>();
    public static final LinkedHashMap imageCache = new LinkedHashMap<>();
    public static final LinkedHashMap styleCache = new LinkedHashMap<>();
    public static final LinkedHashMap textCache = new LinkedHashMap<>();
    /**
     * The lazy values are built on first getValue, which keeps parser construction out of class
     * loading.
     */
    public static final kotlin.Lazy primaryLazy = LazyKt.lazy(new IndexedSupplier(25));
    public static final kotlin.Lazy secondaryLazy = LazyKt.lazy(new ParserSupplier(4));
    public static final kotlin.Lazy tertiaryLazy = LazyKt.lazy(new ParserSupplier(5));
    public static final LinkedHashMap pendingCache = new LinkedHashMap<>();
    public static final SessionTracker lockObject = new SessionTracker(14);
    public static final kotlin.Lazy quaternaryLazy = LazyKt.lazy(new ParserSupplier(6));
    public static final kotlin.Lazy quinaryLazy = LazyKt.lazy(new ParserSupplier(7));
    public static final kotlin.Lazy senaryLazy = LazyKt.lazy(new ParserSupplier(8));
    public static final kotlin.Lazy septenaryLazy = LazyKt.lazy(new IndexedSupplier(26));
    public static final kotlin.Lazy octonaryLazy = LazyKt.lazy(new IndexedSupplier(27));
    public static final kotlin.Lazy nonaryLazy = LazyKt.lazy(new IndexedSupplier(28));
    public static final kotlin.Lazy denaryLazy = LazyKt.lazy(new IndexedSupplier(29));
    public static final LinkedHashMap listCache = new LinkedHashMap<>();
    public static final LinkedHashMap mapCache = new LinkedHashMap<>();
    public static final LinkedHashMap setCache = new LinkedHashMap<>();
    public static final kotlin.Lazy firstLazy = LazyKt.lazy(new ParserSupplier(0));
    public static final LinkedHashMap sizeCache = new LinkedHashMap<>();
    public static final LinkedHashMap offsetCache = new LinkedHashMap<>();
    public static final kotlin.Lazy fifthLazy = LazyKt.lazy(new ParserSupplier(1));
    public static final kotlin.Lazy sixthLazy = LazyKt.lazy(new ParserSupplier(2));
    public static final kotlin.Lazy seventhLazy = LazyKt.lazy(new ParserSupplier(3));
    public static final ArrayList recentList = new ArrayList<>();
    /** The library screen's two daily quest notices (TaskStore.firstNotice/secondNotice). */
    public static final kotlin.Lazy firstNoticeLazy = LazyKt.lazy(() -> new TaskStore.Notice("prefDailyQuestNoticeShownDate"));
    public static final kotlin.Lazy secondNoticeLazy = LazyKt.lazy(() -> new TaskStore.Notice("prefDailyQuestSecondNoticeShownDate"));
    /** The task-list loaders of the open lists, by list key (a finished task reloads the lists that hold it). */
    public static final LinkedHashMap<String, PaintingTaskListLoader> loaders = new LinkedHashMap<>();
    /** The loader of the badge list, made on first use. */
    public static final kotlin.Lazy badgeDataLoader = LazyKt.lazy(BadgeDataLoader::new);
    /** The titles of the opened modules, by module id. */
    public static final LinkedHashMap moduleTitles = new LinkedHashMap<>();
    /** The recommended tasks of a task, by task id (PaintingTaskListModel.loadRecommendList). */
    public static final LinkedHashMap<String, RecTaskEntry> recommendEntries = new LinkedHashMap<>();
    /** The badges' loaders, by badge id (BadgeListViewModel.loaderFor); a finished task reloads those holding it. */
    public static final LinkedHashMap<String, BadgeLoader> badges = new LinkedHashMap<>();
    /** The similar tasks of the My Works pages, by page (0 in progress, 1 achieved, 2 the collection). */
    public static final LinkedHashMap<Integer, SimilarEntry> similarEntries = new LinkedHashMap<>();
    /** The published news (a news push opens the entry it names). */
    public static final kotlin.Lazy<NewsRepository> newsLazy = LazyKt.lazy(NewsRepository::new);
    /** The shared daily task list, made on first use. */
    public static final kotlin.Lazy listPresenter = LazyKt.lazy(ListPresenter::new);
    /** The task lists that screens show, by list key (PaintingTaskManager.sendTaskListUpdate); a finished task reloads those holding it. */
    public static final LinkedHashMap<String, TaskListEntry> taskLists = new LinkedHashMap<>();
    /** The theme image lists, by theme key (DelayedAction kind 24 makes one on first request). */
    public static final LinkedHashMap<String, TaskListEntry> themeImageLists = new LinkedHashMap<>();
    /** The card, puzzle and activity (badge) events' pictures, by event key. */
    public static final LinkedHashMap<String, CardEventEntry> cardEvents = new LinkedHashMap<>();
    public static final LinkedHashMap<String, PuzzleEventEntry> puzzleEvents = new LinkedHashMap<>();
    public static final LinkedHashMap<String, TaskBadgeHolder> activityEvents = new LinkedHashMap<>();
    /** The app-wide task lists (PaintingTaskManager.getThemeList and the like), each made on first use. */
    public static final kotlin.Lazy themeList = LazyKt.lazy(() -> new TaskListEntry("theme"));
    public static final kotlin.Lazy dailyList = LazyKt.lazy(() -> new TaskListEntry("daily"));
    public static final kotlin.Lazy eventList = LazyKt.lazy(() -> new TaskListEntry("event"));
    public static final kotlin.Lazy weeklyList = LazyKt.lazy(() -> new TaskListEntry("weekly"));
    public static final kotlin.Lazy libraryPaged = LazyKt.lazy(() -> new TaskListEntry("library"));
    public static final kotlin.Lazy categoryPaged = LazyKt.lazy(() -> new TaskListEntry("category"));
}

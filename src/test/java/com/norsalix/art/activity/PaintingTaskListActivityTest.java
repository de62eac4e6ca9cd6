package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotix.app.activity.LaunchingActivity;
import com.elrotix.app.pushmsg.PushMsgManager;
import com.ixvonix.lib.AchievementTypes;
import com.ixvonix.lib.CategoryFragment;
import com.ixvonix.lib.DaoProvider;
import com.ixvonix.lib.DailyListFragment;
import com.ixvonix.lib.EventFragment;
import com.ixvonix.lib.EmptyViewHolder;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.ItemViewHolder2;
import com.ixvonix.lib.LibraryTaskListFragment;
import com.ixvonix.lib.MyWorksFragment;
import com.ixvonix.lib.NewsFragment;
import com.ixvonix.lib.NewsViewHolder;
import com.ixvonix.lib.PaintResHelper;
import com.ixvonix.lib.PaintingTaskListFragment;
import com.ixvonix.lib.PaintingTaskListFragment2;
import com.ixvonix.lib.PaintingTaskViewHolder;
import com.ixvonix.lib.RewardDialogFragment2;
import com.ixvonix.lib.TabInfo;
import com.ixvonix.lib.TabRegistry;
import com.ixvonix.lib.TaskExecutor;
import com.ixvonix.lib.TaskItemViewHolder;
import com.ixvonix.lib.TodayViewHolder;
import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.ViewItemHolder;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.request.ContentServer;
import com.norsalix.art.request.TestContent;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.NoDataView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The library screen: the content server's categories and tasks, a task's unlock ad, My Works. */
@RunWith(RobolectricTestRunner.class)
public class PaintingTaskListActivityTest {
    @Before
    public void startServer() throws Exception {
        TestContent.start();
        // Installed long ago (the start records this first open as the install): an old user, whom
        // a locked task's unlock shows its rewarded ad; none has shown yet (the start sets a 15 s
        // cooldown between ads).
        com.norsalix.art.PaintingApplication.installTime = 1L;
        com.norsalix.art.PaintingApplication.startTime = 1L;
        com.ixvonix.lib.AdFlag.lastShowTime = 0L;
        // The app's database outlives each test's application in this process: each test starts
        // with it empty (Room refuses the main thread).
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(
                () -> com.ixvonix.lib.DaoProvider.open(RuntimeEnvironment.getApplication()).clearAllTables()).get();
    }

    @After
    public void resetAds() {
        standin.AdStandIn.fill = true;
    }

    /** Runs the main looper for seconds of its time while the server answers on its own threads. */
    private static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper's due work, its clock held still, until loaded (a slow machine's server answers late). */
    private static void await(java.util.function.BooleanSupplier loaded) throws InterruptedException {
        for (int i = 0; i < 500 && !loaded.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static PaintingTaskListActivity start() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class);
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class, intent).setup().get();
        run(4);
        return activity;
    }

    private static <T extends Fragment> T shown(PaintingTaskListActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static List<PaintingTaskViewHolder> cards(RecyclerView list) {
        List<PaintingTaskViewHolder> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof PaintingTaskViewHolder && ((PaintingTaskViewHolder) holder).taskBrief != null) {
                cards.add((PaintingTaskViewHolder) holder);
            }
        }
        return cards;
    }

    private static RecyclerView libraryPage(PaintingTaskListActivity activity) {
        LibraryTaskListFragment library = shown(activity, LibraryTaskListFragment.class);
        PaintingTaskListFragment page = library.pagerAdapter.getFragment(library.pager.getCurrentItem());
        return page.getMRecyclerView();
    }

    private static void tap(PaintingTaskListActivity activity, String taskId) {
        for (PaintingTaskViewHolder card : cards(libraryPage(activity))) {
            if (taskId.equals(card.taskBrief.getId())) {
                card.itemView.performClick();
                return;
            }
        }
        throw new AssertionError(taskId + " not shown");
    }

    /** The one activity started since the last call, asserted to be the painting screen of taskId. */
    private static void assertPaintingStarted(String taskId) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent next = app.getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(PaintingTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(taskId, next.getStringExtra(PaintingTaskActivity.EXTRA_ID));
        assertNull(app.getNextStartedActivity());
    }

    /** What the unlock ad flow (AdFlowManager) reported as its result. */
    private static List<String> adFlowResults() {
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdFlowManager")) {
            if (item.msg.startsWith("result: ")) {
                results.add(item.msg);
            }
        }
        return results;
    }

    @Test
    public void theLibraryShowsTheServersCategoriesAndTheFirstCategorysTasks() throws Exception {
        PaintingTaskListActivity activity = start();
        LibraryTaskListFragment library = shown(activity, LibraryTaskListFragment.class);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < library.tabLayout.getTabCount(); i++) {
            tabs.add(String.valueOf(library.tabLayout.getTabAt(i).getText()));
        }
        assertEquals(List.of("Animals", "Flowers", "Mandala", "Themes"), tabs);

        List<String> ids = new ArrayList<>();
        for (PaintingTaskViewHolder card : cards(libraryPage(activity))) {
            ids.add(card.taskBrief.getId());
        }
        assertEquals(List.of("task_cat", "task_fox", "task_owl"), ids);
    }

    @Test
    public void aTappedTaskOpensInThePaintingScreenAfterItsRewardedAd() throws Exception {
        tapFoxAndExpectItAfterTheRewardedAd();
    }

    private void tapFoxAndExpectItAfterTheRewardedAd() throws Exception {
        PaintingTaskListActivity activity = start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(activity, "task_fox");
        run(1);
        assertEquals(List.of("result: show reward ad, rewarded: true"), adFlowResults());
        assertPaintingStarted("task_fox");
    }

    @Test
    public void onADeviceOfTheBlacklistATappedTaskOpensAfterItsAdmobRewardedAd() throws Exception {
        // As the start sets it on a device model of DeviceLists' blacklist: the unlock plays the
        // AdMob unlock units (admob_reward_ad_enter_detail_*) instead of the MAX one.
        com.ixvonix.lib.DeviceLists.checked = true;
        try {
            tapFoxAndExpectItAfterTheRewardedAd();
        } finally {
            com.ixvonix.lib.DeviceLists.checked = false;
        }
    }

    @Test
    public void withNoAdToShowTheTaskOpensWhenTheAdWaitRunsOut() throws Exception {
        standin.AdStandIn.fill = false;
        PaintingTaskListActivity activity = start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(activity, "task_fox");
        // At the latest when the ad wait runs out (the remote setting UnlockPic_AdLoad: 10 seconds
        // by default); sooner when no ad is due.
        run(11);
        assertPaintingStarted("task_fox");
    }

    /** As the painting screen leaves them: task_cat in progress, task_rose done (rows and progress). */
    private static void storeWorks() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            for (String[] work : new String[][] {{"task_cat", "Processing"}, {"task_rose", "Done"}}) {
                ResourceState task = new ResourceState();
                task.id = work[0];
                task.title = work[0];
                task.preview = System.getProperty(ContentServer.BASE_URL_PROPERTY).replace("/v1/", "/res/") + work[0] + ".png";
                DaoProvider.get().getLayerDao().insert(task);
                ExecuteStateRepository.saveExecuteState(work[0], "11", ExecuteStatus.valueOf(work[1]), 2, 5, false);
            }
            return null;
        }).get();
    }

    private static MyWorksFragment openMyWorks(PaintingTaskListActivity activity) throws InterruptedException {
        return openTab(activity, TabRegistry.tabList.getValue().indexOf(TabInfo.TAB_INFO_MY_WORK), MyWorksFragment.class);
    }

    private static <T extends Fragment> T openTab(PaintingTaskListActivity activity, int index, Class<T> type)
            throws InterruptedException {
        ViewGroup bottomTabs = activity.findViewById(ViewIds2.ll_tab_container);
        bottomTabs.getChildAt(index).performClick();
        run(3);
        return shown(activity, type);
    }

    /** The one activity started since the last call, asserted to be of this class. */
    private static Intent assertStarted(Class<?> type) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent next = app.getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
        return next;
    }

    @Test
    public void theCategoryTabThatAnIntentAsksForListsTheServersCategoriesAndATappedOneOpensItsPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class)
                .putExtra("key_move_to_page", 1);
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class, intent).setup().get();
        run(4);
        CategoryFragment grid = shown(activity, CategoryFragment.class);
        List<String> names = new ArrayList<>();
        for (Object category : grid.adapter.items) {
            names.add(((LibraryTaskData) category).getName().getEnglish());
        }
        assertEquals(List.of("Animals", "Flowers", "Mandala", "Themes"), names);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ItemViewHolder2 flowers = (ItemViewHolder2) grid.categoryList.findViewHolderForAdapterPosition(1);
        flowers.imageView.performClick();
        Intent page = assertStarted(CategoryDetailActivity.class);
        assertEquals("flower", page.getStringExtra("extra_key"));
        assertEquals("Flowers", page.getStringExtra("extra_title"));
    }

    @Test
    public void offlineTheCategoryTabOffersTryAgainWhichLoadsTheServersCategories() throws Exception {
        // A start with no network (as RequestInterceptor sees it) and no answer in the HTTP cache
        // (which the system may clear): the library has the list that an earlier start stored, an
        // older one, and no list from the server.
        java.lang.reflect.Field context = com.ixvonix.lib.RequestInterceptor.class.getDeclaredField("context");
        context.setAccessible(true);
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) com.norsalix.art.request.RequestManager.okHttpClient$delegate.getValue();
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) ((Context) context.get(client.interceptors().get(0)))
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        client.cache().evictAll();
        RuntimeEnvironment.getApplication().getSharedPreferences("misc_prefs", 0).edit()
                .putString("prefLibraryTaskList", "{\"cate_List\":[{\"id\":\"animal\",\"name\":{\"en\":\"Animals\"}}]}").apply();
        ((com.ixvonix.lib.LibraryTaskListResource) com.ixvonix.lib.TaskListResources.mainResource.getValue()).taskList = null;
        shadowOf(network).setActiveNetworkInfo(null);
        try {
            CategoryFragment grid = openTab(start(), 1, CategoryFragment.class);
            assertEquals(View.VISIBLE, grid.emptyView.getVisibility());

            shadowOf(network).setActiveNetworkInfo(online);
            grid.emptyView.tryAgainView.performClick();
            run(3);
            assertEquals(View.GONE, grid.emptyView.getVisibility());
            assertEquals(4, grid.adapter.getItemCount());
        } finally {
            shadowOf(network).setActiveNetworkInfo(online);
        }
    }

    @Test
    public void theDailyTabListsTheServersDailyPicturesAndATappedOneOpensInThePaintingScreen() throws Exception {
        // Today's picture (task_cat) half painted, an earlier day's (task_rose) done.
        storeWorks();
        DailyListFragment daily = openTab(start(), 2, DailyListFragment.class);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < daily.dailyListAdapter.getItemCount(); i++) {
            // Month rows (task type 1000) carry no task.
            if (daily.dailyListAdapter.getItem(i).getTaskType() != 1000) {
                ids.add(daily.dailyListAdapter.getItem(i).getId());
            }
        }
        assertEquals(List.of("task_cat", "task_fox", "task_owl", "task_rose", "task_tulip", "task_sun"), ids);

        // The month's row counts the done picture; today's card shows how far it is painted.
        assertEquals("1", String.valueOf(((com.ixvonix.lib.MonthViewHolder) daily.recyclerView.findViewHolderForAdapterPosition(1)).countText.getText()));

        // Today's picture (the server's first) opens at once.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RecyclerView.ViewHolder today = daily.recyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(today instanceof TodayViewHolder);
        assertEquals(50, ((TodayViewHolder) today).progressView.getProgress());
        // Drawn over the preview, not under it.
        ViewGroup card = (ViewGroup) ((TodayViewHolder) today).previewImage.getParent();
        assertTrue(card.indexOfChild(((TodayViewHolder) today).progressView) > card.indexOfChild(((TodayViewHolder) today).previewImage));
        today.itemView.performClick();
        run(1);
        assertPaintingStarted("task_cat");
    }

    private static String title(View card) {
        return String.valueOf(((TextView) card.findViewById(ViewIds2.tv_title)).getText());
    }

    @Test
    public void theEventTabShowsEachLiveEventOfTheServerAndEachOpensItsScreen() throws Exception {
        // No badge event loaded before (the map outlives a test).
        com.norsalix.art.model.BadgeEventInfo.Companion.getBadgeInfoMap().clear();
        EventFragment events = openTab(start(), 3, EventFragment.class);
        // The tab's events load on a thread of their own: its spinner shows until they come.
        await(() -> events.loadingView.getVisibility() != View.VISIBLE);
        assertEquals("Card collection", title(events.clCardFirst));
        assertEquals("Winter puzzle", title(events.clThemeEventContainer));
        // Each card shows its dates.
        assertTrue(events.clCardFirst.findViewById(ViewIds2.tv_duration).isShown());
        assertTrue(events.clThemeEventContainer.findViewById(ViewIds2.tv_duration).isShown());
        List<String> rows = new ArrayList<>();
        for (Object row : events.themeAdapter.items) {
            rows.add(((EventItem) row).getId());
        }
        assertEquals(List.of("event_badge"), rows);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        events.clCardFirst.performClick();
        run(1);
        assertStarted(CardEventActivity.class);
        events.clThemeEventContainer.performClick();
        run(1);
        assertStarted(PuzzleEventActivity.class);
        RecyclerView themeRows = events.getView().findViewById(ViewIds2.rv_theme_event_list);
        themeRows.getChildAt(0).performClick();
        run(1);
        // The badge screen shows the row's event (which the row loads as it shows): its title and its tasks.
        await(() -> !com.norsalix.art.model.BadgeEventInfo.Companion.getBadgeInfoMap().isEmpty());
        BadgeEventActivity badge = Robolectric.buildActivity(BadgeEventActivity.class, assertStarted(BadgeEventActivity.class)).setup().get();
        ViewGroup badgePage = (ViewGroup) ((ViewGroup) badge.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(title(themeRows.getChildAt(0)), String.valueOf(((TextView) badgePage.getChildAt(0)).getText()));
        RecyclerView badgeTasks = (RecyclerView) badgePage.getChildAt(1);
        List<String> taskIds = new ArrayList<>();
        for (com.norsalix.art.model.PaintingTaskBrief brief : ((com.ixvonix.lib.PaintingTaskListAdapter) badgeTasks.getAdapter()).getTaskItems()) {
            taskIds.add(brief.getId());
        }
        assertEquals(List.of("task_rose", "task_tulip"), taskIds);
    }

    /** The notification that the push library posts for a message (its notification's JSON, its id) handed to it as its receiver does. */
    static Notification notified(String notificationJson, int pubId) throws Exception {
        Bundle message = new Bundle();
        message.putString("msg", "{\"data\":{\"content\":{\"notification\":" + notificationJson + "},"
                + "\"startTime\":\"2020-01-01 00:00:00\",\"endTime\":\"2099-01-01 00:00:00\",\"msgType\":1,"
                + "\"preCondition\":{\"kbActive\":3,\"network\":0},\"pubId\":" + pubId + ",\"trigCondition\":101,"
                + "\"trigConditionExtra\":{},\"trigDelay\":0},\"errorCode\":0,\"errorMsg\":\"ok\"}");
        PushMsgManager.onAction("action_reg_msg", message);
        // Saved, then notified, each on the push thread.
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            TaskExecutor.execute(done::countDown);
            assertTrue(done.await(60, TimeUnit.SECONDS));
        }
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(20000);
        assertNotNull("no notification", notification);
        return notification;
    }

    /** The library's intent that a News push's tap (target 117, with targetInfo's value) brings through the splash. */
    private static Intent libraryFromNewsPush(String targetValue) throws Exception {
        // The message as the push library receives it: target 117 (the News tab), beyond its own list.
        Notification notification = notified("{\"style\":1,\"title\":\"Today's news\",\"targetInfo\":{\"targetType\":117" + targetValue + "}}", 6117);

        // Its tap: the launching activity, then the splash with the target, then the library.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(LaunchingActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).create();
        Intent splash = assertStarted(SplashActivity.class);
        assertEquals(117, splash.getIntExtra("targetType", 0));
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent library = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), library.getComponent().getClassName());
        return library;
    }

    @Test
    public void aNewsPushIsNotifiedAndItsTapOpensTheNewsTabThroughTheSplashAndTheFreeVipTabShowsItsPage() throws Exception {
        Intent library = libraryFromNewsPush("");
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class, library).setup().get();
        run(3);
        assertEquals(TabInfo.TAB_INFO_NEWS_MODULE, activity.getSelectedTab());
        shown(activity, com.ixvonix.lib.NewsFragment.class);
        assertTrue(activity.getTabView(TabInfo.TAB_INFO_NEWS_MODULE).isActivated());

        openTab(activity, TabRegistry.tabList.getValue().indexOf(TabInfo.TAB_INFO_FREE_VIP), com.ixvonix.lib.FreeVipFragment.class);
        assertEquals(TabInfo.TAB_INFO_FREE_VIP, activity.getSelectedTab());
    }

    @Test
    public void aNewsPushNamingARewardPostOpensTheNewsTabOnceTheNewsAreRead() throws Exception {
        Intent library = libraryFromNewsPush(",\"targetValue\":\"news_hints\"");
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class, library).setup().get();
        // The news are on their way when the library takes the push's target, as on a cold start.
        com.ixvonix.lib.StatsHolder.newsLazy.getValue().loadNews();
        run(3);
        assertEquals(TabInfo.TAB_INFO_NEWS_MODULE, activity.getSelectedTab());
        assertEquals("news_hints", shown(activity, NewsFragment.class).requireArguments().getString("news_key"));
    }

    @Test
    public void myWorksWithNothingStoredShowsTheInProgressPagesEmptyRowWhoseStartNowOpensTheLibrarysStartList() throws Exception {
        MyWorksFragment myWorks = openMyWorks(start());
        PaintingTaskListFragment2 inProgress = (PaintingTaskListFragment2) myWorks.pagerAdapter.findFragment(0);
        RecyclerView list = inProgress.recyclerView;
        assertEquals(1, list.getChildCount());
        NoDataView empty = ((EmptyViewHolder) list.getChildViewHolder(list.getChildAt(0))).emptyView;
        assertEquals(inProgress.getString(R.string.empty_message_in_progress_title), String.valueOf(empty.titleView.getText()));
        // The empty row takes the list's whole width, not one of its two columns.
        assertTrue(list.getChildAt(0).getWidth() > list.getWidth() / 2);
        assertEquals("0", String.valueOf(myWorks.tvTabDoneCount.getText()));

        // Start now: the library, at the list that the remote setting names for a new task.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        empty.buttonView.performClick();
        Intent library = assertStarted(PaintingTaskListActivity.class);
        assertEquals(TabInfo.TAB_INFO_LIBRARY.ordinal(), library.getIntExtra("key_move_to_page", -1));
        assertEquals(com.norsalix.art.activity.fragment.PaintingTaskListSupportKt.getStartNowListKey(
                com.norsalix.art.utils.FirebaseRemoteConfigManager.Companion.getInstance(inProgress.requireActivity())),
                library.getStringExtra("key_move_to_subpage_key"));

        // The open page's tab label looks selected, in a colour of its own; a tapped tab takes it.
        int selected = myWorks.tvTabInProgressLabel.getCurrentTextColor();
        assertNotEquals(selected, myWorks.tvTabDoneLabel.getCurrentTextColor());
        assertEquals(myWorks.tvTabDoneLabel.getCurrentTextColor(), myWorks.tvTabCollectionLabel.getCurrentTextColor());
        myWorks.clTabDone.performClick();
        run(1);
        assertEquals(selected, myWorks.tvTabDoneLabel.getCurrentTextColor());
        assertNotEquals(selected, myWorks.tvTabInProgressLabel.getCurrentTextColor());
    }

    @Test
    public void myWorksListsTheTasksInProgressStoredOnTheDeviceCountsTheFinishedOnesAndShowsTheClaimedAchievementsFirst() throws Exception {
        PaintingTaskListActivity activity = start();
        storeWorks();
        // The finish's and the share's achievements (Color Master, Sharer), reached and claimed.
        AchievementTypes.types.values().forEach(Achievement::reset);
        Achievement colorMaster = AchievementTypes.findById(18);
        Achievement sharer = AchievementTypes.findById(2);
        for (Achievement achievement : List.of(colorMaster, sharer)) {
            achievement.notifyAchieve(activity, "task_rose", null, null);
            achievement.notifyCollectLevel(activity);
        }
        MyWorksFragment myWorks = openMyWorks(activity);
        PaintingTaskListFragment2 inProgress = (PaintingTaskListFragment2) myWorks.pagerAdapter.findFragment(0);
        List<String> ids = new ArrayList<>();
        for (PaintingTaskViewHolder card : cards(inProgress.recyclerView)) {
            ids.add(card.taskBrief.getId());
        }
        assertEquals(List.of("task_cat"), ids);
        assertEquals("1", String.valueOf(myWorks.tvTabDoneCount.getText()));

        // The badge row: every achievement, the claimed ones first; a badge opens their list.
        List<?> badges = myWorks.achievementAdapter.items;
        assertEquals(AchievementTypes.types.size(), badges.size());
        assertEquals(List.of(sharer, colorMaster), badges.subList(0, 2));
        assertEquals(0, ((Achievement) badges.get(2)).getCollectedLevel());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        myWorks.rvAchievementBadge.getChildAt(0).performClick();
        assertStarted(AchievementActivity.class);
    }

    /** A work tapped in My Works opens its detail (continue, restart, delete...), whose Continue goes on painting it. */
    @Test
    public void aWorkTappedInMyWorksOpensItsDetailWhoseContinueGoesOnInThePaintingScreen() throws Exception {
        PaintingTaskListActivity activity = start();
        storeWorks();
        writeTaskFiles(activity, "task_cat");
        PaintingTaskListFragment2 inProgress = (PaintingTaskListFragment2) openMyWorks(activity).pagerAdapter.findFragment(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        cards(inProgress.recyclerView).get(0).itemView.performClick();
        run(1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        androidx.fragment.app.DialogFragment detail = (androidx.fragment.app.DialogFragment)
                inProgress.getChildFragmentManager().findFragmentByTag("task_detail_dialog");
        detail.requireView().findViewById(ViewIds2.tv_continue).performClick();
        run(1);
        assertPaintingStarted("task_cat");
    }

    /** The task's files as its download left them (a two-region picture); its finished picture is returned. */
    private static File writeTaskFiles(Context context, String id) throws Exception {
        String dir = PaintResHelper.getPaintingDirectoryPath(context, id);
        Files.write(new File(dir, "config").toPath(), ("{\"version\":3,\"type\":0,\"width\":100,\"height\":100,\"group_list\":["
                + "{\"id\":1,\"delegate_color\":\"#FF0000\",\"section_list\":[{\"id\":11,\"path\":\"M0 0L50 0L50 50L0 50Z\",\"label_pos\":\"25 25 10\"}]},"
                + "{\"id\":2,\"delegate_color\":\"#0000FF\",\"section_list\":[{\"id\":21,\"path\":\"M50 50L100 50L100 100L50 100Z\",\"label_pos\":\"75 75 10\"}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        File finished = new File(com.norsalix.art.model.PaintingTask.Companion.getFinishedImagePath(context, id));
        for (File file : new File[] {new File(dir, "contourv_bitmap"), finished}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return finished;
    }

    /** The view of the question the detail opened under tag; its window is clear, so it asks on its own white, not on the dimmed detail. */
    private static View askedOnWhite(PaintingTaskListActivity activity, String tag) {
        View asked = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) asked.getBackground()).getColor());
        return asked;
    }

    /** A finished work's detail asks before Restart (cancelled here) and Delete; deleted, the work leaves My Works and the picture's finished image, which painting it again draws from, stays. */
    @Test
    public void aFinishedWorkDeletedFromItsDetailLeavesMyWorksAndThePictureKeepsItsContent() throws Exception {
        PaintingTaskListActivity activity = start();
        storeWorks();
        File finished = writeTaskFiles(activity, "task_rose");
        MyWorksFragment myWorks = openMyWorks(activity);
        myWorks.clTabDone.performClick();
        run(1);
        PaintingTaskListFragment2 done = (PaintingTaskListFragment2) myWorks.pagerAdapter.findFragment(1);
        cards(done.recyclerView).get(0).itemView.performClick();
        run(1);
        View detail = ((androidx.fragment.app.DialogFragment) done.getChildFragmentManager().findFragmentByTag("task_detail_dialog"))
                .requireView();
        detail.findViewById(ViewIds2.tv_restart).performClick();
        run(1);
        askedOnWhite(activity, "restart_confirm").findViewById(ViewIds2.tv_cancel).performClick();
        run(1);
        detail.findViewById(ViewIds2.tv_delete).performClick();
        run(1);
        askedOnWhite(activity, "delete_confirm").findViewById(ViewIds2.tv_delete).performClick();
        run(2);
        assertEquals("0", String.valueOf(myWorks.tvTabDoneCount.getText()));
        assertTrue(finished.exists());
    }

    /** The content stand-in's news posts, in the order it gives them. */
    private static final int PAINTING_POST = 0;
    private static final int REWARD_POST = 1;
    private static final int LINK_POST = 2;
    private static final int TEXT_POST = 3;
    private static final int EXPIRED_REWARD_POST = 4;

    /** The News tab of a user past its lock (installed long ago), with the content stand-in's posts. */
    private static RecyclerView newsTab(PaintingTaskListActivity activity) throws InterruptedException {
        openTab(activity, TabRegistry.tabList.getValue().indexOf(TabInfo.TAB_INFO_NEWS_MODULE), NewsFragment.class);
        return activity.findViewById(ViewIds2.rv_news_list);
    }

    /** The row of the post at position, scrolled into view. */
    private static NewsViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (NewsViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** The text of the last toast, which the news page shows in the platform's toast layout. */
    private static String toastText() {
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
    }

    @Test
    public void theNewsTabShowsTheServersPostsWithTheirTextAndBannersAndCountsALikeOnce() throws Exception {
        PaintingTaskListActivity activity = start();
        RecyclerView list = newsTab(activity);
        assertEquals(5, list.getAdapter().getItemCount());
        // A painting post: its square banner (its task's picture) and its text.
        TaskItemViewHolder painting = (TaskItemViewHolder) row(list, PAINTING_POST);
        for (int i = 0; i < 100 && painting.squareBanner.getDrawable() == null; i++) {
            run(1);
        }
        assertNotNull(painting.squareBanner.getDrawable());
        assertEquals(View.GONE, painting.rectangleBanner.getVisibility());
        assertEquals("Our fox is waiting for its colors. Tap to paint it!", String.valueOf(painting.descriptionView.getText()));
        // A text post with a wallpaper banner: the wide one.
        ViewItemHolder text = (ViewItemHolder) row(list, TEXT_POST);
        assertEquals(View.VISIBLE, text.rectangleBanner.getVisibility());
        assertEquals(View.GONE, text.squareBanner.getVisibility());
        assertEquals("New pictures arrive every day: come back tomorrow for more.", String.valueOf(text.descriptionView.getText()));

        painting = (TaskItemViewHolder) row(list, PAINTING_POST);
        long likes = Long.parseLong(String.valueOf(painting.heartCountView.getText()));
        painting.heartIcon.performClick();
        run(1);
        row(list, PAINTING_POST).heartIcon.performClick();
        run(1);
        assertTrue(row(list, PAINTING_POST).heartIcon.isSelected());
        assertEquals(String.valueOf(likes + 1), String.valueOf(row(list, PAINTING_POST).heartCountView.getText()));
        // The server counted it: the page loaded again shows it.
        shown(activity, NewsFragment.class).getViewModel().loadNews();
        run(2);
        assertEquals(String.valueOf(likes + 1), String.valueOf(row(list, PAINTING_POST).heartCountView.getText()));
    }

    @Test
    public void aTappedPaintingPostOpensItsPictureInThePaintingScreen() throws Exception {
        RecyclerView list = newsTab(start());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        row(list, TEXT_POST).itemView.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        row(list, PAINTING_POST).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("news_page", next.getStringExtra(PaintingTaskActivity.EXTRA_FROM));
        assertPaintingStarted("task_fox");
    }

    @Test
    public void aRewardPostGivesItsRewardOnceAndAnOldOneNone() throws Exception {
        PaintingTaskListActivity activity = start();
        RecyclerView list = newsTab(activity);

        row(list, REWARD_POST).itemView.performClick();
        run(1);
        RewardDialogFragment2 dialog = (RewardDialogFragment2) activity.getSupportFragmentManager().findFragmentByTag("news_page");
        assertEquals(2, dialog.requireArguments().getInt("count"));
        dialog.dismiss();
        run(1);
        row(list, REWARD_POST).itemView.performClick();
        assertEquals(activity.getString(R.string.news_reward_already_get_tips), toastText());
        row(list, EXPIRED_REWARD_POST).itemView.performClick();
        assertEquals(activity.getString(R.string.invalid_reward_tips), toastText());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("news_page"));
    }

    @Test
    public void aLinkPostWithNoBrowserToOpenItSaysSo() throws Exception {
        PaintingTaskListActivity activity = start();
        RecyclerView list = newsTab(activity);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        row(list, LINK_POST).itemView.performClick();
        assertEquals(activity.getString(R.string.toast_message_no_browser), toastText());
    }
}

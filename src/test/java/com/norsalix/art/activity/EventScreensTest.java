package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotix.app.activity.LaunchingActivity;
import com.ixvonix.lib.BadgeInfo;
import com.ixvonix.lib.BadgeListFragment;
import com.ixvonix.lib.BadgeListViewModel;
import com.ixvonix.lib.BadgeQuestCollectedFragment;
import com.ixvonix.lib.CalendarDayHolder;
import com.ixvonix.lib.CategoryFragment;
import com.ixvonix.lib.DailyTodayViewHolder;
import com.ixvonix.lib.DiamondHelper;
import com.ixvonix.lib.DaoProvider;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.ItemViewHolder2;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.SkinThemeStorage;
import com.ixvonix.lib.SnackbarUtils;
import com.ixvonix.lib.ResourceState2;
import com.ixvonix.lib.RewardLoadingDialogFragment;
import com.ixvonix.lib.ThemeDetailIntents;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ScratchcardInfo;
import com.norsalix.art.model.ScratchcardReward;
import com.norsalix.art.model.ScratchcardSaveInfo;
import com.norsalix.art.request.TestContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * The badge quests, module themes, module events and the event screens (card, puzzle,
 * badge and scratchcard events), each started by the intent the app builds for it, on data from
 * the device and the content stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestContent.start();
        // The app's database outlives each test's application in this process: each test starts
        // with it empty (another class's stored badge would show on the quest page).
        Executors.newSingleThreadExecutor().submit(() -> DaoProvider.open(app).clearAllTables()).get();
    }

    /** Runs the main looper in steps until the condition holds (network and Room answer on other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 60 rounds of 50 ms, about three seconds; if the condition never holds it returns
        // silently and the following assertion reports the failure.
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A finger's tap at the view's centre, through the screen's window as a user's touch comes. */
    private static void tap(android.app.Activity screen, View view) {
        // Window coordinates of the view's top-left corner; a view at (100, 200) sized 300 by 80
        // is tapped at (250, 240).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Down at time 0 and up at 50 ms, both dispatched to the activity so the window's view
        // tree routes them; a view posts its click on the up event, hence the looper run after.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void store(BadgeInfo badge) throws Exception {
        // The insert runs on a worker thread and get() waits for it, so the row exists before the
        // screen queries it.
        Executors.newSingleThreadExecutor().submit(() -> DaoProvider.get().getRecordDao().insertAndReturnId(badge)).get();
    }

    /**
     * The first fragment of the given type in the activity's fragment manager, or null while none
     * is attached yet.
     */
    private static <T extends Fragment> T page(BadgeQuestActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void theQuestPageListsStoredBadgesInProgressAndTheCollectionThoseCollected() throws Exception {
        // The two badges differ in their last argument, null for badge_pets and a time for
        // badge_garden; the test expects pets in progress and garden in the collection.
        store(new BadgeInfo("badge_pets", "Pets", "", "", "", 1L, 1, 0, 1, 0, "task_cat,task_fox", "", "task_cat", null));
        store(new BadgeInfo("badge_garden", "Garden", "", "", "", 2L, 1, 0, 1, 0, "task_rose", "", "task_rose", 1_700_000_000L));

        BadgeQuestActivity quests = Robolectric.buildActivity(BadgeQuestActivity.class,
                BadgeQuestActivity.createIntent(app, false)).setup().get();
        // Null checks first, because the fragment and its adapter's list appear only after the
        // asynchronous load.
        await(() -> page(quests, BadgeListFragment.class) != null && page(quests, BadgeListFragment.class).adapter.items != null
                && !page(quests, BadgeListFragment.class).adapter.items.isEmpty());
        List<String> inProgress = new ArrayList<>();
        for (Object badge : page(quests, BadgeListFragment.class).adapter.items) {
            inProgress.add(((BadgeInfo) badge).id);
        }
        assertEquals(List.of("badge_pets"), inProgress);

        // createIntent with true opens the collection page instead of the quests in progress.
        BadgeQuestActivity collection = Robolectric.buildActivity(BadgeQuestActivity.class,
                BadgeQuestActivity.createIntent(app, true)).setup().get();
        await(() -> page(collection, BadgeQuestCollectedFragment.class) != null
                && page(collection, BadgeQuestCollectedFragment.class).adapter.items != null
                && !page(collection, BadgeQuestCollectedFragment.class).adapter.items.isEmpty());
        List<?> collected = page(collection, BadgeQuestCollectedFragment.class).adapter.items;
        assertEquals(1, collected.size());
        assertEquals("badge_garden", ((BadgeInfo) collected.get(0)).id);
    }

    @Test
    public void aModuleThemeListsTheTasksOfItsKeyFromTheContentServer() throws Exception {
        Intent intent = new Intent(app, ModuleThemeActivity.class)
                .putExtra("extra_module_type", 1)
                .putExtra("extra_module_key", "flower")
                .putExtra("extra_module_title", "Flowers");
        ModuleThemeActivity activity = Robolectric.buildActivity(ModuleThemeActivity.class, intent).setup().get();
        await(() -> !activity.themeListAdapter.items.isEmpty());
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : activity.themeListAdapter.items) {
            ids.add(brief.getId());
        }
        // contains rather than equals, so other items may appear; the id list is the failure
        // message.
        assertTrue(ids.toString(), ids.contains("task_rose") && ids.contains("task_tulip"));
    }

    @Test
    public void colourNextOpensTheNextTaskOfTheGroupAsTheContentServerGivesIt() throws Exception {
        Intent intent = new Intent(app, ModuleEventColorNextActivity.class)
                .putExtra("extra_module_key", "flower")
                .putExtra("extra_next_task_id", "task_tulip")
                .putExtra("extra_group_name", "Spring")
                .putExtra("extra_group_finish_count", 1)
                .putExtra("extra_group_task_count", 2);
        ModuleEventColorNextActivity next = Robolectric.buildActivity(ModuleEventColorNextActivity.class, intent).setup().get();
        await(() -> next.paintingTask != null);
        assertEquals("Tulip", next.paintingTask.getTitle());
        // The next picture's preview shows.
        await(() -> next.previewImage.getDrawable() != null);
        assertNotNull(next.previewImage.getDrawable());

        // Tapped through the window, so the view must sit at a real laid-out position.
        tap(next, next.colorNextView);
        Intent started = shadowOf(next).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("task_tulip", started.getStringExtra(PaintingTaskActivity.EXTRA_ID));
        // The screen closes itself once the painting is started.
        assertTrue(next.isFinishing());
    }

    @Test
    public void theEventFinishScreenPaysItsDiamondsOnceAndTheNextTouchClosesIt() throws Exception {
        // 5 diamonds to start; the event pays 30, so the claim must give 35.
        Prefs.putInt(5, "prefDiamondCount", app);
        Intent intent = ModuleEventFinishActivity.IntentFactory.createIntent(app, "flower", "Spring finished", 30, "Spring");
        ModuleEventFinishActivity finish = Robolectric.buildActivity(ModuleEventFinishActivity.class, intent).setup().get();
        assertTrue(finish.tvDescription.getText().toString().contains("30"));
        // The first up event claims; claimed turns true only when the claim is answered.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0);
        finish.onTouchEvent(touch);
        await(() -> finish.claimed);
        assertEquals(35, Prefs.getInt(app, "prefDiamondCount"));

        // The second touch closes the screen and pays nothing more, so 35 stays.
        finish.onTouchEvent(touch);
        await(finish::isFinishing);
        assertTrue(finish.isFinishing());
        assertEquals(35, Prefs.getInt(app, "prefDiamondCount"));
    }

    @Test
    public void oneTapOnTheEventFinishScreenPaysItsDiamondsOnce() throws Exception {
        Prefs.putInt(5, "prefDiamondCount", app);
        Intent intent = ModuleEventFinishActivity.IntentFactory.createIntent(app, "flower", "Spring finished", 30, "Spring");
        ModuleEventFinishActivity finish = Robolectric.buildActivity(ModuleEventFinishActivity.class, intent).setup().get();
        // A finger's down, move and up all come before the claim's answer.
        finish.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        finish.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 12, 10, 0));
        finish.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 12, 10, 0));
        // After the claim, another 200 ms and a looper run give any second claim from the move or
        // up events time to land; the count must still be 35.
        await(() -> finish.claimed);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(35, Prefs.getInt(app, "prefDiamondCount"));
    }

    @Test
    public void aModuleDetailListsItsModuleTasksFromTheContentServer() throws Exception {
        PaintingTaskBrief theme = new PaintingTaskBrief();
        theme.setId("animal");
        theme.setTitle("Animals");
        Intent intent = SnackbarUtils.Companion.createModuleDetailIntent(app, 0, "animal", theme);
        ModuleDetailActivity detail = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
        List<String> ids = new ArrayList<>();
        await(() -> detail.paintingTaskAdapter.getItemCount() >= 3);
        for (int i = 0; i < detail.paintingTaskAdapter.getItemCount(); i++) {
            PaintingTaskBrief brief = detail.paintingTaskAdapter.getBriefAt(i);
            if (brief != null) {
                ids.add(brief.getId());
            }
        }
        assertTrue(ids.toString(), ids.containsAll(List.of("task_cat", "task_fox", "task_owl")));
        // The empty view, shown when the server holds nothing, draws the no-data placeholder.
        assertNotNull(detail.emptyView.getBackground());
    }

    @Test
    public void onADeviceOfTheBlacklistALockedModuleOrThemePictureOpensAfterItsAdmobUnlockAd() throws Exception {
        // An old user whom no ad has shown yet, on a device model of DeviceLists' blacklist (as the
        // start sets it): the unlock dialog loads and plays the AdMob unlock units.
        com.norsalix.art.PaintingApplication.installTime = 1L;
        com.norsalix.art.PaintingApplication.startTime = 1L;
        com.ixvonix.lib.AdFlag.lastShowTime = 0L;
        com.ixvonix.lib.DeviceLists.checked = true;
        try {
            PaintingTaskBrief theme = new PaintingTaskBrief();
            theme.setId("animal");
            Intent intent = SnackbarUtils.Companion.createModuleDetailIntent(app, 0, "animal", theme);
            ModuleDetailActivity detail = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
            await(() -> detail.paintingTaskAdapter.getItemCount() >= 3);
            unlockTheSecondPictureAndExpectTaskFox(detail, detail.taskListView, detail.loadingAdView);

            // The theme screen's unlock dialog does the same.
            ThemeDetailActivity themeDetail = Robolectric.buildActivity(ThemeDetailActivity.class,
                    ThemeDetailIntents.create(app, "animal")).setup().get();
            await(() -> themeDetail.paintingTaskAdapter.getItemCount() >= 3);
            unlockTheSecondPictureAndExpectTaskFox(themeDetail, themeDetail.rvTaskList, themeDetail.loadingAdView);
        } finally {
            // Reset in finally so a failing assertion cannot leave the blacklist flag set for
            // later tests.
            com.ixvonix.lib.DeviceLists.checked = false;
        }
    }

    private void unlockTheSecondPictureAndExpectTaskFox(androidx.fragment.app.FragmentActivity screen,
            androidx.recyclerview.widget.RecyclerView list, View loadingAdView) throws Exception {
        // Cleared so the wait below only sees the start caused by this unlock.
        shadowOf(app).clearNextStartedActivities();
        // Position 1 is the second picture, which opens the unlock dialog.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        RewardLoadingDialogFragment dialog = (RewardLoadingDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("watch_ad_to_unlock");
        // Without an unlock ad it closes at once with a toast.
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), dialog);
        // The watch button is enabled only once the unlock ad has loaded, so the click waits for
        // it.
        await(() -> dialog.clWatchAd.isEnabled());
        dialog.clWatchAd.performClick();
        // The AdMob ad it loaded plays at once: no wait for another ad.
        assertEquals(View.GONE, loadingAdView.getVisibility());
        // Peek rather than take, so startedActivity can still find and consume the painting's
        // intent.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("task_fox", startedActivity(PaintingTaskActivity.class).getStringExtra(PaintingTaskActivity.EXTRA_ID));
    }

    @Test
    public void discoversThemesCardListsTheThemesAndATappedThemeListsItsTasks() throws Exception {
        PaintingTaskListActivity tabs = Robolectric.buildActivity(PaintingTaskListActivity.class,
                new Intent(app, PaintingTaskListActivity.class).putExtra("key_move_to_page", 1)).setup().get();
        CategoryFragment[] discover = new CategoryFragment[1];
        // A one-slot array carries the fragment out of the lambda, which can only capture
        // effectively final locals; the wait ends once the tab's fragment exists and its adapter
        // holds four items.
        await(() -> (discover[0] = (CategoryFragment) tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryFragment).findFirst().orElse(null)) != null
                && discover[0].adapter.getItemCount() == 4);
        shadowOf(app).clearNextStartedActivities();
        ((ItemViewHolder2) discover[0].categoryList.findViewHolderForAdapterPosition(3)).imageView.performClick();
        ModuleThemeActivity themes = Robolectric.buildActivity(ModuleThemeActivity.class,
                startedActivity(ModuleThemeActivity.class)).setup().get();
        await(() -> themes.themeListAdapter.items.size() == 2);
        assertEquals("Spring garden", themes.themeListAdapter.items.get(0).getTitle());

        themes.taskList.findViewHolderForAdapterPosition(0).itemView.performClick();
        ModuleDetailActivity detail = Robolectric.buildActivity(ModuleDetailActivity.class,
                startedActivity(ModuleDetailActivity.class)).setup().get();
        await(() -> detail.paintingTaskAdapter.getItemCount() == 3);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < detail.paintingTaskAdapter.getItemCount(); i++) {
            ids.add(detail.paintingTaskAdapter.getBriefAt(i).getId());
        }
        assertEquals(List.of("task_rose", "task_tulip", "task_sun"), ids);
        // Under the theme's text, its designer's.
        assertEquals("Paints gardens in spring colours", detail.designerInfoView.getText().toString());
    }

    @Test
    public void theDailyModuleShowsTodaysCardThenTheEarlierDaysUnderTheirMonth() throws Exception {
        PaintingTaskBrief daily = new PaintingTaskBrief();
        daily.setId(DiamondHelper.DAILY_CATEGORY_KEY);
        daily.setTitle("Daily");
        Intent intent = SnackbarUtils.Companion.createModuleDetailIntent(app, 4, DiamondHelper.DAILY_CATEGORY_KEY, daily);
        ModuleDetailActivity detail = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.taskListView;
        // Today's card takes position 0.
        await(() -> list.findViewHolderForAdapterPosition(0) instanceof DailyTodayViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof DailyTodayViewHolder);
        // Scrolled so position 1 gets a bound holder before it is checked.
        list.scrollToPosition(1);
        await(() -> list.findViewHolderForAdapterPosition(1) instanceof CalendarDayHolder);
        CalendarDayHolder yesterday = (CalendarDayHolder) list.findViewHolderForAdapterPosition(1);
        // The earlier day's holder shows its month label.
        assertEquals(View.VISIBLE, yesterday.monthLabel.getVisibility());
    }

    @Test
    public void aPushNamingTheThemeSelectionOpensItThroughLaunchingActivityAndChooseAppliesTheTheme() throws Exception {
        // The push names this screen with extra_theme_type set to "Starry Sky", so only the sky
        // title shows.
        SelectThemeActivity select = Robolectric.buildActivity(SelectThemeActivity.class,
                launchedByPush(SelectThemeActivity.class, "extra_theme_type", "Starry Sky")).setup().get();
        assertEquals(View.VISIBLE, select.binding.ivTitleSky.getVisibility());
        assertEquals(View.GONE, select.binding.tvTitleBeach.getVisibility());
        assertEquals("Choose", select.binding.tvChoose.getText().toString());

        // Choose stores the theme, clears the new-theme flag and closes the screen.
        select.binding.tvChoose.performClick();
        assertEquals("Starry Sky", SkinThemeStorage.loadTheme(select).skinThemeType);
        assertFalse(SkinThemeStorage.loadTheme(select).hasNewTheme);
        assertTrue(select.isFinishing());
    }

    @Test
    public void aThemesRewardIsGivenOnceAsTheContentServerNamesIt() throws Exception {
        Prefs.putInt(3, "prefRewardHintCount", app);
        Intent intent = new Intent(app, ThemeRewardActivity.class).putExtra("extra_theme_id", "flower");
        ThemeRewardActivity reward = Robolectric.buildActivity(ThemeRewardActivity.class, intent).setup().get();
        await(() -> Prefs.getInt(app, "prefRewardHintCount") != 3);
        assertEquals(5, Prefs.getInt(app, "prefRewardHintCount"));
        assertEquals("+2", reward.rewardCountText1.getText().toString());
        assertEquals("+1", reward.rewardCountText2.getText().toString());

        // The same intent again: the reward is already given, so the screen finishes and the count
        // stays 5.
        ThemeRewardActivity again = Robolectric.buildActivity(ThemeRewardActivity.class, intent).setup().get();
        await(again::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals(5, Prefs.getInt(app, "prefRewardHintCount"));
    }

    @Test
    public void aThemeDetailOpenedByItsIdListsTheThemesTasks() throws Exception {
        // Theme detail built from its id only, through the app's own intent factory.
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class,
                ThemeDetailIntents.create(app, "flower")).setup().get();
        List<String> ids = new ArrayList<>();
        await(() -> detail.paintingTaskAdapter.getItemCount() >= 2);
        for (int i = 0; i < detail.paintingTaskAdapter.getItemCount(); i++) {
            PaintingTaskBrief brief = detail.paintingTaskAdapter.getBriefAt(i);
            if (brief != null) {
                ids.add(brief.getId());
            }
        }
        assertTrue(ids.toString(), ids.containsAll(List.of("task_rose", "task_tulip")));
    }

    @Test
    public void aThemeTheContentServerDoesNotHoldShowsTheEmptyViewAndAsksToLoadAgain() throws Exception {
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class,
                ThemeDetailIntents.create(app, "no_such_theme")).setup().get();
        // An unknown theme: the empty view shows, the loading view is gone and the screen marks
        // itself to load again.
        await(() -> detail.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.emptyView.getVisibility());
        assertEquals(View.GONE, detail.loadingView.getVisibility());
        assertTrue(detail.needsRefresh);
        // No theme, no words: the texts are only the theme's.
        for (TextView text : new TextView[] {detail.tvTitle, detail.tvDescription, detail.tvDuration, detail.tvRewardCount1, detail.tvReward2}) {
            assertEquals("", text.getText().toString());
        }
    }

    @Test
    public void push71OpensTheThemeDetailWhichOpensTheThemesRewardOnceEveryTaskIsDone() throws Exception {
        // As the painting screen stores a finish: both of the flower theme's tasks are Done.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (String id : List.of("task_rose", "task_tulip")) {
                ExecuteStateRepository.saveExecuteState(id, "1,2", ExecuteStatus.Done, 2, 5, false);
            }
            return null;
        }).get();
        // A push with target type 71 and value flower, sent to the tab screen, starts the theme
        // detail for flower.
        Intent push = new Intent(app, PaintingTaskListActivity.class).putExtra("targetType", 71).putExtra("targetValue", "flower");
        Robolectric.buildActivity(PaintingTaskListActivity.class, push).setup();
        Intent detailIntent = startedActivity(ThemeDetailActivity.class);
        // The detail is built from that intent; with every task Done it starts the theme's reward
        // screen, which the poll below waits for.
        Robolectric.buildActivity(ThemeDetailActivity.class, detailIntent).setup();
        Intent[] reward = new Intent[1];
        await(() -> (reward[0] = startedActivity(ThemeRewardActivity.class)) != null);
        assertEquals("flower", reward[0].getStringExtra("extra_theme_id"));
    }

    /** The intent that a push's notification starts, through LaunchingActivity, for its activityToLaunch and one extra. */
    private Intent launchedByPush(Class<?> screen, String key, String value) throws Exception {
        // The payload names the screen class and one extra key and value; the notification's
        // content intent is replayed into LaunchingActivity, which starts the named screen.
        Notification notification = PaintingTaskListActivityTest.notified("{\"style\":1,\"title\":\"" + value + "\","
                + "\"targetInfo\":{\"targetType\":103},\"activityToLaunch\":\"" + screen.getName() + "\","
                + "\"activityIntentKey\":\"" + key + "\",\"activityIntentValue\":\"" + value + "\"}", 6145);
        shadowOf(app).clearNextStartedActivities();
        // create alone is enough for LaunchingActivity to start the named screen.
        Robolectric.buildActivity(LaunchingActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).create();
        return startedActivity(screen);
    }

    /** The next started activity of that class, passing over the others started before it; null if none. */
    private Intent startedActivity(Class<?> type) {
        // Each call to getNextStartedActivity removes an intent from the queue, so skipped intents
        // are gone for later lookups.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void aModuleEventDetailListsTheEventsTasks() throws Exception {
        // A bare FragmentActivity supplies the context the launcher's intent factory takes.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaintingTaskBrief event = new PaintingTaskBrief();
        event.setId("animal");
        event.setTitle("Animals");
        ModuleEventDetailActivity detail = Robolectric.buildActivity(ModuleEventDetailActivity.class,
                ModuleEventDetailActivity.Launcher.createIntent(host, event, "animal")).setup().get();
        List<String> ids = new ArrayList<>();
        await(() -> detail.eventGroupListAdapter.getItemCount() >= 3);
        for (int i = 0; i < detail.eventGroupListAdapter.getItemCount(); i++) {
            PaintingTaskBrief brief = detail.eventGroupListAdapter.getBriefAt(i);
            if (brief != null) {
                ids.add(brief.getId());
            }
        }
        assertTrue(ids.toString(), ids.containsAll(List.of("task_cat", "task_fox", "task_owl")));
    }

    @Test
    public void aPushNamingTheModuleEventDetailOpensItThroughTheLaunchingActivityWithTheEventsTasks() throws Exception {
        ModuleEventDetailActivity detail = Robolectric.buildActivity(ModuleEventDetailActivity.class,
                launchedByPush(ModuleEventDetailActivity.class, "extra_module_theme_id", "theme_garden")).setup().get();
        await(() -> detail.eventGroupListAdapter.getItemCount() >= 3);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < detail.eventGroupListAdapter.getItemCount(); i++) {
            PaintingTaskBrief brief = detail.eventGroupListAdapter.getBriefAt(i);
            if (brief != null) {
                ids.add(brief.getId());
            }
        }
        assertEquals(List.of("task_rose", "task_tulip", "task_sun"), ids);
        assertEquals(View.GONE, detail.emptyView.getVisibility());
        // The list is what the pull to refresh pulls: the refresh layout's child, filling it.
        assertSame(detail.swipeLayout, detail.taskList.getParent());
    }

    @Test
    public void theScratchcardEventOpensFromTheEventEntryAndTheScratchButtonRevealsTheEarnedCard() {
        // A fresh save record: nothing scratched yet.
        ScratchcardInfo.INSTANCE.setScratchcardSaveInfo(new ScratchcardSaveInfo());
        // The library's event entry opens an event of type SCRATCHCARD with this intent.
        ScratchcardEventActivity screen = Robolectric.buildActivity(ScratchcardEventActivity.class,
                new Intent(app, ScratchcardEventActivity.class)).setup().get();
        // First open: the rules show by themselves, and the one card earned so far waits.
        assertEquals(View.VISIBLE, screen.vRule.getVisibility());
        // One card is earned before any task is finished, so the next button is enabled.
        assertEquals("Your cards: 1", screen.tvYourCards.getText().toString());
        assertTrue(screen.vNext.isEnabled());

        // One click scratches the waiting card.
        screen.vNext.performClick();
        // The first card holds two hints (reward type 1).
        assertEquals(View.VISIBLE, screen.scratchAreaView.clHintScratched.getVisibility());
        assertEquals(View.GONE, screen.scratchAreaView.clNotScratch.getVisibility());
        TextView description = screen.scratchAreaView.clHintScratched.findViewById(
                com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.id.tv_hint_scratched_description);
        assertEquals("You won 2 hints", description.getText().toString());
        assertEquals(ScratchcardReward.REWARD_TYPE_HINT_2, screen.adapter.getRewardList().get(0).getRewardType());
        assertEquals(0, screen.adapter.getCurrentIndex());
        // No card is left to scratch, and the scratch is saved.
        assertFalse(screen.vNext.isEnabled());
        assertEquals(1, ScratchcardInfo.INSTANCE.getScratchcardSaveInfo().getScratchedCount());
        assertTrue(Prefs.getString("prefScratchcardInfo", "").contains("\"scratchedCount\":1"));
    }

    @Test
    public void aFinishedTaskEarnsOneScratchcardOnceAndScratchingStopsAtTheEarnedCards() {
        ScratchcardInfo cards = ScratchcardInfo.INSTANCE;
        cards.setScratchcardSaveInfo(new ScratchcardSaveInfo());
        // A fresh record allows exactly one scratch; the second returns null.
        assertNotNull(cards.scratch());
        assertNull(cards.scratch());

        // The same task rewarded twice counts once: the first card plus task_rose gives 2.
        cards.reward("task_rose");
        cards.reward("task_rose");
        assertEquals(2, cards.getScratchcardSaveInfo().getRewardedCount());
        ScratchcardReward second = cards.scratch();
        // The second card is index 1; after it none is left, and index 2 is not scratched.
        assertEquals(1, second.getIndex());
        assertNull(cards.scratch());
        assertTrue(cards.isScratched(1));
        assertFalse(cards.isScratched(2));
    }

    @Test
    public void aBadgeTheContentServerDoesNotHoldEndsInAnErrorAndLoadsAgainWhenAsked() throws Exception {
        // The answer comes to the main thread, as on a device; LOADING would block every reload.
        LiveData<?> state = BadgeListViewModel.loaderFor("badge_unheld").badgeLiveData;
        await(() -> !((ResourceState2) state.getValue()).isLoading());
        assertTrue(((ResourceState2) state.getValue()).isError());
        // After the error a new load starts, so the state is LOADING again.
        BadgeListViewModel.loadBadge("badge_unheld");
        assertTrue(((ResourceState2) state.getValue()).isLoading());
    }

    @Test
    public void aBadgeEventLoadedFromTheContentServerIsShownByTheBadgeEventScreenWhereATapOpensAPicture() throws Exception {
        LiveData<ResourceState2> unknown = PaintingTaskManager.getActivityLiveData("no_such_event");
        LiveData<ResourceState2> badge = PaintingTaskManager.getActivityLiveData("event_badge");
        // Both loads run at once; the wait ends when neither is still loading.
        await(() -> badge.getValue() != null && !badge.getValue().isLoading()
                && unknown.getValue() != null && !unknown.getValue().isLoading());
        assertTrue(badge.getValue().isSuccess());
        assertTrue(unknown.getValue().isError());
        assertNull(BadgeEventInfo.Companion.getEvent("no_such_event"));
        // The active event is the one loaded from event_badge, named "Flower badge".
        assertEquals("Flower badge", BadgeEventInfo.Companion.getActivateEvent().getName());

        BadgeEventActivity screen = Robolectric.buildActivity(BadgeEventActivity.class,
                new Intent(app, BadgeEventActivity.class)).setup().get();
        assertEquals("Flower badge", screen.getTitle().toString());
        // The page is the content view's first child: its title text at 0 and the task list at 1.
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Flower badge", ((TextView) page.getChildAt(0)).getText().toString());
        RecyclerView list = (RecyclerView) page.getChildAt(1);
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : ((com.ixvonix.lib.PaintingTaskListAdapter) list.getAdapter()).getTaskItems()) {
            ids.add(brief.getId());
        }
        assertEquals(List.of("task_rose", "task_tulip"), ids);

        // A tap on a picture opens it on the painting screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("task_rose", opened.getStringExtra("extra_id"));
    }

    @Test
    public void aBadgeEventIsFinishedAtItsSixthDistinctFinishedTask() {
        BadgeEventInfo event = new BadgeEventInfo();
        // Five distinct tasks, then task_5 again: still five, so the event is not finished.
        for (int i = 1; i <= 5; i++) {
            event.recordTaskDone("task_" + i);
        }
        event.recordTaskDone("task_5");
        assertFalse(event.isFinishedAllTasks());
        // The sixth distinct task finishes it.
        event.recordTaskDone("task_6");
        assertTrue(event.isFinishedAllTasks());
    }

    @Test
    public void theCardEventScreenOpensByItsIntent() {
        // Only checks that the screen stays open once built from its intent.
        ActivityController<CardEventActivity> card = Robolectric.buildActivity(CardEventActivity.class,
                new Intent(app, CardEventActivity.class)).setup();
        assertFalse(card.get().isFinishing());
    }

    @Test
    public void thePuzzleEventScreenOpensByItsIntent() {
        // Only checks that the screen stays open once built from its intent.
        ActivityController<PuzzleEventActivity> puzzle = Robolectric.buildActivity(PuzzleEventActivity.class,
                new Intent(app, PuzzleEventActivity.class)).setup();
        assertFalse(puzzle.get().isFinishing());
    }
}

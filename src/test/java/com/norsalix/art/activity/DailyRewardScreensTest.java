/*
 * Drives the coin bonus, playing-time finish, movie reward, movie next and daily detail screens
 * under Robolectric and checks what they show and what they write to preferences. Most screens are
 * built from an intent the test assembles. setUp empties the app's Room database on a worker
 * thread and resets the stored diamonds to 10, with the quest level and leftover jigsaw pieces at
 * 0, so every test starts from the same numbers. settle and the looper runs with a set duration
 * let work posted from other threads, or delayed on the main thread, run before the assertions
 * read the screen or the preferences.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.TaskListAdapter;
import com.norsalix.art.request.TestContent;
import com.ixvonix.lib.TaskListLoader2;
import com.ixvonix.lib.UserAssetsManager;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.view.DailyRewardsItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The coin bonus and playing-time finish screens (their rewards on the user's diamonds),
 * and the movie event's reward and next-picture screens, each opened by its own intent.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app's database outlives each test's application in this process: each test starts
        // with it empty, so no picture is done from an earlier test (Room refuses the main thread).
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(
                () -> com.ixvonix.lib.DaoProvider.open(app).clearAllTables()).get();
        // The base for every expected count: a coin bonus claim of 6 gives 10 + 6 = 16, and a
        // playing-time claim of 4 gives 10 + 4 = 14.
        Prefs.putInt(10, "prefDiamondCount", app);
        Prefs.putInt(0, "prefDailyQuestLevelBonusRewardPieces", app);
        Prefs.putInt(0, "prefDailyQuestLevel", app);
        // Called after the writes, as the second coin-bonus test also does after changing the
        // count, so the asset holder reads the reset values before any screen opens.
        UserAssetsManager.refresh(app);
    }

    /**
     * Ten rounds of a 50 ms sleep followed by draining the main looper, about half a second in
     * all, so answers posted from worker threads get to run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The screen is shown 10 diamonds, a puzzle reward of 3 and task_rose; the quest level, the
     * pictures finished and the jigsaw pieces are what each test varies.
     */
    private Intent coinBonus(int level, int finishCount, int pieces) {
        return new Intent(app, CoinBonusActivity.class)
                .putExtra("diamondCount", 10)
                .putExtra("KEY_LEVEL", level)
                .putExtra("KEY_FINISH_COUNT", finishCount)
                .putExtra("rewardCount", 3)
                .putExtra("jigsawPieces", pieces)
                .putExtra("taskId", "task_rose");
    }

    @Test
    public void theCoinBonusClaimGrantsItsTotalOnceAndKeepsTheLeftoverPieces() throws Exception {
        // 3 for the puzzle, 1 for reaching level 3 with 3 finished, 2 x (80 / 50) for the pieces.
        ActivityController<CoinBonusActivity> controller =
                Robolectric.buildActivity(CoinBonusActivity.class, coinBonus(3, 3, 80)).setup();
        CoinBonusActivity activity = controller.get();
        settle();
        assertEquals("6", activity.tvRewardText.getText().toString());
        assertEquals("10", activity.getTvDiamondCount().getText().toString());

        // The Claim button draws its shape and says its word.
        assertTrue(activity.clClaimBtn.getBackground() != null);
        assertEquals(app.getString(R.string.daily_rewards_claim), ((TextView) activity.clClaimBtn.getChildAt(0)).getText().toString());
        activity.clClaimBtn.performClick();
        settle();
        // Advances the main looper's clock two seconds, past the delayed close the claim
        // schedules; by then the screen must be finishing.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        // 10 + 6 = 16 diamonds; of the 80 pieces, 50 are paid as diamonds and 80 - 50 = 30 are
        // kept; level 3 is stored as reached.
        assertEquals(16, Prefs.getInt(app, "prefDiamondCount"));
        assertEquals(30, Prefs.getInt(app, "prefDailyQuestLevelBonusRewardPieces"));
        assertEquals(3, Prefs.getInt(app, "prefDailyQuestLevel"));

        // The teardown runs the screen's lifecycle save again; the count staying at 16 shows the
        // claim is paid only once.
        controller.pause().stop().destroy();
        assertEquals("a second save grants nothing", 16, Prefs.getInt(app, "prefDiamondCount"));
    }

    @Test
    public void aLevelNotYetReachedPaysNothingAndADiamondCountChangedMeanwhileSavesNothing() throws Exception {
        // Level 5 with 3 pictures finished: the finish item pays 0 and its bar reads 3/5, so the
        // total is only the puzzle's 3.
        ActivityController<CoinBonusActivity> controller =
                Robolectric.buildActivity(CoinBonusActivity.class, coinBonus(5, 3, 20)).setup();
        CoinBonusActivity activity = controller.get();
        settle();
        DailyRewardsItemView finish = activity.itemFinish;
        assertEquals(0, finish.getRewardAmount());
        assertEquals("3/5", finish.progressText.getText().toString());
        // It tells the pictures finished, not a goal of 3 over a bar that asks for 5.
        assertEquals("Finished 3 pictures today", finish.descriptionView.getText().toString());
        assertEquals("3", activity.tvRewardText.getText().toString());

        // The stored count becomes 11 while the screen still holds 10; on destroy it writes
        // nothing, so 11 and level 0 remain.
        Prefs.putInt(11, "prefDiamondCount", app);
        UserAssetsManager.refresh(app);
        settle();
        controller.pause().stop().destroy();
        assertEquals(11, Prefs.getInt(app, "prefDiamondCount"));
        assertEquals(0, Prefs.getInt(app, "prefDailyQuestLevel"));
    }

    @Test
    public void thePlayingTimeFinishShowsTheNextLevelAndItsClaimAddsTheDiamonds() throws Exception {
        // 30 minutes with a reward of 4: the title names 30, the next level reads 60 minutes, and
        // the claim turns 10 diamonds into 14.
        Intent intent = new Intent(app, PlayingTimeTaskFinishActivity.class)
                .putExtra("extra_time", 30).putExtra("extra_reward", 4);
        PlayingTimeTaskFinishActivity activity =
                Robolectric.buildActivity(PlayingTimeTaskFinishActivity.class, intent).setup().get();
        settle();
        assertEquals(app.getString(R.string.playing_time_task_finish_title, 30),
                activity.finishDescriptionText.getText().toString());
        assertTrue(activity.nextLevelText.getText().toString().endsWith("60 minutes"));

        activity.claimButtonText.performClick();
        assertEquals(14, Prefs.getInt(app, "prefDiamondCount"));
        assertEquals("+4", activity.diamondRewardNotifyText.getText().toString());
        // Three seconds of looper time let the delayed close after the claim run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pastTheLastPlayingTimeLevelNoNextLevelShows() throws Exception {
        // At 120 minutes there is no higher level, so the next-level text is hidden; no reward
        // extra is passed.
        Intent intent = new Intent(app, PlayingTimeTaskFinishActivity.class).putExtra("extra_time", 120);
        PlayingTimeTaskFinishActivity activity =
                Robolectric.buildActivity(PlayingTimeTaskFinishActivity.class, intent).setup().get();
        assertEquals(View.INVISIBLE, activity.nextLevelText.getVisibility());
    }

    @Test
    public void theMovieRewardClosesFromItsCloseButton() {
        MovieRewardActivity activity = Robolectric.buildActivity(MovieRewardActivity.class).setup().get();
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMovieNextScreenNamesTheFilmAndOpensItsPicture() {
        // The brief sets only an id and a title; the year in the shown name, 2019, comes from the
        // screen, not from the brief.
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.setId("ity-A9uXvt");
        brief.setTitle("Parasite");
        // The screen looks the next id up in the shared "movie" list of this map.
        TaskListLoader2.taskLists.put("movie", Collections.singletonList(brief));
        try {
            Intent intent = new Intent(app, MovieNextActivity.class).putExtra("next_id", "ity-A9uXvt");
            MovieNextActivity activity = Robolectric.buildActivity(MovieNextActivity.class, intent).setup().get();
            assertFalse(activity.isFinishing());
            assertEquals("《Parasite》2019", activity.nameText.getText().toString());
            activity.nextButton.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("movie_event", opened.getStringExtra("from"));
        } finally {
            // Removed in finally so a failed assertion cannot leave the entry in the shared map
            // for later tests.
            TaskListLoader2.taskLists.remove("movie");
        }
    }

    @Test
    public void anUnknownNextPictureClosesTheMovieNextScreen() {
        // An id held by no list: the screen finishes at once, starts nothing, and its name text
        // keeps "《Elephant》2003".
        Intent intent = new Intent(app, MovieNextActivity.class).putExtra("next_id", "no_such_task");
        MovieNextActivity activity = Robolectric.buildActivity(MovieNextActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("《Elephant》2003", ((TextView) activity.nameText).getText().toString());
    }

    private DailyDetailActivity openDailyCard(String key) throws Exception {
        TestContent.start();
        Intent intent = new Intent(app, DailyDetailActivity.class)
                .putExtra("extra_daily_key", key)
                .putExtra("extra_daily_tag", 2)
                .putExtra("extra_daily_title", "Flowers")
                .putExtra("extra_daily_description", "Two flowers");
        DailyDetailActivity activity = Robolectric.buildActivity(DailyDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.paintingTaskAdapter.getItemCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void theDailyCardListsItsTasksFromTheContentServer() throws Exception {
        DailyDetailActivity activity = openDailyCard("flower");

        assertEquals("Flowers", activity.tvTitle.getText().toString());
        TaskListAdapter adapter = activity.paintingTaskAdapter;
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(adapter.getBriefAt(i).getId());
        }
        assertEquals(List.of("task_rose", "task_tulip"), ids);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void aTapOnADailyTaskThatShowedItsEntryAdOpensItsPainting() throws Exception {
        DailyDetailActivity activity = openDailyCard("flower");
        PaintingTaskBrief tulip = activity.paintingTaskAdapter.getBriefAt(1);
        // task_tulip is recorded as having shown its entry ad, so the hint callback for position 1
        // can go straight to the painting screen.
        Prefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", new java.util.HashSet<>(List.of("task_tulip")));

        activity.taskClickListener.onHintUsed(1, tulip);
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), next.getComponent().getClassName());
        // Checks only that the id appears in the extras' text, not under which key.
        assertTrue(next.getExtras().toString().contains("task_tulip"));
    }
}

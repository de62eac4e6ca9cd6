/*
 * Checks the achievement screens, each opened by the intent the app builds or by a hand-built one
 * with the same extras. Each test starts from a reset sharer, the achievement with id 2, and
 * drives it through notifyAchieve (one shared picture id), notifyCollectLevel (claim the reached
 * level) and reset; the screens then show its state. settle and looper idling let posted work land
 * before the asserts. The daily-quest reward screen is checked from its level and finish-count
 * extras alone.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AchievementTypes;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.model.Achievement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The achievement list, an achievement's detail and finish screens, and the daily quest's
 * reward screen, each started by the intent the app builds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementScreensTest {
    private Application app;
    /** The sharer: one entry a shared picture, its first level at one picture, its second at three. */
    private Achievement sharer;

    /**
     * Resetting before each test makes every test start with nothing shared and no level claimed.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sharer = AchievementTypes.findById(2);
        sharer.reset();
    }

    /**
     * Sleeps between idles, half a second in all, so results posted from other threads in real
     * time reach the main looper before the asserts.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String progressOf(AchievementDetailActivity detail) {
        return ((TextView) detail.findViewById(ViewIds2.tv_complete_progress)).getText().toString();
    }

    @Test
    public void theListOpenedFromTheAppShowsEveryAchievement() throws Exception {
        // One shared picture reaches the first level and notifyCollectLevel claims it, so the
        // sharer's row must show the second level's goal of three pictures.
        sharer.notifyAchieve(app, "task_rose", null, null);
        sharer.notifyCollectLevel(app);
        Achievement visitor = AchievementTypes.findById(1);
        visitor.reset();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startAchievement only asks the host to start the list; the recorded intent is then built
        // into the activity, as the device would do.
        Achievement.Companion.startAchievement(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AchievementActivity activity = Robolectric.buildActivity(AchievementActivity.class, intent).setup().get();
        settle();
        // One item per registered achievement type; the header row is not among the items.
        assertEquals(AchievementTypes.types.size(), activity.achievementAdapter.items.size());
        // A claimed level's row names the goal its bar counts toward; one with nothing reached, its first.
        View row = rowOf(activity, sharer);
        assertEquals("Share 3 pictures.", ((TextView) row.findViewById(ViewIds2.tv_subtitle)).getText().toString());
        assertEquals(3, ((ProgressBar) row.findViewById(ViewIds2.progress_bar)).getMax());
        row = rowOf(activity, visitor);
        // The visitor, with nothing reached, shows its first level's subtitle and a bar whose
        // maximum is that level's target of 1.
        assertEquals(visitor.getSubtitle(app, 1, false), ((TextView) row.findViewById(ViewIds2.tv_subtitle)).getText().toString());
        assertEquals(1, ((ProgressBar) row.findViewById(ViewIds2.progress_bar)).getMax());
    }

    @Test
    public void aTapOnAReachedLevelOpensTheFinishScreenAndOnAnyOtherTheDetail() throws Exception {
        sharer.notifyAchieve(app, "task_rose", null, null);
        Achievement visitor = AchievementTypes.findById(1);
        visitor.reset();
        AchievementActivity activity = Robolectric.buildActivity(AchievementActivity.class).setup().get();
        settle();

        // The sharer's first level is reached but not claimed, so its tap opens the finish screen
        // with extra 2. The reset visitor's tap opens the detail under the other extra name,
        // achievementId.
        rowOf(activity, sharer).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AchievementFinishActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("extra_achievement_id", 0));

        rowOf(activity, visitor).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AchievementDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("achievementId", 0));
    }

    /** The list's row of an achievement (row 0 is the header). */
    private static View rowOf(AchievementActivity activity, Achievement achievement) {
        // An achievement not in the list gives indexOf -1 and so position 0, the header row.
        int position = activity.achievementAdapter.items.indexOf(achievement) + 1;
        activity.rvAchievementList.scrollToPosition(position);
        // Measuring and laying out by hand on a 1080 by 4000 area gives the scrolled-to row a view
        // holder; with no layout pass the lookup would find none.
        activity.rvAchievementList.measure(0, 0);
        activity.rvAchievementList.layout(0, 0, 1080, 4000);
        return activity.rvAchievementList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aSharedPictureCountsOnceAndTheDetailShowsTheProgressUpToTheClaimedLevel() throws Exception {
        // The repeated task_rose is not counted again: three shares of two distinct pictures give
        // a count of 2, which reaches level 1 (one picture) but not level 2 (three).
        sharer.notifyAchieve(app, "task_rose", null, null);
        sharer.notifyAchieve(app, "task_rose", null, null);
        sharer.notifyAchieve(app, "task_fox", null, null);
        assertEquals(2, sharer.getCompletedCount());
        assertEquals(1, sharer.getAchieveLevel());

        Intent intent = new Intent(app, AchievementDetailActivity.class).putExtra("achievementId", 2);
        AchievementDetailActivity detail = Robolectric.buildActivity(AchievementDetailActivity.class, intent).setup().get();
        // The first level is reached but not claimed: the progress shows that level's target.
        assertEquals("1/1", progressOf(detail));

        sharer.notifyCollectLevel(app);
        detail = Robolectric.buildActivity(AchievementDetailActivity.class, intent).setup().get();
        // After level 1 is claimed, a newly built detail shows progress toward the next level: 2
        // shared of its target 3.
        assertEquals("2/3", progressOf(detail));
        // The levels show in their grid, and the progress stands apart from its value.
        ShadowLooper.idleMainLooper();
        assertTrue(((RecyclerView) detail.findViewById(ViewIds2.rv_achievement)).getChildCount() > 0);
        View value = detail.findViewById(ViewIds2.tv_complete_progress_value);
        // Compares laid-out edges: the value starts to the right of where the progress label ends.
        assertTrue(value.getLeft() > detail.findViewById(ViewIds2.tv_complete_progress).getRight());
    }

    @Test
    public void aReachedLevelIsClaimedOnceOnTheFinishScreenAndAnUnknownIdClosesIt() throws Exception {
        sharer.notifyAchieve(app, "task_rose", null, null);
        Intent intent = new Intent(app, AchievementFinishActivity.class).putExtra("extra_achievement_id", 2);
        AchievementFinishActivity finish = Robolectric.buildActivity(AchievementFinishActivity.class, intent).setup().get();
        finish.findViewById(ViewIds2.tv_claim).performClick();
        settle();
        // settle lets the claim land; one claim gives one reward and moves the collected level to
        // 1.
        assertEquals(1, finish.getRewardCount());
        assertEquals(1, sharer.getCollectedLevel());

        finish.showRewardNotify(false);
        assertEquals(0, finish.getRewardCount());

        Intent unknown = new Intent(app, AchievementFinishActivity.class).putExtra("extra_achievement_id", 999);
        // Android stops there: a screen finished in onCreate is not started.
        assertTrue(Robolectric.buildActivity(AchievementFinishActivity.class, unknown).create().get().isFinishing());
    }

    @Test
    public void aClaimedHintOrDiamondRewardClosesTheFinishScreenOnceItsNoticeEnds() throws Exception {
        // Both reward types, 0 and 1, go through the same claim; each pass resets the sharer and
        // builds a new screen, so the claim finds a reached, unclaimed level.
        for (int rewardType : new int[] {0, 1}) {
            sharer.reset();
            sharer.notifyAchieve(app, "task_rose", null, null);
            Intent intent = new Intent(app, AchievementFinishActivity.class).putExtra("extra_achievement_id", 2);
            AchievementFinishActivity finish = Robolectric.buildActivity(AchievementFinishActivity.class, intent).setup().get();
            // The sharer's reward is hints; the diamond one (any other type) is set here.
            finish.setRewardType(rewardType);
            finish.findViewById(ViewIds2.tv_claim).performClick();
            // The claim hides the screen's close button: the notice's end is the way out.
            assertEquals(View.GONE, finish.findViewById(ViewIds2.iv_achievement_finish_close).getVisibility());
            assertFalse(finish.isFinishing());
            // Advancing the main looper three seconds runs the notice's delayed end, which
            // finishes the screen.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue("reward type " + rewardType, finish.isFinishing());
        }
    }

    @Test
    public void theDailyQuestRewardShowsTheWayToTheNextLevelOrThePaintingBox() {
        Intent level3 = new Intent(app, DiamondRewardFinishActivity.class).putExtra("KEY_LEVEL", 3).putExtra("KEY_FINISH_COUNT", 3);
        DiamondRewardFinishActivity reward = Robolectric.buildActivity(DiamondRewardFinishActivity.class, level3).setup().get();
        // At level 3 with 3 finishes, the bar's maximum is 5, the next target, and the quest type
        // is DailyTask; level 0 with no finishes gives PaintingBox instead.
        assertEquals(5, reward.getDailyProgressBar().getMax());
        assertEquals(3, reward.getDailyProgressBar().getProgress());
        assertEquals("3/5", reward.getProgressText().getText().toString());
        assertEquals("DailyTask", reward.getQuestType());

        Intent box = new Intent(app, DiamondRewardFinishActivity.class).putExtra("KEY_LEVEL", 0).putExtra("KEY_FINISH_COUNT", 0);
        reward = Robolectric.buildActivity(DiamondRewardFinishActivity.class, box).setup().get();
        assertEquals("PaintingBox", reward.getQuestType());
    }

    @Test
    public void theDailyQuestRewardOfTheLastLevelShowsTheQuestFull() {
        // The finish screen opens the reward window at 10 finishes, the quest's last level.
        Intent level10 = new Intent(app, DiamondRewardFinishActivity.class).putExtra("KEY_LEVEL", 10).putExtra("KEY_FINISH_COUNT", 10);
        DiamondRewardFinishActivity reward = Robolectric.buildActivity(DiamondRewardFinishActivity.class, level10).setup().get();
        assertEquals(10, reward.getDailyProgressBar().getMax());
        assertEquals(10, reward.getDailyProgressBar().getProgress());
        assertEquals("10/10", reward.getProgressText().getText().toString());
        // At level 10 the bar is full and the next-level line counts 0 more.
        assertEquals("0 more to the next level", reward.getNextLevelView().getText().toString());
    }
}

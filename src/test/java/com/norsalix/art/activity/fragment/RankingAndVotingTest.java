/*
 * Robolectric tests for the ranking page, the voting dialog and the Valentine's Day dialog, each
 * filled from the TestContent server started in setUp. setUp also writes a forced value for the
 * vote activity duration, with windows ending today, so the vote code finds its window open. The
 * page is hosted by adding it to android.R.id.content with commitNow; the dialogs are hosted with
 * show. settle() is then called so loads finish before assertions. Opening a picture is checked
 * through the next started activity's component and its EXTRA_ID.
 */
package com.norsalix.art.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.RewardAdCache;
import com.ixvonix.lib.RewardAdLoader;
import com.ixvonix.lib.TaskListAdapter;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.request.TestContent;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;
import com.norsalix.art.view.VotingItemView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import standin.AdStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ranking page and the voting and Valentine's Day dialogs, which nothing in the program opens,
 * hosted as their code expects (the page in an activity's container, a dialog shown by its fragment
 * manager), each showing the content server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingAndVotingTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The content server starts first, so the requests the fragments make find it.
        TestContent.start();
        app = RuntimeEnvironment.getApplication();
        // The vote window is open today (the remote value, as the developer screen forces it).
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1; the parts are not padded, so March gives
        // 3, the same form as the start value.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        String window = "{\"start_time\":\"2020-1-1\",\"end_time\":\"" + today + "\"}";
        FirebaseRemoteConfigManager.Companion.getInstance(app);
        // A single window string fills all three times: activity, vote and theme.
        Prefs.putString(app, "prefFirebaseForceValue_vote_activity_duration",
                "{\"activity_time\":" + window + ",\"vote_time\":" + window + ",\"theme_time\":" + window + "}");
    }

    /**
     * Twenty rounds of a 50 ms sleep and an idle, about a second of real time, so responses
     * arriving on other threads get their posted callbacks run on the main looper.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    @Test
    public void aRankingShowsItsBannerAndTasksAndATapOpensOne() throws Exception {
        FragmentActivity activity = host();
        RankingFragment fragment = new RankingFragment();
        // commitNow attaches the fragment synchronously, so its view exists once settle has let
        // the data arrive.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();

        View view = fragment.requireView();
        RecyclerView titles = view.findViewById(R.id.rv_ranking_title);
        RecyclerView tasks = view.findViewById(R.id.rv_ranking_content);
        // There are three ranking titles; the first is selected by default, and the banner title,
        // subtitle and collapsed title all show Hot.
        assertEquals(3, titles.getAdapter().getItemCount());
        assertEquals("Hot", fragment.rankingBannerView.title.getText().toString());
        assertEquals("The pictures painted most", fragment.rankingBannerView.subtitle.getText().toString());
        assertEquals("Hot", fragment.tvCollapseTitle.getText().toString());
        // The default list's size is kept so the Challenge list can be checked to be smaller.
        int all = tasks.getAdapter().getItemCount();
        assertTrue(all > 0);

        // Another ranking: its banner and its own tasks (the priced ones).
        titles.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        assertEquals("Challenge", fragment.rankingBannerView.title.getText().toString());
        TaskListAdapter challenge = (TaskListAdapter) tasks.getAdapter();
        assertTrue(challenge.getItemCount() > 0 && challenge.getItemCount() < all);
        for (int i = 0; i < challenge.getItemCount(); i++) {
            assertTrue(challenge.getBriefAt(i).getUnitPrice() > 0);
        }

        // Back on the first ranking, its first task is free (price 0), so a tap opens
        // PaintingTaskActivity directly with that task's id.
        titles.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        PaintingTaskBrief first = ((TaskListAdapter) tasks.getAdapter()).getBriefAt(0);
        assertEquals(0, first.getUnitPrice());
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(first.getId(), started.getStringExtra(PaintingTaskActivity.EXTRA_ID));
    }

    @Test
    public void aPricedRankingTaskOpensOnlyAfterTheUnlockAdRewards() throws Exception {
        // With fill false no ad is served; the finally block restores it so later tests see ads
        // again.
        AdStandIn.fill = false;
        try {
            // An unlock ad that an earlier screen loaded is used up first: no ad is at hand.
            if (RewardAdCache.isReady("unlock")) {
                RewardAdLoader.show("unlock", false, 6);
                settle();
            }
            FragmentActivity activity = host();
            RankingFragment fragment = new RankingFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            settle();
            RecyclerView titles = fragment.requireView().findViewById(R.id.rv_ranking_title);
            RecyclerView tasks = fragment.requireView().findViewById(R.id.rv_ranking_content);
            titles.findViewHolderForAdapterPosition(2).itemView.performClick();
            settle();

            // No ad: the unlock waits 7 s, then the task stays closed.
            tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
            settle();
            // Eight seconds of looper time passes the wait's end, so the timeout runs and no
            // activity is started.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            assertNull(shadowOf(activity).getNextStartedActivity());

            // With an ad, the reward opens the task.
            AdStandIn.fill = true;
            // The second click runs the unlock again with ads on; the extra settle after idleFor
            // lets the reward callback post the task's start.
            tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
            settle();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            settle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(((TaskListAdapter) tasks.getAdapter()).getBriefAt(0).getId(),
                    started.getStringExtra(PaintingTaskActivity.EXTRA_ID));
        } finally {
            AdStandIn.fill = true;
        }
    }

    @Test
    public void aVoteIsCountedAndTheDialogShowsItVoted() throws Exception {
        FragmentActivity activity = host();
        // The voting dialog is created for the "library" theme; the server's data gives choice B 7
        // votes and choice E 15.
        VotingFragment dialog = VotingFragment.Companion.newInstance("library");
        dialog.show(activity.getSupportFragmentManager(), "voting");
        settle();

        View view = dialog.requireView();
        VotingItemView itemB = view.findViewById(R.id.voting_item_b);
        assertEquals("7 votes", itemB.countText.getText().toString());
        assertEquals("15 votes", ((VotingItemView) view.findViewById(R.id.voting_item_e)).countText.getText().toString());
        assertTrue(itemB.voteButton.isEnabled());
        // The theme's pictures are listed under the choices.
        assertTrue(((RecyclerView) view.findViewById(R.id.rv_task_list)).getAdapter().getItemCount() > 0);

        // Voting adds one to B's count (7 to 8), disables its button and relabels it with the
        // voted text.
        itemB.voteButton.performClick();
        settle();
        assertEquals("8 votes", itemB.countText.getText().toString());
        assertFalse(itemB.voteButton.isEnabled());
        assertEquals(app.getString(R.string.voting_voted), itemB.voteButton.getText().toString());
    }

    @Test
    public void theValentinesGoButtonOpensTheFirstPictureNotDone() throws Exception {
        FragmentActivity activity = host();
        ValentinesDayFragment dialog = new ValentinesDayFragment();
        dialog.show(activity.getSupportFragmentManager(), "valentines");
        settle();

        View view = dialog.requireView();
        RecyclerView list = view.findViewById(R.id.rv_task_list);
        int count = list.getAdapter().getItemCount();
        assertTrue(count > 0);
        // No picture is finished yet, so the progress reads 0 over the list size.
        assertEquals("0/" + count, ((TextView) view.findViewById(R.id.tv_progress)).getText().toString());

        // The start is checked with no settle after the click, so the go button starts the
        // activity synchronously with the first task's id.
        view.findViewById(R.id.tv_go_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(((TaskListAdapter) list.getAdapter()).getBriefAt(0).getId(),
                started.getStringExtra(PaintingTaskActivity.EXTRA_ID));
    }
}

/*
 * Drives SearchActivity under Robolectric with a keyword passed in its launch intent, then checks
 * which rows its search adapter ends up listing. Results arrive after the activity is set up, so
 * most tests poll. Each round sleeps 100 ms and drains the main looper, for up to 50 rounds (about
 * 5 seconds), until the expected rows appear. shownIds reduces the adapter to the ids of its task
 * rows, so each assertion compares a plain list of ids. The last two tests drive the hot-word
 * title and the recent-keyword history directly through the activity's views and methods.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.HotTitleViewHolder;
import com.norsalix.art.model.HotWord;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.TestContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Before
    public void startServer() throws Exception {
        TestContent.start();
    }

    /**
     * Puts the keyword under SearchActivity.SEARCH_KEYWORD and runs setup (create, start, resume),
     * so the intent's search has begun when this returns, though its results may still be pending.
     */
    private static SearchActivity start(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra(SearchActivity.SEARCH_KEYWORD, keyword);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static List<String> shownIds(SearchActivity activity) {
        List<String> ids = new ArrayList<>();
        // Visits every adapter position. getBriefAt answers null for rows that are not tasks, such
        // as titles, so those drop out: adapter rows [no-result title, recommend title, cat, fox]
        // give [task_cat, task_fox].
        for (int i = 0; i < activity.searchAdapter.getItemCount(); i++) {
            PaintingTaskBrief brief = activity.searchAdapter.getBriefAt(i);
            if (brief != null) {
                ids.add(brief.getId());
            }
        }
        return ids;
    }

    @Test
    public void aKeywordFromTheIntentIsSearchedAndItsMatchesShown() throws Exception {
        SearchActivity activity = start("rose");
        // Stops early once task_rose shows. If all 50 rounds pass without it, the assert below
        // fails with the shown ids as its message.
        for (int i = 0; i < 50 && !shownIds(activity).contains("task_rose"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shownIds(activity).toString(), shownIds(activity).contains("task_rose"));
    }

    @Test
    public void aKeywordsMatchesAreShownWithEachRecommendedTask() throws Exception {
        SearchActivity activity = start("fox");
        // Waits for three task rows, the size of the expected list, so a partial result is not
        // compared too early.
        for (int i = 0; i < 50 && shownIds(activity).size() < 3; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The match, then the other tasks of its category, the last recommended one included.
        assertEquals(List.of("task_fox", "task_cat", "task_owl"), shownIds(activity));
    }

    @Test
    public void aKeywordThatNoTaskCarriesShowsTheNoResultTitleAndTheRecommendedTasks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra(SearchActivity.SEARCH_KEYWORD, "zebra");
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        SearchActivity activity = controller.get();
        // Only the first task row is waited for; the assertions below expect the titles and the
        // whole recommended list to be present by then.
        for (int i = 0; i < 50 && shownIds(activity).isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Rows 0 and 1: the no-result title (view type 6) and the recommendation title (5).
        assertEquals(6, activity.searchAdapter.getItemViewType(0));
        assertEquals(5, activity.searchAdapter.getItemViewType(1));
        // shownIds skips the two title rows, so this is the order of the task rows that follow
        // them.
        assertEquals(List.of("task_cat", "task_fox", "task_owl", "task_rose", "task_tulip", "task_sun"), shownIds(activity));
        // Leaving the page clears the search repository's shared result for the next page.
        controller.pause().stop().destroy();
    }

    @Test
    public void theHotSearchesMoreRedrawsTheHotWordsWhoseTapSearchesTheWord() throws Exception {
        // An empty keyword gives no search of its own; the loop only waits for any task row to
        // appear before laying the list out.
        SearchActivity activity = start("");
        for (int i = 0; i < 50 && shownIds(activity).isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        RecyclerView list = activity.searchRecyclerView;
        // Measuring at exactly 1080 by 1920 and laying out makes the list bind holders for its
        // first rows, which findViewHolderForAdapterPosition needs in order to return non-null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((HotTitleViewHolder) list.findViewHolderForAdapterPosition(0)).moreButton.performClick();
        // Drains the redraw posted by the More tap before row 1 is read.
        ShadowLooper.idleMainLooper();
        ViewGroup words = (ViewGroup) list.findViewHolderForAdapterPosition(1).itemView;
        // The hot words held: the built-in ones, or the server's once the library has asked for them.
        List<HotWord> held = activity.searchAdapter.getRecommendQueries();
        // Row 1 holds one child view per held hot word.
        assertEquals(held.size(), words.getChildCount());

        words.getChildAt(0).performClick();
        // Tapping the first word's view searches for it, so the activity's current keyword becomes
        // that word's name.
        assertEquals(held.get(0).getName(), activity.getCurrentKeyword());
    }

    @Test
    public void recentKeywordsKeepEachOnceNewestFirstAndAreStoredOnStop() {
        SearchActivity activity = start("rose");
        // Zeroing the last search time before each performSearch keeps the call from being treated
        // as following closely on the previous search.
        activity.setLastSearchTimeMillis(0L);
        activity.performSearch("fox");
        activity.setLastSearchTimeMillis(0L);
        // The padded " rose " is trimmed and matches an existing entry, so it moves to the front
        // rather than being added again: [rose], then [fox, rose], then [rose, fox].
        activity.performSearch(" rose ");
        assertEquals(List.of("rose", "fox"), activity.getRecentKeywords());

        // onStop is called directly, and it writes the list newest first, joined by tabs, under
        // prefSearchRecent in misc_prefs.
        activity.onStop();
        String stored = activity.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).getString("prefSearchRecent", "");
        assertEquals("rose\tfox", stored);
    }
}

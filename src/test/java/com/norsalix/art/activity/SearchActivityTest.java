// Waits for SearchActivity and the knot it rests on (HideNavigationBarActivity, SearchResultAdapter,
// AppViewModel.getSearchResults, PaintingTaskManager.updateTaskState, the search page's
// TaskClickListener(SearchActivity, kind)) to come into the build: move to
// src/test/java/com/norsalix/art/activity/ then.
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.TestContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Before
    public void startServer() throws Exception {
        TestContent.start();
    }

    private static SearchActivity start(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra(SearchActivity.SEARCH_KEYWORD, keyword);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static List<String> shownIds(SearchActivity activity) {
        List<String> ids = new ArrayList<>();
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
        for (int i = 0; i < 50 && !shownIds(activity).contains("task_rose"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shownIds(activity).toString(), shownIds(activity).contains("task_rose"));
    }

    @Test
    public void recentKeywordsKeepEachOnceNewestFirstAndAreStoredOnStop() {
        SearchActivity activity = start("rose");
        activity.setLastSearchTimeMillis(0L);
        activity.performSearch("fox");
        activity.setLastSearchTimeMillis(0L);
        activity.performSearch(" rose ");
        assertEquals(List.of("rose", "fox"), activity.getRecentKeywords());

        activity.onStop();
        String stored = activity.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).getString("prefSearchRecent", "");
        assertEquals("rose\tfox", stored);
    }
}

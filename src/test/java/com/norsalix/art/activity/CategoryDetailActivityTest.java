/*
 * Checks the category page, CategoryDetailActivity, built from the intent that
 * TaskListFactory.createListIntent gives for a category key, with the test content server started.
 * Task lists come from that server in real time, so tests sleep and idle the main looper until
 * enough items show or a bound runs out. The tests cover the list's tasks and title, the
 * collection key taken from the remote setting, collect flags stored through FlagStore and shown
 * on a reopened page and in My Works, and a recreate that must keep one list fragment.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.FlagStore;
import com.ixvonix.lib.MyWorksFragment;
import com.ixvonix.lib.PaintingTaskListFragment;
import com.ixvonix.lib.PaintingTaskViewHolder;
import com.ixvonix.lib.TabInfo;
import com.ixvonix.lib.TabRegistry;
import com.ixvonix.lib.TaskListAdapter;
import com.ixvonix.lib.TaskListFactory;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.request.TestContent;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A category's page, opened by the intent that the library's category entries build. */
@RunWith(RobolectricTestRunner.class)
public class CategoryDetailActivityTest {
    /** The flower category's page as the library's entry opens it, once its tasks have come. */
    private static CategoryDetailActivity openFlowerPage() throws Exception {
        // The server starts first, so the page's request gets an answer.
        TestContent.start();
        Activity library = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = TaskListFactory.createListIntent(library, "flower").putExtra("extra_title", "Flowers");
        CategoryDetailActivity page = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_painting_task_list);
        // Waits up to 50 rounds of 100 ms, about five seconds, for the flower category's two
        // tasks; a slower answer ends the loop and the asserts report it.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return page;
    }

    @Test
    public void aCategoryPageListsTheTasksOfItsCategoryUnderItsTitle() throws Exception {
        CategoryDetailActivity page = openFlowerPage();
        RecyclerView list = page.findViewById(R.id.rv_painting_task_list);

        assertEquals("Flowers", page.titleView.getText().toString());
        TaskListAdapter adapter = (TaskListAdapter) list.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(adapter.getBriefAt(i).getId());
        }
        // The page lists only the two flower tasks, rose before tulip.
        assertEquals(List.of("task_rose", "task_tulip"), ids);
    }

    @Test
    public void theCollectionThatMyWorksStartNowOpensListsTheServersTasks() throws Exception {
        TestContent.start();
        Activity library = Robolectric.buildActivity(Activity.class).setup().get();
        // As PaintingTaskListFragment.startKnownAction opens it: the remote setting's default key.
        Intent intent = TaskListFactory.createListIntent(library,
                FirebaseRemoteConfigManager.Companion.getInstance(library).getCategoryCollectionOrderAndKey().getSecond());
        CategoryDetailActivity page = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_painting_task_list);
        // The intent carries the second value of the remote setting's pair as its key; the loop
        // waits up to five seconds for six items.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 6; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        TaskListAdapter adapter = (TaskListAdapter) list.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Positions with no brief are left out, so only task ids are compared.
            if (adapter.getBriefAt(i) != null) {
                ids.add(adapter.getBriefAt(i).getId());
            }
        }
        assertEquals(List.of("task_cat", "task_fox", "task_owl", "task_rose", "task_tulip", "task_sun"), ids);
    }

    @Test
    public void collectedCardsShowAsCollectedOnTheReopenedPageAndInMyWorksCollectionMostRecentFirst() throws Exception {
        CategoryDetailActivity page = openFlowerPage();
        RecyclerView list = page.findViewById(R.id.rv_painting_task_list);
        // The collect button of each card, the first one first; each flag stored before the next.
        java.util.concurrent.ExecutorService reader = java.util.concurrent.Executors.newSingleThreadExecutor();
        List<String> tapped = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            PaintingTaskViewHolder card = (PaintingTaskViewHolder) list.findViewHolderForAdapterPosition(i);
            long now = android.os.SystemClock.uptimeMillis();
            card.ivCollect.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
            // Each id goes to the front, so tapped ends newest first, the order the collection
            // must show: tapping rose, then tulip gives [task_tulip, task_rose].
            tapped.add(0, card.getBrief().getId());
            // The stored flags are read off the main thread, as My Works reads them.
            for (int j = 0; j < 50 && !reader.submit(FlagStore::getCollectedIds).get().contains(tapped.get(0)); j++) {
                Thread.sleep(100);
            }
            Thread.sleep(10);
        }
        reader.shutdown();

        // Opened again, the page marks its cards from the stored flags once its tasks come again.
        RecyclerView reopened = openFlowerPage().findViewById(R.id.rv_painting_task_list);
        idle(2);
        for (int i = 0; i < reopened.getAdapter().getItemCount(); i++) {
            // A collected card reports isCollect as 1; every card was tapped, so each must be 1.
            assertEquals(1, ((TaskListAdapter) reopened.getAdapter()).getBriefAt(i).isCollect());
        }

        // My Works' collection page lists them, the last collected first.
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(ViewIds2.ll_tab_container);
        // The My Works tab's index in the registered tab list is also its child index in the tab
        // container.
        tabs.getChildAt(TabRegistry.tabList.getValue().indexOf(TabInfo.TAB_INFO_MY_WORK)).performClick();
        idle(3);
        MyWorksFragment myWorks = (MyWorksFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyWorksFragment).findFirst().get();
        myWorks.clTabCollection.performClick();
        idle(3);
        // After the collection tab's click, its list is page 2 of My Works' pager.
        RecyclerView collection = ((PaintingTaskListFragment) myWorks.pagerAdapter.findFragment(2)).getMRecyclerView();
        List<String> ids = new ArrayList<>();
        // Reads the laid-out child views in screen order, so the ids compare in display order.
        for (int i = 0; i < collection.getChildCount(); i++) {
            ids.add(((PaintingTaskViewHolder) collection.getChildViewHolder(collection.getChildAt(i))).taskBrief.getId());
        }
        assertEquals(tapped, ids);
    }

    @Test
    public void aRecreatedCategoryPageKeepsOneList() throws Exception {
        TestContent.start();
        Activity library = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = TaskListFactory.createListIntent(library, "flower").putExtra("extra_title", "Flowers");
        org.robolectric.android.controller.ActivityController<CategoryDetailActivity> controller =
                Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup();

        // As after a rotation: the page is built again from its saved state.
        CategoryDetailActivity page = controller.recreate().get();
        ShadowLooper.idleMainLooper();

        long lists = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaintingTaskListFragment).count();
        assertEquals(1, lists);
    }

    private static void idle(int seconds) throws InterruptedException {
        // Ten rounds per second, each advancing the looper 100 ms and sleeping 20 ms of real time
        // for other threads; idle(3) makes 30 rounds, 3 s of looper time.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}

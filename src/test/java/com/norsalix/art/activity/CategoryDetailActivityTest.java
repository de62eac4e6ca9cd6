package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.TaskListAdapter;
import com.ixvonix.lib.TaskListFactory;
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
        TestContent.start();
        Activity library = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = TaskListFactory.createListIntent(library, "flower").putExtra("extra_title", "Flowers");
        CategoryDetailActivity page = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_painting_task_list);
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
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 6; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        TaskListAdapter adapter = (TaskListAdapter) list.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getBriefAt(i) != null) {
                ids.add(adapter.getBriefAt(i).getId());
            }
        }
        assertEquals(List.of("task_cat", "task_fox", "task_owl", "task_rose", "task_tulip", "task_sun"), ids);
    }

    @Test
    public void aCardsCollectButtonStoresTheTaskAsCollected() throws Exception {
        CategoryDetailActivity page = openFlowerPage();
        RecyclerView list = page.findViewById(R.id.rv_painting_task_list);
        TaskListAdapter adapter = (TaskListAdapter) list.getAdapter();
        com.ixvonix.lib.PaintingTaskViewHolder card = null;
        for (int i = 0; card == null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder instanceof com.ixvonix.lib.PaintingTaskViewHolder && ((com.ixvonix.lib.PaintingTaskViewHolder) holder).ivCollect != null) {
                card = (com.ixvonix.lib.PaintingTaskViewHolder) holder;
            }
        }
        String id = card.getBrief().getId();

        long now = android.os.SystemClock.uptimeMillis();
        card.ivCollect.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // The stored flags are read off the main thread, as My Works reads them.
        java.util.concurrent.ExecutorService reader = java.util.concurrent.Executors.newSingleThreadExecutor();
        java.util.Set<String> collected = java.util.Collections.emptySet();
        for (int i = 0; i < 50 && !collected.contains(id); i++) {
            Thread.sleep(100);
            collected = reader.submit(com.ixvonix.lib.FlagStore::getCollectedIds).get();
        }
        reader.shutdown();

        assertTrue(collected.contains(id));
    }
}

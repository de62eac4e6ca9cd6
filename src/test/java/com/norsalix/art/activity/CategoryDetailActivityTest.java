package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;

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
    @Test
    public void aCategoryPageListsTheTasksOfItsCategoryUnderItsTitle() throws Exception {
        TestContent.start();
        Activity library = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = TaskListFactory.createListIntent(library, "flower").putExtra("extra_title", "Flowers");
        CategoryDetailActivity page = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_painting_task_list);
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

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
}

/*
 * Loads a PaintingTaskDataSource's first page against the TestContent server and the Room database
 * from DaoProvider. It then checks which task ids came back, their stored progress and the state
 * the source published. Database and loading work run on worker threads, and the main looper is
 * idled before the state is read.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.TestContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A library list's first page as the paged source loads it: through RequestManager's client from
 * the content server stand-in, parsed into the task models, joined with the progress stored in the
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingTaskDataSourceTest {

    /** Loads the list's first page on a worker thread, as paging does (Room refuses the main one). */
    private static List<PaintingTaskBrief> loadFirstPage(PaintingTaskDataSource source) throws Exception {
        // The worker fills this list. Reading it after the get call is ordered after the worker's
        // writes.
        List<PaintingTaskBrief> page = new ArrayList<>();
        Executors.newSingleThreadExecutor().submit(() -> {
            // Asks for 100 items with placeholders disabled.
            source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(100, false),
                    new PageKeyedDataSource.LoadInitialCallback<Integer, PaintingTaskBrief>() {
                        // Both onResult overloads collect the data, so the page is filled
                        // whichever one the source calls.
                        @Override
                        public void onResult(List<PaintingTaskBrief> data, int position, int totalCount, Integer previous, Integer next) {
                            page.addAll(data);
                        }

                        @Override
                        public void onResult(List<PaintingTaskBrief> data, Integer previous, Integer next) {
                            page.addAll(data);
                        }
                    });
            return null;
        }).get();
        return page;
    }

    @After
    public void forgetTheStoredProgress() throws Exception {
        // the database stays open for the whole run: leave it empty for the next test
        Executors.newSingleThreadExecutor().submit(() -> DaoProvider.database.clearAllTables()).get();
    }

    @Test
    public void aCategorysTasksComeFromTheServerWithTheirStoredProgress() throws Exception {
        TestContent.start();
        // Only task_fox gets stored progress, so the page shows a stored task next to tasks with
        // none.
        Executors.newSingleThreadExecutor().submit(() ->
                DaoProvider.get().getUserDao().insert(new ExecuteState("task_fox", "1,2", "Processing", 5L, 10, 30, 0))).get();
        PaintingTaskDataSource source = new PaintingTaskDataSource("animal", false, false, new Strength());

        List<PaintingTaskBrief> page = loadFirstPage(source);

        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : page) {
            ids.add(brief.getId());
        }
        // The ids come back in the order served: cat, fox, owl.
        assertEquals(List.of("task_cat", "task_fox", "task_owl"), ids);
        // Fox carries its stored Processing status, while cat, which has no row, gets None.
        assertEquals(ExecuteStatus.Processing, page.get(1).getExecuteStatus());
        assertEquals(ExecuteStatus.None, page.get(0).getExecuteStatus());
        // The state is read only after the main looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadState.SUCCESS, source.stateLiveData.getValue());
    }

    @Test
    public void anUnknownListEndsInAnEmptyPageAndTheErrorState() throws Exception {
        TestContent.start();
        PaintingTaskDataSource source = new PaintingTaskDataSource("no_such_list", false, false, new Strength());

        // An unknown list gives an empty page and, after the main looper runs, the ERROR state.
        assertTrue(loadFirstPage(source).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadState.ERROR, source.stateLiveData.getValue());
    }
}

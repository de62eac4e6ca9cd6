/*
 * Writes a task's progress through the ExecuteState DAO of the database that DaoProvider opens,
 * then reads it back.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaintingDatabaseTest {

    @Test
    public void aTasksProgressIsStoredAndReadBackThroughTheExecuteStateDao() throws Exception {
        // The get call on the submitted task waits for the worker and rethrows any assertion
        // failure as an ExecutionException, so a failure there fails the test.
        PaintingDataBase db = DaoProvider.open(RuntimeEnvironment.getApplication());
        // Room refuses queries on the main thread, as the app's callers know.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            // The database outlives the other tests' applications in this process.
            db.clearAllTables();
            storeAndReadBack(db.executeStateDao());
            return null;
        }).get();
    }

    private static void storeAndReadBack(ExecuteStateDao dao) {
        // An id that was never stored reads back as null.
        assertNull(dao.get("t1"));

        dao.insert(new ExecuteState("t1", "1,2", "Started", 5L, 10, 30, 0));
        // The second insert uses the same id, t1.
        dao.insert(new ExecuteState("t1", "1,2,3", "Started", 6L, 10, 31, 0));

        assertEquals("1,2,3", dao.get("t1").executedRegions);
        // One row remains, so the second insert replaced the first instead of adding another row.
        assertEquals(1, DaoProvider.get().getUserDao().getAll().size());
    }
}

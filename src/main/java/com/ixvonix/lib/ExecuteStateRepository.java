package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;

/**
 * A painting's progress as the painting database keeps it (the execute_state table): read back
 * when a task is opened again, stored when the painting screen is left. Both block the caller, so
 * they run off the main thread; the database must have been opened (DaoProvider.open).
 */
public final class ExecuteStateRepository {
    public static final ExecuteStateRepository INSTANCE = new ExecuteStateRepository();

    private ExecuteStateRepository() {
    }

    /** The stored progress of the task, or null when it was never painted. */
    public static ExecuteState getExecuteState(String taskId) {
        return PaintingDataBase.instance.executeStateDao().get(taskId);
    }

    /**
     * Stores the task's progress now, replacing what was stored for it: the executed regions, the
     * status, the number of sections, the seconds spent painting and whether colours are locked.
     * Returns the row id.
     */
    public static long saveExecuteState(String taskId, String executedRegions, ExecuteStatus status, int sectionCount,
            int seconds, boolean lockColor) {
        ExecuteState state = new ExecuteState(taskId, executedRegions, status.name(), System.currentTimeMillis(),
                sectionCount, seconds, lockColor ? 1 : 0);
        return PaintingDataBase.instance.executeStateDao().insert(state);
    }
}

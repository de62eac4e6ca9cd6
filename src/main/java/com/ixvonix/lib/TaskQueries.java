package com.ixvonix.lib;

import androidx.room.RoomTrackingLiveData;

import com.norsalix.art.database.entity.UnlockTaskInfo;

/** Live queries of a task's rows: whether the user has unlocked it. */
public final class TaskQueries {
    private TaskQueries() {
    }

    /**
     * The unlock row of the task [id] (null while it is locked), read again whenever the unlock
     * table changes.
     */
    @SuppressWarnings("unchecked")
    public static RoomTrackingLiveData<UnlockTaskInfo> observeTask(String id) {
        UnlockTaskDao dao = DaoProvider.get().unlockTaskDao();
        return (RoomTrackingLiveData<UnlockTaskInfo>) dao.db.getInvalidationTracker().createLiveData(
                new String[]{"unlock_task_info"}, false, () -> {
                    for (UnlockTaskInfo info : dao.getAll()) {
                        if (id.equals(info.id)) {
                            return info;
                        }
                    }
                    return null;
                });
    }
}

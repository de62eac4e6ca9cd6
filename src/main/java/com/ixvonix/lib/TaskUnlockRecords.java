package com.ixvonix.lib;

import java.util.HashSet;

/**
 * The tasks a module event's player unlocked (by ad or ticket), kept per module id in the misc
 * preferences under "prefTaskUnlockRecords_" + module id.
 */
public final class TaskUnlockRecords {
    public static final TaskUnlockRecords INSTANCE = new TaskUnlockRecords();

    private TaskUnlockRecords() {
    }

    public static final class Store {
        private Store() {
        }

        /** Adds the task id to the module's record; an id already there is kept once. */
        public static void add(TaskUnlockRecords records, String moduleId, String taskId) {
            String key = "prefTaskUnlockRecords_" + moduleId;
            HashSet<String> ids = Prefs.getStringSet(key);
            if (ids.add(taskId)) {
                Prefs.putStringSet(key, ids);
            }
        }
    }
}

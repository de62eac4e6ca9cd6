package com.ixvonix.lib;

/** Keys of the task lists that the list pages treat apart (the same as ListConfigCatalog's). */
public final class TaskListKeys {
    public static final String BADGE_QUEST = ListConfigCatalog.BADGE_QUEST;

    /**
     * The bonus tab: a list the app adds to the library itself (not the server's), so its key is
     * the app's own; its first row is the bonus banner.
     */
    public static final String BONUS = "bonus";

    private TaskListKeys() {
    }
}

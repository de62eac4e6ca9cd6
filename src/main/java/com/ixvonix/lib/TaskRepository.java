package com.ixvonix.lib;

/** A library page's tasks straight from the content server (the page's own list, first page). */
public final class TaskRepository {
    /** As many tasks as the server gives in one page of a category. */
    public static final int PAGE_SIZE = 100;
    /** The "live" flag of the content requests. */
    private static final int LIVE = 1;

    private TaskRepository() {
    }

    /** Asks for the page's list; the answer goes to the page's listener. New tasks only outside the gallery. */
    public static void loadTasks(boolean isGallery, QueryItemClickListener listener) {
        String key = listener.page.getTaskListKey();
        CommonApiProvider.INSTANCE.getApi().getPaintingTaskList(key != null ? key : "", 0, PAGE_SIZE, LIVE, !isGallery)
                .enqueue(listener);
    }
}

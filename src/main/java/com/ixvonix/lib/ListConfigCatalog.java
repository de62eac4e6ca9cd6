package com.ixvonix.lib;

/** Keys of the task lists that the list pages treat apart. */
public final class ListConfigCatalog {
    /**
     * The badge quest's list. The content server names no such list in the data the app ships, so
     * this is the quest's own source name; a page shows the badge quest when its key is this.
     */
    public static final String BADGE_QUEST = "badge_quest";

    private ListConfigCatalog() {
    }
}

package com.ixvonix.lib;

/** State of the library screen shared across its pieces: whether its task list changed since it was shown. */
public final class LibraryState {
    public static boolean taskListUpdated;

    private LibraryState() {
    }
}

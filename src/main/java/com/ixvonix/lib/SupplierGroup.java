package com.ixvonix.lib;

import android.content.Context;

/**
 * What the library's task lists are built from after the install channel changed: the library
 * keeps only the lists of its channel (LibraryTaskData.isInChannel), so its main list is loaded
 * again.
 */
public final class SupplierGroup {
    private SupplierGroup() {
    }

    /** Loads the library's main task list again; forceSync asks the server even if a list is held. */
    public static void reload(Context context, boolean forceSync) {
        ((LibraryTaskListResource) TaskListResources.mainResource.getValue()).refreshTaskList(context, forceSync, false);
    }
}

package com.ixvonix.lib;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Ids of tasks that the lists leave out (for example ones the user has removed or reported);
 * TaskListAdapter filters them from every list it is given.
 */
public final class ExcludedTaskIds {
    public static final Set<String> ids = Collections.synchronizedSet(new HashSet<>());

    private ExcludedTaskIds() {
    }
}

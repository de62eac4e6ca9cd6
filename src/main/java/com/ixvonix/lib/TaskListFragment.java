package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * A module's task list screen. Its pull-to-refresh (ForwardingCallback's default kind) resets it
 * and loads its module's list again.
 */
public class TaskListFragment extends Fragment {
    /** The key of the module whose list is shown. */
    public String moduleKey;
    /** Whether the next list that arrives is the first page. */
    public boolean isFirstPage = true;

    /** Starts the list over: the next list that arrives is the first page. */
    public void resetState() {
        isFirstPage = true;
    }
}

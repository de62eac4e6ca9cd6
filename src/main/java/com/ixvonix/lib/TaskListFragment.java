package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;
import java.util.Set;

/**
 * A module's task list screen. Its pull-to-refresh (ForwardingCallback's default kind) resets it
 * and loads its module's list again.
 */
public class TaskListFragment extends Fragment {
    /** The key of the module whose list is shown. */
    public String moduleKey;
    /** Whether the next list that arrives is the first page. */
    public boolean isFirstPage = true;
    /** The task list (rvTaskList); shown while a page loads. */
    public View taskListView;
    /** The list's adapter: each loaded page is submitted to it. */
    public TaskListAdapter taskListAdapter;
    /** The tasks unlocked from this list while it is shown. */
    public final Set<String> unlockedTaskIds = new HashSet<>();

    /** Starts the list over: the next list that arrives is the first page. */
    public void resetState() {
        isFirstPage = true;
    }

    /** Opens the painting screen on the task. */
    public static void openTask(TaskListFragment fragment, PaintingTaskBrief brief) {
        fragment.startActivity(PaintingTaskActivity.createIntent(fragment.requireContext(), brief, "task_list"));
    }

    /** Records that the task was unlocked (by its ad or the unlock dialog). */
    public void onTaskUnlocked(String taskId) {
        unlockedTaskIds.add(taskId);
    }
}

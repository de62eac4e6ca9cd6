package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * The library page that a push window is shown over; a push opens its picture from here.
 */
public class LibraryFragment extends Fragment {
    /** Opens the task in the painting screen, from a push. */
    public static void openTask(LibraryFragment fragment, String taskId) {
        fragment.startActivity(PaintingTaskActivity.createIntent(fragment.requireContext(), taskId, "push"));
    }
}

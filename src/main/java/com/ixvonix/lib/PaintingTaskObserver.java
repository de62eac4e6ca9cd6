/*
 * Observes LiveData for PaintingTaskDetailFragment, and the constructor used fixes kind: the
 * FragmentActivity one sets 0 for the task resource, the single-argument one sets 1 for the
 * recommendation list. Kind 0 shows the progress view while loading, and on success with data it
 * stores the task and refreshes the preview and UI. Kind 1 pushes the list into the fragment's
 * adapter.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.RecTaskBriefList;

import java.util.List;

public final class PaintingTaskObserver implements Observer {
    /**
     * 0 handles a PaintingTask resource; any other value handles a RecTaskBriefList resource.
     */
    public final int kind;
    public final PaintingTaskDetailFragment owner;

    public PaintingTaskObserver(FragmentActivity fragmentActivity, PaintingTaskDetailFragment paintingTaskDetailFragment) {
        this.kind = 0;
        this.owner = paintingTaskDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RecTaskBriefList recTaskBriefList;
        int kind = this.kind;
        PaintingTaskDetailFragment paintingTaskDetailFragment = this.owner;
        switch (kind) {
            case 0:
                ResourceState2 resource = (ResourceState2) obj;
                Intrinsics.checkNotNullParameter(resource, "it");
                PaintingTask paintingTask = (PaintingTask) resource.data;
                Logger2.log("oc1", "onChange: " + resource.status + ", message: " + resource.message + ", data: " + paintingTask);
                if (resource.isLoading()) {
                    View view = paintingTaskDetailFragment.progressView;
                    // progressView and ivPreviewAnimation must already be set, or a Kotlin
                    // uninitialized-property exception is thrown.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressView");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);
                }
                // A non-null task and success status are both required; a failure or a success
                // with null data leaves the fragment's task unchanged apart from the log.
                if (paintingTask != null && resource.isSuccess()) {
                    paintingTaskDetailFragment.task = paintingTask;
                    View previewView = paintingTaskDetailFragment.ivPreviewAnimation;
                    if (previewView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                        throw null;
                    }
                    // Posting defers the preview update to the view's message queue instead of
                    // running it inside this callback.
                    previewView.post(new PreviewStateUpdater(paintingTaskDetailFragment, 1));
                    paintingTaskDetailFragment.scheduleUiUpdate();
                    boolean enabled = BuildFlags.enabled;
                    break;
                }
                break;
            default:
                ResourceState2 recResource = (ResourceState2) obj;
                // A null resource or null data is ignored.
                if (recResource != null && (recTaskBriefList = (RecTaskBriefList) recResource.data) != null) {
                    List fullList = recTaskBriefList.getFullList();
                    TaskListAdapter taskListAdapter = paintingTaskDetailFragment.adapter;
                    if (taskListAdapter != null) {
                        // The adapter gets the new source list first, then notifyDataSetChanged
                        // redraws every row, since no finer change events are sent.
                        taskListAdapter.updateOriginList(fullList);
                    }
                    RecyclerView.Adapter adapter = paintingTaskDetailFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }

    public PaintingTaskObserver(PaintingTaskDetailFragment paintingTaskDetailFragment) {
        this.kind = 1;
        this.owner = paintingTaskDetailFragment;
    }
}

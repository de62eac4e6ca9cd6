/*
 * Observes four kinds of value for TaskFinishedWithRecommendListActivity, picking the branch from
 * the kind passed in: 0 hides the glow image, 1 shows a count as the subtitle, 2 loads
 * recommendations, and any other kind takes the unlocked-task list. The list branch also opens a
 * brief held in selectedBrief once the list has arrived.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TaskFinishedObserver implements Observer {
    /**
     * 0 expects a Boolean, 1 an Integer, 2 a RecTaskBriefList resource, and anything else a List;
     * a null Boolean or Integer fails on unboxing.
     */
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedObserver(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, int i) {
        this.kind = i;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PaintingTaskBrief paintingTaskBrief;
        RecTaskBriefList recTaskBriefList;
        int kind = this.kind;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Only true hides the glow; false leaves its visibility as it was, so this branch
                // never shows it again.
                if (bool.booleanValue()) {
                    View view = taskFinishedWithRecommendListActivity.glowImageView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                TextView textView = taskFinishedWithRecommendListActivity.subtitleTextView;
                if (textView != null) {
                    // The number is shown as plain digits, e.g. 7 becomes "7", with no formatting
                    // or resource string.
                    textView.setText(num.toString());
                    break;
                }
                break;
            case 2:
                ResourceState2 resource = (ResourceState2) obj;
                // A null resource or null data is ignored; otherwise the full list replaces the
                // adapter's source and every row is redrawn.
                if (resource != null && (recTaskBriefList = (RecTaskBriefList) resource.data) != null) {
                    List fullList = recTaskBriefList.getFullList();
                    TaskListAdapter taskListAdapter = taskFinishedWithRecommendListActivity.recommendAdapter;
                    if (taskListAdapter != null) {
                        taskListAdapter.updateOriginList(fullList);
                    }
                    RecyclerView.Adapter adapter = taskFinishedWithRecommendListActivity.recommendAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                // The list is copied into a mutable list and stored on the activity, and that same
                // object is handed to the adapter, so both share it.
                ArrayList unlockedTasks = taskFinishedWithRecommendListActivity.unlockedTasks = (ArrayList) ListUtils2.toMutableList((Collection) list);
                TaskListAdapter unlockedAdapter = taskFinishedWithRecommendListActivity.recommendAdapter;
                if (unlockedAdapter != null) {
                    unlockedAdapter.setPendingList(unlockedTasks);
                }
                paintingTaskBrief = taskFinishedWithRecommendListActivity.selectedBrief;
                // A pending selection is opened only after the unlocked list is in place; clearing
                // it afterwards stops the next list emission from opening it again.
                if (paintingTaskBrief != null) {
                    // A jigsaw brief is not handled here and raises a RuntimeException.
                    if (paintingTaskBrief.isJigsaw()) {
                        FragmentManager supportFragmentManager = taskFinishedWithRecommendListActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        throw new RuntimeException("Should not be here");
                    } else {
                        taskFinishedWithRecommendListActivity.onTaskClick(paintingTaskBrief);
                        taskFinishedWithRecommendListActivity.selectedBrief = null;
                    }
                    break;
                }
                break;
        }
    }
}

package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.fragment.TaskPreviewDialog;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The search screen's task listener, one a kind: kind 0 hears the taps on the results, kind 1 the
 * long presses. A tapped task's stored row is looked up, and when it arrives ChangeObserver (mode
 * 2, the search screen's rules: finished, subscription, price, ad ticket, interstitial) opens it.
 * A long-pressed result is lifted above the dimmed screen while the press lasts.
 */
public final class SearchTaskClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchTaskClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onTaskClick(int position, PaintingTaskBrief task) {
        LiveData taskData = FlagStore.getTaskLiveData(task.getId());
        taskData.observe(activity, new ChangeObserver(activity, taskData, task, 2));
    }

    public void onTransitionStart(boolean highlighted, View itemView, View previewView) {
        TaskPreviewDialog.bindViews(highlighted, itemView, previewView, activity.searchRecyclerView, activity.notHighlightArea, activity.longClickContainer);
    }
}

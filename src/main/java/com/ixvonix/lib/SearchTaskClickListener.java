package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.fragment.TaskPreviewDialog;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The search screen's task listener, one a kind: kind 0 hears the taps on the results, kind 1 the
 * long presses. A tapped task's stored row is looked up, and when it arrives ChangeObserver (mode
 * 2, the search screen's rules: finished, subscription, price, ad ticket, interstitial) opens it.
 * A long-pressed result is lifted above the dimmed screen while the press lasts (onTouchViews).
 * The search screen paints nothing itself, so the painting events change nothing here.
 */
public final class SearchTaskClickListener implements TaskItemCallbacks {
    public final SearchActivity activity;
    public final int kind;

    public SearchTaskClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onTaskClick(int position, PaintingTaskBrief task) {
        LiveData taskData = DaoProvider.get().getFileDao().getTaskLiveData(task.getId());
        taskData.observe(activity, new ChangeObserver(activity, taskData, task, 2));
    }

    @Override
    public void onTouchViews(boolean highlighted, View itemView, View previewView) {
        TaskPreviewDialog.bindViews(highlighted, itemView, previewView, activity.searchRecyclerView, activity.notHighlightArea, activity.longClickContainer);
    }

    @Override
    public void onPointPicked(PaintingTaskBrief brief, Point point) {
        TaskItemHandler.handlePointPicked(brief, point);
    }

    @Override
    public void onPaintingFinished(int[] pixels, PaintingTaskBrief brief, int height, boolean shareReady, Bitmap bitmap, boolean includeSourcePath) {
    }

    @Override
    public void onColorSelected(int id, PaintingTaskBrief brief) {
    }

    @Override
    public void onZoom(float scale, float density) {
    }

    @Override
    public void onBriefChanged(PaintingTaskBrief brief, boolean z) {
    }

    @Override
    public void onHintUsed(int colorIndex, PaintingTaskBrief brief) {
    }

    @Override
    public void onUndo() {
    }

    @Override
    public void onRedo() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onBriefSelected(PaintingTaskBrief brief) {
    }
}

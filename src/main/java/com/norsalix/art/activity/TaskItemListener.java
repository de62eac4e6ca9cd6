package com.norsalix.art.activity;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.ixvonix.lib.TaskListAdapter;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Listens to click events inside the tasks list in the module; delegates them
 * to {@link TaskItemListener2}.
 */
public final class TaskItemListener implements TaskListAdapter.ItemListener {
    public final ModuleEventDetailActivity activity;

    public TaskItemListener(ModuleEventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTaskCollectChanged(@NotNull PaintingTaskBrief paintingTaskBrief, boolean z) {
        // A collect toggle is forwarded as a check change of the same task.
        activity.listener.onTaskCheckChanged(paintingTaskBrief, z);
    }

    @Override
    public final void onTaskLongPress(@NotNull Point point, @NotNull PaintingTaskBrief paintingTaskBrief) {
        ((TaskListAdapter.ItemListener.Defaults) null).handleLongPress(paintingTaskBrief, point);
    }

    @Override
    public final void onTaskClick(int i, @NotNull PaintingTaskBrief paintingTaskBrief) {
        // The click position is dropped, and only the task is forwarded. The open then goes
        // through the same path as other clicks on this screen.
        activity.listener.onTaskClick(paintingTaskBrief);
    }

    /**
     * This callback and all that follow it do nothing on this screen.
     */
    @Override
    public final void onGuideStateChanged(boolean z, @Nullable View view, @Nullable View view2) {
    }

    @Override
    public final void onRefreshStarted() {
    }

    @Override
    public final void onTouchPosition(float f, float f2) {
    }

    @Override
    public final void onTaskImageReady(@NotNull int[] iArr, @NotNull PaintingTaskBrief paintingTaskBrief, int i, boolean z, @NotNull Bitmap bitmap, boolean z2) {
    }

    @Override
    public final void onGuideFinished() {
    }

    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void onEmptyClicked() {
    }

    @Override
    public final void onTaskShown(@NotNull PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public final void onLoadMore() {
    }

    @Override
    public final void onTaskLongClick(int i, @NotNull PaintingTaskBrief paintingTaskBrief) {
    }
}

/*
 * Adapts TaskItemCallbacks for the module list. Check changes and hint uses go to the activity's
 * TaskItemListener2, point picks go to TaskItemHandler, and every other callback is empty. It
 * keeps no state beyond the activity reference.
 */
package com.norsalix.art.activity;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.ixvonix.lib.TaskItemCallbacks;
import com.ixvonix.lib.TaskItemHandler;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Listens to click events inside the tasks list in the module; delegates them
 * to {@link TaskItemListener2}.
 */
public final class TaskItemListener implements TaskItemCallbacks {
    public final ModuleEventDetailActivity activity;

    public TaskItemListener(ModuleEventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBriefChanged(@NotNull PaintingTaskBrief paintingTaskBrief, boolean z) {
        // Passes the flag through unchanged to onTaskCheckChanged.
        activity.listener.onTaskCheckChanged(paintingTaskBrief, z);
    }

    @Override
    public final void onPointPicked(@NotNull PaintingTaskBrief paintingTaskBrief, @NotNull Point point) {
        // Handled statically, without involving the activity.
        TaskItemHandler.handlePointPicked(paintingTaskBrief, point);
    }

    @Override
    public final void onHintUsed(int i, @NotNull PaintingTaskBrief paintingTaskBrief) {
        // The hint index is dropped, so a hint use is treated as a plain tap on the task.
        activity.listener.onTaskClick(paintingTaskBrief);
    }

    /**
     * This callback and each one below do nothing in this list.
     */
    @Override
    public final void onTouchViews(boolean z, @Nullable View view, @Nullable View view2) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onZoom(float f, float f2) {
    }

    @Override
    public final void onPaintingFinished(@NotNull int[] iArr, @NotNull PaintingTaskBrief paintingTaskBrief, int i, boolean z, @NotNull Bitmap bitmap, boolean z2) {
    }

    @Override
    public final void onUndo() {
    }

    @Override
    public final void onRedo() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onBriefSelected(@NotNull PaintingTaskBrief paintingTaskBrief) {
    }

    /**
     * Not an interface override here, and also does nothing.
     */
    public final void onLoadMore() {
    }

    @Override
    public final void onColorSelected(int i, @NotNull PaintingTaskBrief paintingTaskBrief) {
    }
}

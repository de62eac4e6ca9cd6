/*
 * Passes each TaskItemCallbacks event from the dialog's recommended list on to dialog.dataSource.
 * The source is read again on every call, so a source set or cleared later is followed. onHintUsed
 * and onColorSelected also close the dialog with dismissAllowingStateLoss, which does not throw
 * when the dialog is dismissed after its host's state has been saved. Any forward is skipped while
 * the source is null.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The list of recommended tasks in the long-press dialog: a tapped task closes the dialog and goes
 * to the list the dialog was opened over (its dataSource), as a tap there would; the other events
 * go to that list as they are.
 */
public final class LongPressRecommendCallbacks implements TaskItemCallbacks {
    /**
     * Only this dialog's dataSource receives events; this object keeps no listener of its own.
     */
    public final ListLongPressDialog dialog;

    public LongPressRecommendCallbacks(ListLongPressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onHintUsed(int position, PaintingTaskBrief brief) {
        // The source is read before dismissing, so the event goes to the source the dialog held
        // when the row was tapped, whatever the dismissal changes.
        TaskItemCallbacks host = dialog.dataSource;
        dialog.dismissAllowingStateLoss();
        if (host != null) {
            host.onHintUsed(position, brief);
        }
    }

    @Override
    public void onColorSelected(int position, PaintingTaskBrief brief) {
        TaskItemCallbacks host = dialog.dataSource;
        dialog.dismissAllowingStateLoss();
        if (host != null) {
            host.onColorSelected(position, brief);
        }
    }

    /**
     * Unlike the two tap events, this event and all those below it leave the dialog open and pass
     * their arguments through unchanged.
     */
    @Override
    public void onPaintingFinished(int[] pixels, PaintingTaskBrief brief, int height, boolean shareReady, Bitmap bitmap, boolean includeSourcePath) {
        if (dialog.dataSource != null) {
            dialog.dataSource.onPaintingFinished(pixels, brief, height, shareReady, bitmap, includeSourcePath);
        }
    }

    @Override
    public void onZoom(float scale, float density) {
        if (dialog.dataSource != null) {
            dialog.dataSource.onZoom(scale, density);
        }
    }

    @Override
    public void onBriefChanged(PaintingTaskBrief brief, boolean z) {
        if (dialog.dataSource != null) {
            dialog.dataSource.onBriefChanged(brief, z);
        }
    }

    @Override
    public void onTouchViews(boolean intercept, View scrollView, View panelView) {
        if (dialog.dataSource != null) {
            dialog.dataSource.onTouchViews(intercept, scrollView, panelView);
        }
    }

    @Override
    public void onUndo() {
        if (dialog.dataSource != null) {
            dialog.dataSource.onUndo();
        }
    }

    @Override
    public void onRedo() {
        if (dialog.dataSource != null) {
            dialog.dataSource.onRedo();
        }
    }

    @Override
    public void onReset() {
        if (dialog.dataSource != null) {
            dialog.dataSource.onReset();
        }
    }

    @Override
    public void onStart() {
        if (dialog.dataSource != null) {
            dialog.dataSource.onStart();
        }
    }

    @Override
    public void onBriefSelected(PaintingTaskBrief brief) {
        if (dialog.dataSource != null) {
            dialog.dataSource.onBriefSelected(brief);
        }
    }

    @Override
    public void onPointPicked(PaintingTaskBrief brief, Point light) {
        if (dialog.dataSource != null) {
            dialog.dataSource.onPointPicked(brief, light);
        }
    }
}

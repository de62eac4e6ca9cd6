package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The task list item's view as the ranking screen names it: only its listener, TaskListener, the
 * item events of a task list (TaskItemCallbacks) under the ranking screen's names.
 */
public final class FilllayDrawView {
    private FilllayDrawView() {
    }

    /**
     * A task list's item events: a tap (onImageClick), a jigsaw's tap (onUnlockClick), a long
     * press's popup, highlight, move and selection, the item shown and a tap's point.
     */
    public interface TaskListener extends TaskItemCallbacks {
        void onTaskShown(PaintingTaskBrief brief);

        void updateHighlight(boolean highlighted, View view, View shownView);

        void forwardTouch(float x, float y);

        void showLongClickPopup(int[] location, PaintingTaskBrief brief, int index, boolean locked, Bitmap bitmap,
                boolean allowed);

        void onListReady();

        void onTaskSelected(PaintingTaskBrief task, boolean isPreSelected);

        void onItemTap(Point point, PaintingTaskBrief brief);

        void onImageClick(int index, PaintingTaskBrief task);

        void onUnlockClick(int index, PaintingTaskBrief brief);

        void onListScrolled();

        void onLoadMore();

        void onHeaderClick();

        void onFooterClick();

        @Override
        default void onHintUsed(int index, PaintingTaskBrief brief) {
            onImageClick(index, brief);
        }

        @Override
        default void onColorSelected(int index, PaintingTaskBrief brief) {
            onUnlockClick(index, brief);
        }

        @Override
        default void onPaintingFinished(int[] location, PaintingTaskBrief brief, int index, boolean locked,
                Bitmap bitmap, boolean allowed) {
            showLongClickPopup(location, brief, index, locked, bitmap, allowed);
        }

        @Override
        default void onTouchViews(boolean highlighted, View view, View shownView) {
            updateHighlight(highlighted, view, shownView);
        }

        @Override
        default void onZoom(float x, float y) {
            forwardTouch(x, y);
        }

        @Override
        default void onBriefChanged(PaintingTaskBrief brief, boolean isPreSelected) {
            onTaskSelected(brief, isPreSelected);
        }

        @Override
        default void onBriefSelected(PaintingTaskBrief brief) {
            onTaskShown(brief);
        }

        @Override
        default void onPointPicked(PaintingTaskBrief brief, Point point) {
            onItemTap(point, brief);
        }

        @Override
        default void onStart() {
            onListReady();
        }

        @Override
        default void onUndo() {
            onListScrolled();
        }

        @Override
        default void onRedo() {
            onLoadMore();
        }

        @Override
        default void onReset() {
            onHeaderClick();
        }

        /** What a listener does by default. */
        final class Defaults {
            private Defaults() {
            }

            /** A tap's point on an item goes to the list items' handler. */
            public static void handleItemTap(PaintingTaskBrief brief, Point point) {
                TaskItemHandler.handlePointPicked(brief, point);
            }
        }
    }
}

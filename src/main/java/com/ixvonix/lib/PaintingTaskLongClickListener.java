/*
 * Handles a long press on a painting task row by snapshotting the row's image and opening a
 * preview at the row's screen position. Mode 0 serves the task list adapter and reports to its
 * callback. Mode 1 serves the search result adapter, builds a second bound copy of the row, and
 * shows TaskPreviewDialog directly. Both modes first require the row's current adapter position to
 * be in the adapter's tracked set. Every path after that check returns true, consuming the press.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.fragment.TaskPreviewDialog;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Set;

public final class PaintingTaskLongClickListener implements View.OnLongClickListener {
    public final PaintingTaskBrief task;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Captured when the listener is created and used to measure or rebind the item, whereas the
     * position gate uses the holder's current binding position.
     */
    public final int position;
    /**
     * 0 from the task list constructor, 1 from the search constructor; the switch treats any
     * non-zero value as search.
     */
    public final int mode;

    public PaintingTaskLongClickListener(int position, RecyclerView.ViewHolder holder, TaskListAdapter adapter, PaintingTaskBrief task) {
        this.mode = 0;
        this.task = task;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public PaintingTaskLongClickListener(SearchResultAdapter adapter, RecyclerView.ViewHolder holder, int position, PaintingTaskBrief task) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.task = task;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.mode) {
            case 0: {
                PaintingTaskBrief task = this.task;
                // A disabled task declines the press, returning false so the long click is not
                // consumed.
                if (!task.isEnable()) {
                    return false;
                }
                TaskListAdapter taskAdapter = (TaskListAdapter) adapter;
                Set set = taskAdapter.getLoadingPositions();
                PaintingTaskViewHolder taskViewHolder = (PaintingTaskViewHolder) holder;
                // Only positions listed by getLoadingPositions may open a preview; others also
                // return false.
                if (!set.contains(taskViewHolder.getBindingAdapterPosition())) {
                    return false;
                }
                int[] location = new int[2];
                View itemView = taskViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Screen coordinates of the row's top-left corner, passed on to the callback with
                // the snapshot.
                itemView.getLocationOnScreen(location);
                // A null preview view ends the handling here, still returning true.
                View previewView = taskAdapter.measureItemView(holder, position);
                if (previewView != null) {
                    TaskItemCallbacks transitionCallbacks = taskAdapter.getCallback();
                    if (transitionCallbacks != null) {
                        transitionCallbacks.onTouchViews(true, holder.itemView, previewView);
                    }
                    View view2 = taskViewHolder.contentImageView;
                    Intrinsics.checkNotNullParameter(view2, "view");
                    Bitmap bitmap = null;
                    // Bitmap.createBitmap rejects a zero width or height, so an image view that
                    // has not been laid out yields no snapshot and no callback, though the press
                    // is still consumed.
                    if (view2.getWidth() != 0 && view2.getHeight() != 0) {
                        // ARGB_8888 uses four bytes per pixel, so a 300 by 400 view costs 480,000
                        // bytes.
                        Bitmap bitmap2 = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
                        view2.draw(new Canvas(bitmap2));
                        bitmap = bitmap2;
                    }
                    if (bitmap != null) {
                        TaskItemCallbacks callbacks = taskAdapter.getCallback();
                        if (callbacks != null) {
                            int i = taskAdapter.getViewStyle();
                            // The flag is true only in view style 2 when the adapter shows no
                            // previews; e.g. style 2 with isPreview false gives true.
                            boolean z = (i == 2) && !taskAdapter.isPreview();
                            // Passes location, task, view style, flag and snapshot to the
                            // callback; a null callback skips this silently.
                            callbacks.onPaintingFinished(location, task, i, z, bitmap, false);
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            }
            default: {
                // Search mode does not apply the enabled check that mode 0 uses.
                SearchResultAdapter searchAdapter = (SearchResultAdapter) adapter;
                Set set2 = searchAdapter.getLoadedPositions();
                PaintingTaskViewHolder searchViewHolder = (PaintingTaskViewHolder) holder;
                // Gated on getLoadedPositions; rows absent from it return false.
                if (!set2.contains(searchViewHolder.getBindingAdapterPosition())) {
                    return false;
                }
                int[] location2 = new int[2];
                holder.itemView.getLocationOnScreen(location2);
                ViewParent parent = holder.itemView.getParent();
                // onCreateViewHolder needs a parent, so a row with no ViewGroup parent gets no
                // copy, and neither the touch callback nor the preview follows.
                ViewGroup parentView = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                View view3 = null;
                if (parentView != null) {
                    RecyclerView.ViewHolder newHolder = searchAdapter.onCreateViewHolder(parentView, searchAdapter.getItemViewType(position));
                    // The copy is bound from the stored position, giving a fresh view with the
                    // same task content instead of reusing the on-screen row.
                    searchAdapter.bindPaintingTask(newHolder, position);
                    if (newHolder instanceof PaintingTaskViewHolder) {
                        final PaintingTaskViewHolder search2 = (PaintingTaskViewHolder) newHolder;
                        final ViewGroup.LayoutParams layoutParams = search2.containerView != null ? search2.containerView.getLayoutParams() : null;
                        if (layoutParams != null) {
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                // Zeroing all four margins on the copy's container strips the list
                                // spacing; setLayoutParams and requestLayout then apply the
                                // change.
                                marginLayoutParams.topMargin = 0;
                                marginLayoutParams.bottomMargin = 0;
                                marginLayoutParams.setMarginStart(0);
                                marginLayoutParams.setMarginEnd(0);
                            }
                        }
                        if (search2.containerView != null) {
                            search2.containerView.setLayoutParams(layoutParams);
                        }
                        if (search2.containerView != null) {
                            search2.containerView.requestLayout();
                        }
                    }
                    view3 = newHolder.itemView;
                }
                if (view3 != null) {
                    View view4 = holder.itemView;
                    SearchTaskClickListener clickListener = searchAdapter.getTaskClickListener();
                    // The original row and its fresh copy are both handed to the click listener
                    // before the snapshot is taken.
                    clickListener.onTouchViews(true, view4, view3);
                    View view5 = searchViewHolder.contentImageView;
                    Intrinsics.checkNotNullParameter(view5, "view");
                    Bitmap bitmap3 = null;
                    if (view5.getWidth() != 0 && view5.getHeight() != 0) {
                        Bitmap bitmap4 = Bitmap.createBitmap(view5.getWidth(), view5.getHeight(), Bitmap.Config.ARGB_8888);
                        view5.draw(new Canvas(bitmap4));
                        bitmap3 = bitmap4;
                    }
                    if (bitmap3 != null) {
                        PaintingTaskBrief task3 = this.task;
                        SearchActivity searchActivity = clickListener.activity;
                        FragmentManager fragmentManager = searchActivity.getSupportFragmentManager();
                        DestroyObserver listCallback = new DestroyObserver(clickListener);
                        Intrinsics.checkNotNull(fragmentManager);
                        // Unlike mode 0, the style argument is fixed at 0 and the flags at false;
                        // the activity's item click listener and a DestroyObserver wrapping the
                        // click listener go with it.
                        TaskPreviewDialog.showPreview(location2, task3, 0, false, bitmap3, false, searchActivity.getOnItemClickListener(), listCallback, fragmentManager, false);
                    }
                }
                return true;
            }
        }
    }
}

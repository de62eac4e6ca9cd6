/*
 * Wraps a staggered grid layout manager so that exceptions from layout, scroll-state changes and
 * scrolling are printed to standard error and reported as non-fatal instead of reaching the
 * caller. onScrollStateChanged catches any Exception. The layout and scroll overrides catch only
 * the exception types they name, so any other exception still propagates.
 */
package com.norsalix.art.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvonix.lib.Checks;
import com.ixvonix.lib.PaintingTaskManager;

import org.jetbrains.annotations.NotNull;

public final class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public SafeStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public final void onLayoutChildren(@NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state) {
        Checks.checkParameterNotNull(recycler, "recycler");
        Checks.checkParameterNotNull(state, "state");
        try {
            super.onLayoutChildren(recycler, state);
        } catch (NullPointerException e) {
            e.printStackTrace(System.err);
            PaintingTaskManager.reportNonFatal(e);
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        try {
            super.onScrollStateChanged(state);
        } catch (Exception e) {
            // This override catches every Exception subtype, which is broader than the other
            // overrides.
            e.printStackTrace(System.err);
            PaintingTaskManager.reportNonFatal(e);
        }
    }

    @Override
    public final int scrollHorizontallyBy(int dx, @NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (NullPointerException e) {
            e.printStackTrace(System.err);
            PaintingTaskManager.reportNonFatal(e);
            // Returning 0 reports that no horizontal distance was consumed for this scroll step.
            return 0;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace(System.err);
            PaintingTaskManager.reportNonFatal(e);
            return 0;
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, @NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state) {
        Checks.checkParameterNotNull(recycler, "recycler");
        Checks.checkParameterNotNull(state, "state");
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (NullPointerException e) {
            e.printStackTrace(System.err);
            PaintingTaskManager.reportNonFatal(e);
            // As with horizontal scrolling, a caught failure reports that no distance was
            // consumed.
            return 0;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace(System.err);
            PaintingTaskManager.reportNonFatal(e);
            return 0;
        }
    }
}

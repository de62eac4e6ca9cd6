/*
 * Lays out a snapping gallery in which the child nearest the horizontal center draws at full size
 * and above its neighbours, while the others shrink toward mSelectedScale the further they are
 * from center. onAttachedToWindow creates the LinearSnapHelper that getCurrentPosition and
 * getChildDrawingOrder both read, so both expect the view to be attached first. Its onTouchEvent
 * skips RecyclerView's drag handling, so the list moves by programmatic scrolls such as
 * setDefaultPosition plus snapping, and touchBlocked can drop all touches.
 */
package com.norsalix.art.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.GalleryAttachTask;
import com.ixvonix.lib.GallerySmoothScroller;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GalleryRecyclerView extends RecyclerView {
    public LinearSnapHelper snapHelper;
    /**
     * When true, dispatchTouchEvent returns false for every event, so children see no touches
     * either.
     */
    public boolean touchBlocked;
    
    /**
     * Smallest scale drawChild gives, reached when a child's left edge is one content width off
     * the left side or sits at the list's right edge; a centered child gets 1.0.
     */
    public float mSelectedScale;

    public GalleryRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.mSelectedScale = 0.2f;
        // Required for getChildDrawingOrder below to be consulted at all.
        this.setChildrenDrawingOrderEnabled(true);
    }

    public final float getMSelectedScale() {
        return this.mSelectedScale;
    }

    public final void setMSelectedScale(float mSelectedScale) {
        this.mSelectedScale = mSelectedScale;
    }

    public final void setSnapHelper(@Nullable LinearSnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching a new helper while the old one still holds the fling listener throws
        // IllegalStateException, so a re-attach must detach the old one first.
        if (this.snapHelper != null) {
            this.snapHelper.attachToRecyclerView(null);
        }
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(this);
        this.setSnapHelper(helper);
        Context context = this.getContext();
        FragmentActivity activity;
        // Any context that is not itself a FragmentActivity, such as a wrapper around one, skips
        // the lifecycle task.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            activity = null;
        }

        if (activity != null) {
            LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted((new GalleryAttachTask(this, null)));
        }

    }

    public final void setDefaultPosition(int position) {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        GallerySmoothScroller smoothScroller = new GallerySmoothScroller(context);
        smoothScroller.setTargetPosition(position);
        LayoutManager layoutManager = this.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }

    }

    public final int getCurrentPosition() {
        LayoutManager layoutManager = this.getLayoutManager();
        // 1, not 0, is returned when there is no layout manager, helper or snapped view, or when
        // the position is negative such as NO_POSITION.
        int position = 1;
        if (layoutManager != null) {
            LinearSnapHelper helper = this.snapHelper;
            if (helper != null) {
                View snapView = helper.findSnapView(layoutManager);
                if (snapView != null) {
                    LayoutManager currentLayoutManager = this.getLayoutManager();
                    Intrinsics.checkNotNull(currentLayoutManager);
                    position = currentLayoutManager.getPosition(snapView);
                    return position >= 0 ? position : 1;
                }
            }
        }

        return position >= 0 ? position : 1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(@Nullable MotionEvent e) {
        // Without the super call, RecyclerView's own drag and fling handling never runs.
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(@Nullable MotionEvent ev) {
        return this.touchBlocked ? false : super.dispatchTouchEvent(ev);
    }

    // Draws the snapped child last so that it stays on top of its neighbours.
    @Override
    public final int getChildDrawingOrder(int childCount, int i) {
        LayoutManager layoutManager = this.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        // Assumes onAttachedToWindow has already created the helper and that some child is
        // snapped.
        LinearSnapHelper helper = this.snapHelper;
        Intrinsics.checkNotNull(helper);
        View snapView = helper.findSnapView(this.getLayoutManager());
        Intrinsics.checkNotNull(snapView);
        int curPos = layoutManager.getPosition(snapView);
        // The snapped adapter position becomes a child index: below childCount/2 it is kept, the
        // last adapter item maps to the last child, and any other maps to the middle child.
        int departPos = childCount / 2;
        if (curPos >= departPos) {
            Adapter adapter = this.getAdapter();
            if (curPos == (adapter != null ? adapter.getItemCount() : 0) - 1) {
                curPos = childCount - 1;
            } else {
                curPos = departPos;
            }
        }

        // Children after curPos are drawn in reverse: with 5 children and curPos 2, drawing steps
        // 0 to 4 draw children 0, 1, 4, 3, 2.
        if (i == curPos) {
            return childCount - 1;
        } else {
            int order = i;
            if (i >= curPos) {
                order = curPos + childCount - 1 - i;
            }

            return order;
        }
    }

    // Scales each child down the further it is from the horizontal center.
    @Override
    public final boolean drawChild(@NotNull Canvas canvas, @NotNull View child, long drawingTime) {
        int childWidth;
        label23: {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(child, "child");
            childWidth = child.getWidth() - child.getPaddingLeft() - child.getPaddingRight();
            int childHeight = child.getHeight() - child.getPaddingTop() - child.getPaddingBottom();
            int recyclerWidth = this.getWidth();
            // Such children keep whatever scale they had before.
            if (recyclerWidth <= child.getWidth()) {
                break label23;
            }

            // diff is a centered child's left edge. With list width 1000, content width 400 and
            // mSelectedScale 0.2, diff is 300; left 300 gives 0.2 + 0.8 × 2 × 700 / 1400 = 1.0,
            // left 0 or 600 gives about 0.657, and left −400 gives 0.2.
            int diff = (recyclerWidth - childWidth) / 2;
            float scale;
            if (child.getLeft() <= diff) {
                scale = this.mSelectedScale + (1.0F - this.mSelectedScale) * 2.0F * (float)(child.getLeft() + childWidth) / (float)(recyclerWidth + childWidth);
            } else {
                scale = this.mSelectedScale + (1.0F - this.mSelectedScale) * 2.0F * (float)(recyclerWidth - child.getLeft()) / (float)(recyclerWidth + childWidth);
            }

            // Shrinking pulls each child toward its horizontal center, 40% of the way down its
            // content height.
            child.setPivotX((float)(childWidth / 2));
            child.setPivotY((float)(2 * childHeight / 5));
            child.setScaleX(scale);
            child.setScaleY(scale);
        }

        return super.drawChild(canvas, child, drawingTime);
    }
}

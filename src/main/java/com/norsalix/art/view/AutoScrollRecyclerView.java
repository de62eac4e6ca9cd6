/*
 * Horizontal RecyclerView that moves itself on a timer and lets no user gesture scroll it.
 * startAutoScroll schedules an AutoScrollTask on a background Timer, and onDetachedFromWindow
 * tears that timer down so the task does not keep running once the view leaves the window.
 */
package com.norsalix.art.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AutoScrollTask;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Timer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutoScrollRecyclerView extends RecyclerView {
    @Nullable
    public Timer timer;

    public AutoScrollRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Chains to the three-argument constructor with a default style attribute of 0, which is
        // where the layout manager is set.
        this(context, attributeSet, 0);
    }

    /**
     * The task runs on the Timer's own thread, not the UI thread; the timer is stored on the view
     * so detaching can stop it.
     */
    public static void startAutoScroll(AutoScrollRecyclerView view) {
        Timer timer = new Timer();
        // Runs at once, then every 4 seconds
        timer.schedule(new AutoScrollTask(view, 0), 0, 4000L);
        view.timer = timer;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancel stops further runs, purge drops the cancelled task from the queue, and clearing
        // the field makes a later detach do nothing.
        super.onDetachedFromWindow();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.timer = null;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // The condition is constant false, so measuring always falls through to RecyclerView.
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(i, i2);
        }
    }

    // Ignores user touches
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(@Nullable MotionEvent motionEvent) {
        return false;
    }

    /**
     * Returning false here as well keeps the list from claiming a drag, so touches reach the
     * children while the list itself never scrolls by hand.
     */
    @Override
    public final boolean onInterceptTouchEvent(@Nullable MotionEvent motionEvent) {
        return false;
    }

    public AutoScrollRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Horizontal, with the layout not reversed.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        // Every touch is first reported to DetectTouchUtils, then dispatched as usual, and the
        // normal result is returned.
        DetectTouchUtils.viewOnTouch("bolts",this,paramMotionEvent);
        return super.dispatchTouchEvent(paramMotionEvent);
    }
}

/*
 * Swallows every touch on the RecyclerView it is attached to: intercepting claims each gesture,
 * and the claimed events are then ignored.
 */
package com.norsalix.art.activity;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.NullChecks;

import org.jetbrains.annotations.NotNull;

/**
 * Intercepts every touch event that reaches the list it is attached to.
 */
public final class TouchBlocker implements RecyclerView.OnItemTouchListener {
    @Override
    public final void onTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
        NullChecks.checkParameter(rv, "rv");
        NullChecks.checkParameter(e, "e");
    }

    /**
     * Returning true takes every event away from the list and its items, so nothing in the list
     * scrolls or reacts to clicks while this is attached.
     */
    @Override
    public final boolean onInterceptTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
        NullChecks.checkParameter(rv, "rv");
        NullChecks.checkParameter(e, "e");
        return true;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

/*
 * Swallows touch input on a RecyclerView: every gesture is intercepted and then dropped.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class IgnoringItemTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Returning true claims each gesture, so later events go to the empty onTouchEvent, and
        // neither the list nor its children receive them.
        return true;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

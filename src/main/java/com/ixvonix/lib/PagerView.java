package com.ixvonix.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A layout's pager: a ViewPager2 filling the view.
 */
public class PagerView extends FrameLayout {
    private final ViewPager2 viewPager;
    private ViewPager2.OnPageChangeCallback changePageCallbackForOffScreenPages;
    private EventTracker onInterceptTouchEventListener;

    public PagerView(Context context) {
        super(context);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    /** The RecyclerView that ViewPager2 lays its pages in. */
    public RecyclerView getRecyclerView() {
        View child = viewPager.getChildAt(0);
        return child instanceof RecyclerView ? (RecyclerView) child : null;
    }

    /** The page callback that keeps the off-screen pages; a new one replaces the one before. */
    public void setChangePageCallbackForOffScreenPages(ViewPager2.OnPageChangeCallback callback) {
        if (changePageCallbackForOffScreenPages != null) {
            viewPager.unregisterOnPageChangeCallback(changePageCallbackForOffScreenPages);
        }
        changePageCallbackForOffScreenPages = callback;
        if (callback != null) {
            viewPager.registerOnPageChangeCallback(callback);
        }
    }

    /** Sees every touch before the pages do (to keep the parent from scrolling); null removes it. */
    public void setOnInterceptTouchEventListener(EventTracker listener) {
        onInterceptTouchEventListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (onInterceptTouchEventListener != null) {
            onInterceptTouchEventListener.handleTouchIntercept(this, event);
        }
        return super.onInterceptTouchEvent(event);
    }
}

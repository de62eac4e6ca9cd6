/*
 * Runnable that performs one of two UI actions chosen by kind. Kind 0 smooth-scrolls a date
 * picker's list to the stored position, and any other kind settles a SmartRefreshLayout after a
 * load-more finishes. In that second path the layout's current offset c decides whether a closing
 * animation runs or the layout is reset at once, and either way an AnimationEndListener built for
 * this task receives the end event.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ScrollTask implements Runnable {

    public final int kind;
    public final Object target;
    public final int position;

    public ScrollTask(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((com.google.android.material.datepicker.m) this.target).k.smoothScrollToPosition(position);
                break;
            default:
                LoadMoreFinishTask holder = (LoadMoreFinishTask) this.target;
                SmartRefreshLayout refreshLayout = holder.refreshLayout;
                ContentScrollListener normalView = null;
                // A finish view is looked up only when O is set and position is negative, and a
                // ValueAnimator running from 0 to 0 is passed to it once.
                if (refreshLayout.O && position < 0) {
                    ContentScrollListener finishView = refreshLayout.u0.e(refreshLayout.c);
                    if (finishView != null) {
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
                        finishView.onAnimationUpdate(valueAnimator);
                        normalView = finishView;
                    }
                }
                AnimationEndListener endEvent = new AnimationEndListener(this, 7);
                int y = refreshLayout.c;
                Animator closeAnim = null;
                // A positive offset is animated back to 0.
                if (y > 0) {
                    closeAnim = refreshLayout.x0.m(0);
                } else if (normalView == null && y != 0) {
                    if (holder.noMoreData && refreshLayout.I) {
                        int refreshHeight = -refreshLayout.j0;
                        if (y < refreshHeight) {
                            closeAnim = refreshLayout.x0.m(refreshHeight);
                        } else {
                            refreshLayout.w(LayoutState.IDLE);
                        }
                    } else {
                        closeAnim = refreshLayout.x0.m(0);
                    }
                } else {
                    ValueAnimator springAnimator = refreshLayout.I0;
                    if (springAnimator != null) {
                        springAnimator.setDuration(0L);
                        refreshLayout.I0.cancel();
                        refreshLayout.I0 = null;
                    }
                    refreshLayout.x0.r(0, false);
                    refreshLayout.x0.y(LayoutState.IDLE);
                }
                // Without a closing animation the end listener is called directly with null, so
                // its work runs at once on this thread.
                if (closeAnim != null) {
                    closeAnim.addListener(endEvent);
                    break;
                } else {
                    endEvent.onAnimationEnd(null);
                    break;
                }
        }
    }
}

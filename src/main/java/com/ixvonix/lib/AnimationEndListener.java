/*
 * Serves as one animator end listener shared by several unrelated owners. The constructor stores a
 * target and a kind code, and onAnimationEnd casts the target to the type that kind expects, then
 * runs that owner's end-of-animation steps. Kinds 0 and 5 act on a bottom or side sheet behavior,
 * 1 fires a swipe-out callback, 2 restarts a looping animation and 3 clears a field on a
 * hide-on-scroll behavior. Kind 4 resets a back-progress animation, 6 to 8 finish
 * SmartRefreshLayout steps, and any other kind resets a view. Each case casts without checking, so
 * kind and target type must agree.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.ref.Reference;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    // Selects which owner's end-of-animation handling runs.
    public final int kind;
    /**
     * Owner acted on at the end of the animation; its runtime type must match the cast in the case
     * chosen by kind, or onAnimationEnd throws ClassCastException.
     */
    public final Object target;

    /**
     * The caller picks a kind that matches the type of target; nothing here checks that pairing.
     */
    public AnimationEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                bottomSheetBehavior.J(5);
                Reference reference = bottomSheetBehavior.U;
                // The reference may be null or already cleared; requestLayout runs only for a view
                // that is still held.
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                    return;
                }
                return;
            case 1:
                KotlinSupport.checkNotNullParameter(animator, "animation");
                // The callback is optional; a view without one makes this case do nothing.
                Function0 swipeOutCallback = ((SwipeableView) target).getSwipeOutCallback();
                if (swipeOutCallback != null) {
                    swipeOutCallback.invoke();
                    return;
                }
                return;
            case 2:
                LoopingAnimation loopingAnimation = (LoopingAnimation) target;
                // Calls reset before starting the same animator again, so every end immediately
                // begins another run.
                loopingAnimation.reset();
                loopingAnimation.animator.start();
                return;
            case 3:
                ((HideBottomViewOnScrollBehavior) target).h = null;
                return;
            case 4:
                BackProgressAnimator backProgressAnimator = (BackProgressAnimator) target;
                // Returns the view to zero vertical translation and applies progress 0, leaving no
                // offset from the back gesture.
                backProgressAnimator.view.setTranslationY(0.0f);
                backProgressAnimator.applyProgress(0.0f);
                return;
            case 5:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                sideSheetBehavior.x(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 6:
                // A zero-duration animator breaks out and skips all of this work; a null animator
                // is still handled as a real end.
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
                    smartRefreshLayout.I0 = null;
                    // Drops to IDLE only when no drag is in progress and the state is not already
                    // idle, opening or dragging; otherwise it syncs the vice state.
                    if (smartRefreshLayout.c == 0) {
                        RefreshState state = smartRefreshLayout.getState();
                        RefreshState idle = RefreshState.None;
                        if (!(state == idle || state.isOpening || state.isDragging)) {
                            smartRefreshLayout.w(idle);
                            // break leaves the switch, so after this transition to None the
                            // vice-state sync below is skipped.
                            break;
                        }
                    }
                    RefreshState state2 = smartRefreshLayout.getState();
                    // Reached when a drag is in progress or the state stayed None, opening or
                    // dragging; setViceState runs only when the state differs from z0.
                    if (state2 != smartRefreshLayout.z0) {
                        smartRefreshLayout.setViceState(state2);
                        return;
                    }
                    return;
                }
                break;
            case 7:
                if (animator == null || animator.getDuration() != 0) {
                    ScrollTask scrollTask = (ScrollTask) target;
                    // The scroll task's target must be a LoadFinishTask, because both reads here
                    // cast it.
                    LoadFinishTask loadFinishTask = (LoadFinishTask) scrollTask.target;
                    loadFinishTask.layout.E0 = false;
                    // The extra call with true happens only when the task recorded noMoreData.
                    if (loadFinishTask.noMoreData) {
                        loadFinishTask.layout.y(true);
                    }
                    SmartRefreshLayout smartRefreshLayout2 = ((LoadFinishTask) scrollTask.target).layout;
                    // Only a layout still in LoadFinish returns to None; any other state is left
                    // untouched.
                    if (smartRefreshLayout2.getState() == RefreshState.LoadFinish) {
                        smartRefreshLayout2.w(RefreshState.None);
                        return;
                    }
                    return;
                }
                break;
            case 8:
                if (animator == null || animator.getDuration() != 0) {
                    RefreshStartTask refreshStartTask = (RefreshStartTask) target;
                    refreshStartTask.layout.I0 = null;
                    if (refreshStartTask.layout.s0 != null) {
                        RefreshState state3 = refreshStartTask.layout.getState();
                        RefreshState refreshing = RefreshState.Refreshing;
                        // Refreshing is passed to x0 only when the state is not already
                        // Refreshing, and setStateRefreshing(true) runs either way.
                        if (state3 != refreshing) {
                            refreshStartTask.layout.x0.y(refreshing);
                        }
                        refreshStartTask.layout.setStateRefreshing(true);
                        return;
                    }
                    refreshStartTask.layout.x0.y(RefreshState.None);
                    return;
                }
                break;
            default:
                // Covers kind 9 and every unmatched kind: zero translation and no clip bounds put
                // the view back at its normal place and size.
                KotlinSupport.checkNotNullParameter(animator, "animation");
                View view = (View) target;
                view.setTranslationY(0.0f);
                view.setClipBounds(null);
                return;
        }
    }

    /**
     * Builds a view-only listener; kind 9 has no case of its own, so it always reaches the default
     * branch.
     */
    public AnimationEndListener(View target) {
        this.kind = 9;
        KotlinSupport.checkNotNullParameter(target, "view");
        this.target = target;
    }
}

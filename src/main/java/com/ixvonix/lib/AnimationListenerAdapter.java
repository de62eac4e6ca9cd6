/*
 * Animator listener whose behaviour is chosen by the mode passed at construction. In mode 0 the
 * listener drives a painting-task panel's floating icon. The owner is the panel, the target is a
 * PaintingTaskBrief and the payload is an int[] of coordinates. On start the icon is placed and
 * shown; on end it is hidden, the task is shown and the panel's adapter is refreshed. Any other
 * mode acts only when the animation ends: the owner is a Context, the target a PaintingTaskView
 * and the payload a ValueAnimator. Each callback casts these fields without checking, so callers
 * must pair the mode with matching argument types.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.PaintingTaskView;

public final class AnimationListenerAdapter implements Animator.AnimatorListener {
    /**
     * Fixed for the listener's life: 0 selects the panel-icon flow, and any other value selects
     * the lifecycle restart flow.
     */
    public final int mode;
    /**
     * In mode 0 this holds an int[] {x, y}; in other modes it holds the ValueAnimator handed to
     * the restart job.
     */
    public final Cloneable payload;
    public final Object target;
    /**
     * In mode 0 this is the PaintingTaskPanel; otherwise it is a Context that is searched for a
     * LifecycleOwner.
     */
    public final Object owner;

    public AnimationListenerAdapter(Object obj, Object obj2, Cloneable cloneable, int i) {
        this.mode = i;
        this.owner = obj;
        this.target = obj2;
        this.payload = cloneable;
    }

    private final void onAnimationNoopStart(Animator animator) {
    }

    private final void onAnimationNoopEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Neither mode reacts to cancellation; non-zero modes only pass the animator to dq0.j.
        switch (this.mode) {
            case 0:
                return;
            default:
                dq0.j(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                // The panel's binding must still exist here; a null binding reaches dq0.h0 and
                // then a thrown null, so this must not run after the panel's views are released.
                PaintingTaskPanel panel = (PaintingTaskPanel) this.owner;
                LayoutBinding binding = panel.binding;
                if (binding == null) {
                    dq0.h0("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.animatedIcon).setVisibility(View.GONE);
                panel.showTask((PaintingTaskBrief) this.target);
                // A panel without an adapter simply skips the refresh.
                RecyclerView.Adapter adapter = panel.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                dq0.j(animator, "animation");
                // If no LifecycleOwner can be found from the context, the restart is skipped
                // without any error.
                LifecycleOwner lifecycleOwner = AppUtils.findLifecycleOwner((Context) this.owner);
                if (lifecycleOwner != null) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
                    ValueAnimator valueAnimator = (ValueAnimator) this.payload;
                    PaintingTaskView taskView = (PaintingTaskView) this.target;
                    // RestartAnimationJob receives the owner, the view and the same animator, and
                    // is passed to dq0.L together with the owner's lifecycle scope, so the
                    // follow-up work is tied to that lifecycle.
                    dq0.L(scope, null, null, new RestartAnimationJob(lifecycleOwner, taskView, valueAnimator, null), 3);
                }
                return;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                dq0.j(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0: {
                PaintingTaskPanel panel = (PaintingTaskPanel) this.owner;
                LayoutBinding binding = panel.binding;
                if (binding == null) {
                    dq0.h0("binding");
                    throw null;
                }
                // The payload must hold at least two entries, x at index 0 and y at index 1; for
                // example, {120, 340} moves the icon to x=120, y=340 before it appears.
                int[] position = (int[]) this.payload;
                float x = position[0];
                ((AppCompatImageView) binding.animatedIcon).setX(x);
                // The binding is read again before each use, and each read carries the same null
                // check.
                LayoutBinding binding2 = panel.binding;
                if (binding2 == null) {
                    dq0.h0("binding");
                    throw null;
                }
                float y = position[1];
                ((AppCompatImageView) binding2.animatedIcon).setY(y);
                LayoutBinding binding3 = panel.binding;
                if (binding3 == null) {
                    dq0.h0("binding");
                    throw null;
                }
                ((AppCompatImageView) binding3.animatedIcon).setVisibility(View.VISIBLE);
                return;
            }
            default:
                dq0.j(animator, "animation");
                return;
        }
    }
}

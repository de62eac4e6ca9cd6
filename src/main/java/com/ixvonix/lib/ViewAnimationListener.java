/*
 * Listens to animations in one of two roles set by the constructor. Modes 0 to 2 track a
 * controller's animation state, setting 3 on start and 1 or 2 on end, then posting the
 * controller's deferred task to the settings owner if one is flagged. Mode 3 detaches itself when
 * its animation ends and animates the view back to full scale.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    public final Object owner;

    /**
     * Always mode 3: target holds the animator and owner the view.
     */
    public ViewAnimationListener(ViewPropertyAnimator viewPropertyAnimator, View view) {
        super();
        this.mode = 3;
        this.target = viewPropertyAnimator;
        this.owner = view;
    }

    /**
     * Only modes 0 to 2 read the fields as controller and settings owner; other values reach the
     * default branches, which cast them to ViewPropertyAnimator and View instead.
     */
    public ViewAnimationListener(AnimatedStateController controller, SettingsOwner dialSkinViewRenderer, int i) {
        super();
        this.mode = i;
        this.owner = controller;
        this.target = dialSkinViewRenderer;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                ((AnimatedStateController) this.owner).setAnimationState(1);
                AnimatedStateController controller = (AnimatedStateController) this.owner;
                // The flag is cleared after posting so the same deferred task is not posted again
                // by a later end event.
                if (controller.hasDeferredTask) {
                    DeferredTask task = controller.deferredTask;
                    ((SettingsOwner) this.target).post(task);
                    controller.hasDeferredTask = false;
                    break;
                }
                break;
            }
            case 1: {
                ((AnimatedStateController) this.owner).setAnimationState(2);
                AnimatedStateController controller = (AnimatedStateController) this.owner;
                if (controller.hasDeferredTask) {
                    DeferredTask task = controller.deferredTask;
                    ((SettingsOwner) this.target).post(task);
                    controller.hasDeferredTask = false;
                    break;
                }
                break;
            }
            // Modes 1 and 2 end identically, both leaving state 2.
            case 2: {
                ((AnimatedStateController) this.owner).setAnimationState(2);
                AnimatedStateController controller = (AnimatedStateController) this.owner;
                if (controller.hasDeferredTask) {
                    DeferredTask task = controller.deferredTask;
                    ((SettingsOwner) this.target).post(task);
                    controller.hasDeferredTask = false;
                    break;
                }
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // The listener is removed from the stored animator before the view is scaled back
                // to 1.0 over 300 ms, so this callback does not run again for that animator.
                super.onAnimationEnd(animator);
                ((ViewPropertyAnimator) this.target).setListener(null);
                ((View) this.owner).animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ((AnimatedStateController) this.owner).setAnimationState(3);
                return;
            case 1:
                ((AnimatedStateController) this.owner).setAnimationState(3);
                return;
            case 2:
                ((AnimatedStateController) this.owner).setAnimationState(3);
                return;
            // Mode 3 does nothing extra on start.
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}

package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

import com.norsalix.art.activity.AchievementFinishActivity;
import com.norsalix.art.activity.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments merged from several lambdas: kind selects the body and the type of
 * target (the object the lambda captured).
 */
public final class DispatchingCallable implements Function0, ResultProvider {
    public final int kind;
    public final Object target;

    public DispatchingCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The ad-ticket reward dialog was dismissed: the achievement screen closes.
                ((AchievementFinishActivity) this.target).finish();
                return Unit.INSTANCE;
            case 5: {
                // The subject of the feedback mail.
                FeedbackActivity activity = (FeedbackActivity) this.target;
                return activity.getString(StringResources.rate_us_support_email_subject);
            }
            case 6:
                // The default dismiss callback of the long-press dialog: nothing to do.
                return Unit.INSTANCE;
            case 11: {
                // A native banner effect's animator (NativeBannerEffect.lazyLayout): it pulses the
                // button that the effect bound; its view cancels it on leaving the window.
                NativeBannerEffect effect = (NativeBannerEffect) this.target;
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.05f);
                animator.setDuration(600L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.addUpdateListener(update -> {
                    View button = effect.view;
                    if (button != null) {
                        float scale = (Float) update.getAnimatedValue();
                        button.setScaleX(scale);
                        button.setScaleY(scale);
                    }
                });
                return animator;
            }
            case 20:
                // The search page's "More" over its hot words: DelayedAction's kind 20 redraws their rows.
                return new DelayedAction(this.target, 20).invoke();
            case 23:
                // An achievement's callback for data that completes no target (notifyAchieve's
                // ne, from the task-finished screen): the captured flag goes off.
                ((Ref.BooleanRef) this.target).element = false;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DispatchingCallable: no body for kind " + this.kind);
        }
    }
}

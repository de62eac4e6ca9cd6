/*
 * Computes start and end animation states for a whole ad phase's appear and disappear animations
 * from its AdPhaseParams. Appear starts fully opaque with no translation and ends at the slide or
 * fade state for the configured style and direction. Disappear starts from the state resolved with
 * the configured direction inverted and ends at an AnimationState built from the view. Sliding
 * uses the view's measured size rather than layout params and margins.
 */
package io.bidmachine.rendering.internal.animation;

import android.view.View;

import io.bidmachine.rendering.model.AdPhaseParams;
import io.bidmachine.rendering.model.AnimationDirectionType;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.AnimationParams;
import io.bidmachine.rendering.model.AnimationStyleType;

import org.jetbrains.annotations.NotNull;

public final class PhaseAnimator implements Animation2<AdPhaseParams> {

    /**
     * Source of the per-event animation params map, read on each call.
     */
    @NotNull
    private final AdPhaseParams elementParams;

    public PhaseAnimator(@NotNull AdPhaseParams params) {
        elementParams = params;
    }

    @NotNull
    @Override
    public AnimationState getStartState(@NotNull View view, @NotNull AnimationEventType eventType) {
        AnimationState animationState;
        switch (eventType) {
            case Appear:
                // Appear always starts at alpha 1 with zero X and Y translation, whatever the
                // params say.
                animationState = new AnimationState(1.0f, 0.0f, 0.0f);
                break;
            case Disappear:
                AnimationParams animationParams = elementParams.getAnimationParams().get(eventType);
                AnimationStyleType animationStyleType = animationParams != null ? animationParams.getStyle() : null;
                // Disappearing runs in the opposite direction of the configured one
                if (animationParams != null) {
                    AnimationDirectionType directionOrDefault = animationParams.getDirectionOrDefault();
                    // slideState receives the inverted direction. A null direction leads to the
                    // fallback state.
                    animationState = resolveState(view, animationStyleType, directionOrDefault != null ? directionOrDefault.inverted() : null);
                    break;
                } else {
                    animationState = resolveState(view, null, null);
                    break;
                }
            default:
                throw new com.facebook.bolts.h();
        }
        return animationState;
    }

    @NotNull
    @Override
    public AnimationState getEndState(@NotNull View view, @NotNull AnimationEventType eventType) {
        AnimationState animationState;
        switch (eventType) {
            case Appear:
                AnimationParams animationParams = elementParams.getAnimationParams().get(eventType);
                animationState = resolveState(
                        view,
                        animationParams != null ? animationParams.getStyle() : null,
                        animationParams != null ? animationParams.getDirectionOrDefault() : null
                );
                break;
            case Disappear:
                animationState = new AnimationState(view);
                break;
            default:
                throw new com.facebook.bolts.h();
        }
        return animationState;
    }

    /**
     * Fade gives alpha 0 at the current translation. Slide without a direction, or any other
     * style, falls back to new AnimationState(v).
     */
    private AnimationState resolveState(View v, AnimationStyleType style, AnimationDirectionType dir) {
        AnimationState animationState;
        if (style == AnimationStyleType.Fade) {
            animationState = new AnimationState(0.0f, v.getTranslationX(), v.getTranslationY());
        } else if (style == AnimationStyleType.Slide) {
            animationState = dir != null ? slideState(v, dir) : null;
            if (animationState == null) {
                animationState = new AnimationState(v);
            }
        } else {
            animationState = new AnimationState(v);
        }
        return animationState;
    }

    // Shifts the view by its full measured size along the slide direction
    private AnimationState slideState(View v, AnimationDirectionType dir) {
        float translationX;
        float translationY;
        // Measured size is 0 until the view has been measured, and then the offset is 0. Example:
        // measured width 300 gives X = 300 for Left and -300 for Right; Y keeps its current
        // translation.
        int measuredWidth = v.getMeasuredWidth();
        switch (dir) {
            case Left:
                translationX = measuredWidth;
                break;
            case Right:
                translationX = -measuredWidth;
                break;
            default:
                translationX = v.getTranslationX();
                break;
        }
        int measuredHeight = v.getMeasuredHeight();
        // Top shifts Y by the positive measured height and Bottom by the negative, e.g. height 200
        // gives 200 or -200. Left and Right keep the current Y.
        switch (dir) {
            case Top:
                translationY = measuredHeight;
                break;
            case Bottom:
                translationY = -measuredHeight;
                break;
            default:
                translationY = v.getTranslationY();
                break;
        }
        // Alpha stays at the view's current value, so a slide only changes translation.
        return new AnimationState(v.getAlpha(), translationX, translationY);
    }
}

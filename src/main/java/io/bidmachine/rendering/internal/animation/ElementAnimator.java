/*
 * Computes start and end animation states (alpha plus X/Y translation) for an ad element's appear
 * and disappear animations from its AdElementParams. getStartState and getEndState each switch on
 * the event type. The Appear start comes from the element's configured opacity and translation,
 * and the Appear end is resolved from the configured style and direction. For Disappear the
 * configured direction is inverted before the start is resolved, and the end is the view's current
 * state. The startHidden flag, fixed at construction, makes every current-state snapshot use zero
 * alpha.
 */
package io.bidmachine.rendering.internal.animation;

import android.content.Context;
import android.view.View;

import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.model.AnimationDirectionType;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.AnimationParams;
import io.bidmachine.rendering.model.AnimationStyleType;
import io.bidmachine.rendering.model.ElementLayoutParams;
import io.bidmachine.rendering.model.SideType;

import org.jetbrains.annotations.NotNull;

public final class ElementAnimator implements Animation2<AdElementParams> {

    @NotNull
    private final AdElementParams elementParams;

    /**
     * When true, currentState reports alpha 0 instead of the view's alpha, so the no-style and
     * no-direction fallbacks also report an invisible view.
     */
    private final boolean startHidden;

    public ElementAnimator(@NotNull AdElementParams params, boolean startHidden) {
        elementParams = params;
        this.startHidden = startHidden;
    }

    /**
     * Appear starts from the resting layout: opacity from the appearance params and translation
     * converted to pixels with the view's Context. Disappear starts from the slide or fade state
     * for the inverted configured direction.
     */
    @NotNull
    @Override
    public AnimationState getStartState(@NotNull View view, @NotNull AnimationEventType eventType) {
        ElementLayoutParams layoutParams = elementParams.getElementLayoutParams();
        AnimationState animationState;
        switch (eventType) {
            case Appear:
                Float opacity = elementParams.getAppearanceParams().getOpacity();
                // A null opacity means fully opaque, so an element with no opacity set starts at
                // alpha 1.0.
                float iOpacity = opacity != null ? opacity.floatValue() : 1.0f;
                Context context = view.getContext();
                float iTranslationXPx = layoutParams.getTranslationXPx(context);
                float iTranslationYPx = layoutParams.getTranslationYPx(context);
                animationState = new AnimationState(iOpacity, iTranslationXPx, iTranslationYPx);
                break;
            case Disappear:
                AnimationParams animationParams = elementParams.getAnimationParams().get(eventType);
                AnimationStyleType animationStyleType = animationParams != null ? animationParams.getStyle() : null;
                // Disappearing runs in the opposite direction of the configured one
                if (animationParams != null) {
                    AnimationDirectionType directionOrDefault = animationParams.getDirectionOrDefault();
                    animationState = resolveState(view, layoutParams, animationStyleType, directionOrDefault != null ? directionOrDefault.inverted() : null);
                    break;
                } else {
                    // With no params for Disappear the style is null, so resolveState falls
                    // through to currentState.
                    animationState = resolveState(view, layoutParams, null, null);
                    break;
                }
            // Any event type other than Appear and Disappear throws.
            default:
                throw new com.facebook.bolts.h();
        }
        return animationState;
    }

    /**
     * Appear ends at the state resolved from the configured style and direction, not inverted.
     * Disappear ends at the view's current state.
     */
    @NotNull
    @Override
    public AnimationState getEndState(@NotNull View view, @NotNull AnimationEventType eventType) {
        AnimationState animationState;
        switch (eventType) {
            case Appear:
                AnimationParams animationParams = elementParams.getAnimationParams().get(eventType);
                animationState = resolveState(
                        view,
                        elementParams.getElementLayoutParams(),
                        animationParams != null ? animationParams.getStyle() : null,
                        animationParams != null ? animationParams.getDirectionOrDefault() : null
                );
                break;
            case Disappear:
                animationState = currentState(view);
                break;
            default:
                throw new com.facebook.bolts.h();
        }
        return animationState;
    }

    /**
     * Fade yields alpha 0 at the view's present translation. Slide delegates to slideState when a
     * direction is known. A null or other style, or Slide with no direction, uses currentState.
     */
    private AnimationState resolveState(View v, ElementLayoutParams layoutParams, AnimationStyleType style, AnimationDirectionType dir) {
        AnimationState animationState;
        if (style == AnimationStyleType.Fade) {
            animationState = new AnimationState(0.0f, v.getTranslationX(), v.getTranslationY());
        } else if (style == AnimationStyleType.Slide) {
            animationState = dir != null ? slideState(v, layoutParams, dir) : null;
            if (animationState == null) {
                animationState = currentState(v);
            }
        } else {
            animationState = currentState(v);
        }
        return animationState;
    }

    // Offsets the view by its size plus margin so it sits just outside its anchored side
    private AnimationState slideState(View v, ElementLayoutParams layoutParams, AnimationDirectionType dir) {
        // Margins and size are read in pixels through the layout params using the view's Context.
        // Alpha is left at the view's current value.
        Context context = v.getContext();
        float mlPx = layoutParams.getMarginLeftPx(context);
        float mrPx = layoutParams.getMarginRightPx(context);
        float mtPx = layoutParams.getMarginTopPx(context);
        float mbPx = layoutParams.getMarginBottomPx(context);
        float wPx = layoutParams.getWidthPx(context);
        float hPx = layoutParams.getHeightPx(context);
        float translationX;
        // Only Left and Right change X, and only when horizontalSide reports Left or Right;
        // otherwise X keeps the view's translation. Example: Left with width 100 and right margin
        // 10, anchored left, gives -100 - 10 = -110.
        switch (dir) {
            case Left:
                SideType horizontalSide = AnimationSides.horizontalSide(layoutParams);
                if (horizontalSide == SideType.Left) {
                    translationX = (-wPx) - mrPx;
                    break;
                } else if (horizontalSide == SideType.Right) {
                    // Anchored right, Left moves by width minus right margin, e.g. 100 - 10 = 90.
                    translationX = wPx - mrPx;
                    break;
                } else {
                    translationX = v.getTranslationX();
                    break;
                }
            case Right:
                SideType horizontalSide2 = AnimationSides.horizontalSide(layoutParams);
                if (horizontalSide2 == SideType.Left) {
                    // Right uses the left margin instead, e.g. width 100 and left margin 20,
                    // anchored left, gives -120, and anchored right gives 80.
                    translationX = (-wPx) - mlPx;
                    break;
                } else if (horizontalSide2 == SideType.Right) {
                    translationX = wPx - mlPx;
                    break;
                } else {
                    translationX = v.getTranslationX();
                    break;
                }
            default:
                translationX = v.getTranslationX();
                break;
        }
        float translationY;
        // Top and Bottom change Y only when verticalSide reports Top or Bottom, and both
        // anchorings give the same value. For example, Top with height 50 and bottom margin 5
        // gives 45, and Bottom with height 50 and top margin 8 gives -58.
        switch (dir) {
            case Top:
                SideType verticalSide = AnimationSides.verticalSide(layoutParams);
                if (verticalSide == SideType.Top || verticalSide == SideType.Bottom) {
                    translationY = hPx - mbPx;
                    break;
                } else {
                    translationY = v.getTranslationY();
                    break;
                }
            case Bottom:
                SideType verticalSide2 = AnimationSides.verticalSide(layoutParams);
                if (verticalSide2 == SideType.Top || verticalSide2 == SideType.Bottom) {
                    translationY = (-hPx) - mtPx;
                    break;
                } else {
                    translationY = v.getTranslationY();
                    break;
                }
            default:
                translationY = v.getTranslationY();
                break;
        }
        return new AnimationState(v.getAlpha(), translationX, translationY);
    }

    /**
     * Snapshot of the view's present translation, with alpha forced to 0 when startHidden is set.
     */
    private AnimationState currentState(View v) {
        return new AnimationState(startHidden ? 0.0f : v.getAlpha(), v.getTranslationX(), v.getTranslationY());
    }
}

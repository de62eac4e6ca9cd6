/*
 * Shows and hides a clear-text end icon by animating it, according to the attached EditText's
 * focus and content. setUp builds two animations: a show set that scales the icon from 0.8 to 1.0
 * while fading it in, and a fade-out animator for hiding. Text changes drive animateEndIcon when
 * no suffix text is set; suffix visibility changes drive it when one is. setUp must run before any
 * call that reaches animateEndIcon, because both animators stay null until then.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class ClearTextEndIconDelegate extends IconDelegate {

    public ClearTextEndIconDelegate(EndLayout layout) {
        super(layout);
        // Both durations read the same theme attribute and differ only in their fallback: 100 ms
        // for the fade and 150 ms for the scale.
        this.fadeDuration = AdHelper.resolveIntAttribute(layout.getContext(), AttrRes.motionDurationShort3, 100);
        this.scaleDuration = AdHelper.resolveIntAttribute(layout.getContext(), AttrRes.motionDurationShort3, 150);
        this.linearInterpolator = AdHelper.resolveMotionEasing(layout.getContext(), AttrRes.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.emphasizedInterpolator = AdHelper.resolveMotionEasing(layout.getContext(), AttrRes.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    public final TimeInterpolator emphasizedInterpolator;
    public final int fadeDuration;
    public final TimeInterpolator linearInterpolator;
    public final int scaleDuration;

    /**
     * The show animation, which plays scale and fade-in together; cancelled whenever a hide
     * starts.
     */
    public AnimatorSet animatorSet;
    /**
     * The hide animation, which only fades out; cancelled whenever a show starts.
     */
    public ValueAnimator animator;
    public EditText editText;

    @Override
    public final void afterEditTextChanged() {
        // When suffix text exists, visibility is driven by onSuffixVisibilityChanged instead, so
        // text edits are ignored here.
        if (endLayout.suffixText != null) {
            return;
        }
        animateEndIcon(shouldShowClear());
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return StringRes.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return DrawableRes.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.onFocusChange;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.onEndIconClick;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return this.onFocusChange;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets the initial visibility directly without animating, using the same rule as later
        // text changes.
        textInputLayout.setEndIconVisible(shouldShowClear());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean z) {
        // Mirrors afterEditTextChanged: this path acts only when suffix text is set, so exactly
        // one of the two paths is active for a given suffixText.
        if (endLayout.suffixText == null) {
            return;
        }
        animateEndIcon(z);
    }

    @Override
    public final void setUp() {
        // The scale and the fade-in use different easings and durations but start together through
        // playTogether below.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
        scaleAnimator.setInterpolator(this.emphasizedInterpolator);
        scaleAnimator.setDuration(this.scaleDuration);
        scaleAnimator.addUpdateListener(new ClearTextUpdateListener(this, 1));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        fadeInAnimator.setInterpolator(this.linearInterpolator);
        fadeInAnimator.setDuration(this.fadeDuration);
        fadeInAnimator.addUpdateListener(new ClearTextUpdateListener(this, 0));
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(scaleAnimator, fadeInAnimator);
        this.animatorSet.addListener(new ClearTextAnimatorListener(this, 0));
        // The hide path has no scale step, so the icon only fades out.
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        fadeOutAnimator.setInterpolator(linearInterpolator);
        fadeOutAnimator.setDuration(fadeDuration);
        fadeOutAnimator.addUpdateListener(new ClearTextUpdateListener(this, 0));
        animator = fadeOutAnimator;
        fadeOutAnimator.addListener(new ClearTextAnimatorListener(this, 1));
    }

    @Override
    public final void tearDown() {
        // With no EditText attached nothing is posted; otherwise the runnable runs later on the
        // view's message queue, not during tearDown.
        View view = this.editText;
        if (view != null) {
            view.post(new SwitchTaskRunnable(this, 3));
        }
    }

    public final void animateEndIcon(boolean needToShow) {
        // already in the requested state: jump to the end instead of animating
        boolean skipAnimation = endLayout.isEndIconVisible() == needToShow;

        // A show request is ignored while the show set is already running; a hide request restarts
        // the fade-out even if it is already running.
        if (needToShow && !animatorSet.isRunning()) {
            animator.cancel();
            animatorSet.start();
            if (skipAnimation) {
                animatorSet.end();
            }
        } else if (!needToShow) {
            // Cancelling the opposite animation first keeps the show and hide animations from
            // running at the same time.
            animatorSet.cancel();
            animator.start();
            if (skipAnimation) {
                animator.end();
            }
        }
    }

    public final boolean shouldShowClear() {
        // The icon is wanted only when an EditText is attached, either the EditText or the icon
        // has focus, and the text is not empty; focus on the icon counts so that moving focus onto
        // it keeps it shown.
        return this.editText != null && (this.editText.hasFocus() || this.endIconView.hasFocus())
                && this.editText.getText().length() > 0;
    }

    /**
     * One listener instance handles focus changes for both the EditText and the end icon view.
     */
    public final ClearTextFocusListener onFocusChange = new ClearTextFocusListener(this, 0);

    public final com.facebook.internal.S onEndIconClick = new com.facebook.internal.S(this, 15);
}

/*
 * Plays a one-shot Lottie animation from the asset "achievement_finish_animation.json" while
 * attached, starting it on attach and cancelling it on detach. It always measures as a 290dp
 * square and consumes every touch that reaches it, so views beneath receive none.
 */
package com.norsalix.art.view;

import android.view.MotionEvent;

import com.ixvonix.lib.DisplayUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class AchievementFinishAnimationView extends com.airbnb.lottie.LottieAnimationView {
    
    @java.lang.Override()
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        playAnimation();
    }
    
    @java.lang.Override()
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }
    
    @java.lang.Override()
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fixed size replaces whatever the parent's measure specs allowed, so layout width and
        // height settings have no effect.
        setMeasuredDimension((int) DisplayUtils.dpToPx(290.0F), (int) DisplayUtils.dpToPx(290.0F));
    }
    
    @java.lang.Override()
    public final boolean onTouchEvent(@org.jetbrains.annotations.Nullable()
    android.view.MotionEvent event) {
        return true;
    }
    
    @java.lang.Override()
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each event goes to DetectTouchUtils with a package string first; the return value comes
        // only from the normal dispatch.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }
    
    public AchievementFinishAnimationView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        super(context, attrs, 0);
        // A repeat count of 0 plays the animation once.
        setRepeatCount(0);
        setRepeatMode(1);
        // With caching off, the animation asset is parsed again for each new view instead of
        // coming from Lottie's cache.
        setCacheComposition(false);
        setAnimation("achievement_finish_animation.json");
    }
}

/*
 * Animator listener that copies each animated float into one slot of its owner's start or end
 * array, then asks the owner to reapply all values. One listener is created for each slot and
 * array pair, and index must lie within that array's bounds.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

// FloatArrayUpdateListener: 维护缓存的浮点值并在插值变化时进行转发。
public final class FloatArrayUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind; // 取值: 0 = startValues 更新器, 其他 = endValues 更新器

    public final FloatArrayAnimator owner; // 持有 startValues/endValues 数组的动画控制类

    public final int index; // startValues/endValues 中对应的下标

    public FloatArrayUpdateListener(FloatArrayAnimator owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                FloatArrayAnimator owner = this.owner;
                // The cast assumes the animator yields Float values, as ValueAnimator.ofFloat
                // does; any other value type throws ClassCastException.
                owner.startValues[index] = (Float) animation.getAnimatedValue();
                owner.applyValues();
                return;
            default:
                owner = this.owner;
                owner.endValues[index] = (Float) animation.getAnimatedValue();
                owner.applyValues();
                return;
        }
    }

}

/*
 * Produces the float value of a keyframe animation at the current progress. A value callback, when
 * set, may supply the result; when there is none, or it returns null, the keyframe's start and end
 * are blended by MathUtils.lerp.
 */
package com.ixvonix.lib;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    public final float getFloatValue() {
        return interpolate(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public final float interpolate(Keyframe2 keyframe2, float progress) {
        // Both ends are required even when a callback will supply the value; a missing one throws
        // IllegalStateException.
        if (keyframe2.startValue == null || keyframe2.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback callback = this.valueCallback;
        Object startValue = keyframe2.startValue;
        if (callback != null) {
            Object endValue = keyframe2.endValue;
            getLinearProgress();
            Float value = (Float) callback.resolveValue(startValue, endValue);
            if (value != null) {
                return value.floatValue();
            }
        }
        // The unboxed start and end are cached on the keyframe the first time they are needed,
        // while the cached field still equals -3987645.8f, so later frames skip the Float
        // unboxing.
        if (keyframe2.startValueFloat == -3987645.8f) {
            keyframe2.startValueFloat = ((Float) startValue).floatValue();
        }
        float start = keyframe2.startValueFloat;
        if (keyframe2.endValueFloat == -3987645.8f) {
            keyframe2.endValueFloat = ((Float) keyframe2.endValue).floatValue();
        }
        return MathUtils.lerp(start, keyframe2.endValueFloat, progress);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe2, float progress) {
        return Float.valueOf(interpolate(keyframe2, progress));
    }
}

/*
 * Produces the integer value of a keyframe at a progress fraction. An optional valueAction may
 * supply the value first; otherwise the start and end values are interpolated.
 */
package com.ixvonix.lib;

import java.util.List;

public final class IntegerKeyframeEvaluator extends BaseKeyframeEvaluator {
    public IntegerKeyframeEvaluator(List list) {
        super(list);
    }

    public final int evaluateInt(Keyframe2 keyframe2, float f) {
        Object startValue = keyframe2.startValue;
        // Both ends are required, even when valueAction will supply the result.
        if (startValue == null || keyframe2.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Integer num = (Integer) startValue;
        int iIntValue = num.intValue();
        Integer endValue = (Integer) keyframe2.endValue;
        int iIntValue2 = endValue.intValue();
        ValueAction valueAction = this.valueAction;
        if (valueAction != null) {
            // This dereferences endTime, so a keyframe without an end time fails here with
            // NullPointerException before valueAction runs.
            keyframe2.endTime.getClass();
            currentProgress();
            Integer num2 = (Integer) valueAction.resolve(num, endValue);
            // A null from valueAction falls through to interpolation.
            if (num2 != null) {
                return num2.intValue();
            }
        }
        // Progress is clamped first, so f = 1.4 is passed as 1.0 and f = -0.2 is passed as 0.0.
        return AppUtils.interpolateColor(MathHelper.clamp(f, 0.0f, 1.0f), iIntValue, iIntValue2);
    }

    @Override // com.ixvonix.lib.BaseKeyframeEvaluator
    public final Object valueAt(Keyframe2 keyframe2, float f) {
        return Integer.valueOf(evaluateInt(keyframe2, f));
    }
}

/*
 * A keyframe animation with no keyframes that yields one fixed value, passed through the value
 * action, at any progress.
 */
package com.ixvonix.lib;

import java.util.Collections;

public final class FixedValueTween extends KeyframeAnimationBase {
    public final Object value;

    public FixedValueTween(Object value, ValueAction valueAction) {
        super(Collections.emptyList());
        setValueAction(valueAction);
        this.value = value;
    }

    @Override
    public final float getMaxProgress() {
        return 1.0f;
    }

    @Override
    public final Object evaluate() {
        Object current = this.value;
        // Both arguments are the stored value, so the result depends on neither progress nor
        // keyframe.
        return this.valueAction.resolve(current, current);
    }

    @Override
    public final Object evaluateAt(AnimationKeyframe keyframe, float progress) {
        return evaluate();
    }

    @Override
    public final void reset() {
        if (this.valueAction != null) {
            super.reset();
        }
    }

    @Override
    public final void setProgress(float progress) {
        // Progress is only stored, since evaluate ignores it.
        this.progress = progress;
    }
}

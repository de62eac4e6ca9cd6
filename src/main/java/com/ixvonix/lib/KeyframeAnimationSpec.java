/*
 * Immutable description of a keyframe animation. It holds values, targets, a condition, an id, a
 * tag and timing and style settings stored as ValueExpression objects, and the AnimatorProperties
 * getters expose them. toJson hands the whole spec to the shared AnimatorCodec from
 * JsonComponents, so the JSON layout is defined by that codec and not here. repeatCount,
 * repeatDelay and tag have no getter in this class and are read as public fields.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class KeyframeAnimationSpec implements JsonConvertible, AnimatorProperties {
    public Integer cachedHashCode;
    public final KeyframeCondition condition;
    public final ValueExpression direction;
    public final ValueExpression duration;
    public final ValueExpression repeatCount;
    public final List targets;
    public final String identifier;
    public final ValueExpression interpolator;
    public final ValueExpression repeatDelay;
    public final ValueExpression startDelay;
    public final String tag;
    public final List values;

    static {
        AnimationDirection normalDirection = AnimationDirection.NORMAL;
        DimenUtils.wrap(normalDirection);
        AnimationInterpolator linearInterpolator = AnimationInterpolator.LINEAR;
        DimenUtils.wrap(linearInterpolator);
        DimenUtils.wrap(1L);
        DimenUtils.wrap(0L);
    }

    /**
     * Only direction, interpolator and startDelay are checked for null. The lists, duration,
     * repeat count, repeat delay, condition, id and tag are stored as given and may be null. str
     * becomes the id and str2 the tag.
     */
    public KeyframeAnimationSpec(List valueList, ValueExpression directionExpression, ValueExpression durationExpression,
            List targetList, ValueExpression repeatCountExpression, String str, ValueExpression interpolatorExpression,
            KeyframeCondition keyframeCondition, ValueExpression startDelayExpression,
            ValueExpression repeatDelayExpression, String str2) {
        Intrinsics.checkNotNullParameter(directionExpression, "direction");
        Intrinsics.checkNotNullParameter(interpolatorExpression, "interpolator");
        Intrinsics.checkNotNullParameter(startDelayExpression, "startDelay");
        this.values = valueList;
        this.direction = directionExpression;
        this.duration = durationExpression;
        this.targets = targetList;
        this.repeatCount = repeatCountExpression;
        this.identifier = str;
        this.interpolator = interpolatorExpression;
        this.condition = keyframeCondition;
        this.startDelay = startDelayExpression;
        this.repeatDelay = repeatDelayExpression;
        this.tag = str2;
    }

    @Override
    public final List getValues() {
        return this.values;
    }

    @Override
    public final KeyframeCondition getCondition() {
        return this.condition;
    }

    @Override
    public final ValueExpression getInterpolator() {
        return this.interpolator;
    }

    @Override
    public final List getTargets() {
        return this.targets;
    }

    @Override
    public final ValueExpression getStartDelay() {
        return this.startDelay;
    }

    @Override
    public final ValueExpression getDirection() {
        return this.direction;
    }

    @Override
    public final ValueExpression getDuration() {
        return this.duration;
    }

    @Override
    public final String getId() {
        return this.identifier;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization goes through the registry's lazily held animatorCodec with the shared
        // JsonComponents.context; the cast requires that value to be an AnimatorCodec.
        return ((AnimatorCodec) JsonComponents.registry.animatorCodec.getValue()).serialize(JsonComponents.context, this);
    }
}

/*
 * Holds eleven animation settings, each as a SettingValue: duration, start delay, interpolator,
 * repeat count, auto-reverse, start and end values, the pivot point, alpha and scale. The
 * constructor stores its arguments without checks, so any of them may be null, and the fields
 * never change after that. r() turns the object into JSON by handing it to a shared serializer.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class AnimationTemplate implements JsonConvertible, MarkerInterface2 {
    public final SettingValue duration;
    public final SettingValue startDelay;
    public final SettingValue interpolator;
    public final SettingValue repeatCount;
    public final SettingValue autoReverse;
    public final SettingValue startValue;
    public final SettingValue endValue;
    public final SettingValue pivotX;
    public final SettingValue pivotY;
    public final SettingValue alpha;
    public final SettingValue scale;

    static {
        // default values are created but not stored
        DimenUtils.wrap(800L);
        DimenUtils.wrap(Boolean.TRUE);
        DimenUtils.wrap(1L);
        DimenUtils.wrap(0L);
    }

    public AnimationTemplate(final SettingValue duration, final SettingValue startDelay, final SettingValue interpolator, final SettingValue repeatCount, final SettingValue autoReverse, final SettingValue startValue, final SettingValue endValue, final SettingValue pivotX, final SettingValue pivotY, final SettingValue alpha, final SettingValue scale) {
        this.duration = duration;
        this.startDelay = startDelay;
        this.interpolator = interpolator;
        this.repeatCount = repeatCount;
        this.autoReverse = autoReverse;
        this.startValue = startValue;
        this.endValue = endValue;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final JSONObject r() {
        // The animation serializer is taken from AppContainer.components and cast to
        // AnimationTemplateSerializer, so a component of another type fails here with
        // ClassCastException; the shared AppContainer.context is passed along with this object.
        return ((AnimationTemplateSerializer)AppContainer.components.animationSerializer.getValue()).toJson(AppContainer.context, this);
    }
}

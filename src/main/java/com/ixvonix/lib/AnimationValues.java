/*
 * Holds five setting values and turns them into JSON by passing itself to the serializer held by
 * the app-wide component. The constructor takes them as interpolator, scaleX, scaleY, pivotX and
 * pivotY. The static block passes one easing and four 1.0 values to DimenUtils.constant when the
 * class loads.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class AnimationValues implements JsonConvertible, MarkerInterface2 {
    public final SettingValue first;
    public final SettingValue second;
    public final SettingValue third;
    public final SettingValue fourth;
    public final SettingValue fifth;
    

    static {
        DimenUtils.constant(Easing.EASE_IN_OUT);
        DimenUtils.constant(Double.valueOf(1));
        DimenUtils.constant(Double.valueOf(1));
        DimenUtils.constant(Double.valueOf(1));
        DimenUtils.constant(Double.valueOf(1));
    }

    public AnimationValues(SettingValue interpolator,
                           SettingValue scaleX,
                           SettingValue scaleY,
                           SettingValue pivotX,
                           SettingValue pivotY) {
        // The fields keep the constructor's order: first is the interpolator, then scaleX, scaleY,
        // pivotX and pivotY.
        this.first = interpolator;
        this.second = scaleX;
        this.third = scaleY;
        this.fourth = pivotX;
        this.fifth = pivotY;
    }

    @Override
    public final JSONObject toJson() {
        // The cast throws ClassCastException if the lazy value is another type. serialize is
        // static, so the serializer itself is only checked for null by getClass().
        AnimationValuesSerializer serializer = (AnimationValuesSerializer) AppContainer.component.serializerLazy.getValue();
        ItemClickHandler2 contextHolder = AppContainer.contextHolder;
        serializer.getClass();
        return AnimationValuesSerializer.serialize(contextHolder, this);
    }
}

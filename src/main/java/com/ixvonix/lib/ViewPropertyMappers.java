/*
 * Registers view-inspection properties on an android.view.inspector.PropertyMapper, one attribute
 * name per method, and turns off force dark for a view. Each map method passes its name and the
 * given id to the mapper and returns the integer the mapper assigns. That integer is the key later
 * used to report the property's value through a PropertyReader, so mapping must happen before
 * reading. Both the inspector API and setForceDarkAllowed require API level 29.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewPropertyMappers {
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int propertyId) {
        // The second argument is forwarded as the attribute resource id that the mapper ties to
        // the name.
        return propertyMapper.mapInt("autoSizeStepGranularity", propertyId);
    }

    /**
     * intFunction translates each raw int value into the enum name the inspector shows.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int propertyId, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("autoSizeTextType", propertyId, intFunction);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int propertyId) {
        // Tint values are mapped as objects rather than ints, so the matching PropertyReader call
        // is readObject.
        return propertyMapper.mapObject("backgroundTint", propertyId);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("backgroundTintMode", propertyId);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("buttonTint", propertyId);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("buttonTintMode", propertyId);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("checkMarkTint", propertyId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("checkMarkTintMode", propertyId);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("drawableTint", propertyId);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("drawableTintMode", propertyId);
    }

    public static int mapTint(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("tint", propertyId);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("tintMode", propertyId);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", propertyId);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("autoSizeMinTextSize", propertyId);
    }

    public static void disableForceDark(View view) {
        // Opts this view out of automatic dark rendering when force dark is active.
        view.setForceDarkAllowed(false);
    }
}

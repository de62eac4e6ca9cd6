/*
 * Looks up attributes in the context's current theme: resolves one attribute, reads one as a
 * boolean with a fallback, or demands one and fails with a descriptive error if it is absent.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.TypedValue;

public abstract class ThemeAttrs {
    public static TypedValue resolveThemeAttr(int resourceId, Context context) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references to their final value; an attribute the theme lacks
        // yields null rather than an empty TypedValue.
        if (!context.getTheme().resolveAttribute(resourceId, typedValue, true)) {
            return null;
        }
        return typedValue;
    }

    public static boolean resolveBooleanAttr(Context context, int resourceId, boolean defaultValue) {
        TypedValue value = resolveThemeAttr(resourceId, context);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; any other type, such as a dimension, falls back
        // to defaultValue, and any nonzero data counts as true.
        if (value != null && value.type == 18) {
            return value.data != 0;
        }

        return defaultValue;
    }

    public static TypedValue requireThemeAttr(int resourceId, String componentName, Context context) {
        TypedValue typedValue = resolveThemeAttr(resourceId, context);
        if (typedValue != null) {
            return typedValue;
        } else {
            // The message names both the calling component and the missing attribute's resource
            // name so the theme can be fixed directly.
            String message = String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(resourceId));
            throw new IllegalArgumentException(message);
        }
    }
}

package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;

import com.amazon.aps.ads.model.ApsAdFormat;

import java.util.HashSet;
import java.util.Set;

/**
 * Null checks and string joins in the compiler's style, ad format sizes, resource lookup by name
 * and the stored string sets.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkParameterNotNull(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkExpressionNotNull(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitialized(propertyName);
    }

    /** The prefix followed by the text: combine("x", "https://") is "https://x". */
    public static String combine(String text, String prefix) {
        return prefix + text;
    }

    /** Width in dp of an ad of this format; full-screen formats answer 9999. */
    public static int widthOf(ApsAdFormat format) {
        switch (format) {
            case MREC:
                return 300;
            case LEADERBOARD:
                return 728;
            case BANNER:
            case BANNER_SMART:
                return 320;
            default:
                return 9999;
        }
    }

    /** Height in dp of an ad of this format; full-screen formats answer 9999. */
    public static int heightOf(ApsAdFormat format) {
        switch (format) {
            case MREC:
                return 250;
            case LEADERBOARD:
                return 90;
            case BANNER:
            case BANNER_SMART:
                return 50;
            default:
                return 9999;
        }
    }

    /** The id of a resource by name, or 0 when there is none. */
    public static int getIdentifier(Resources resources, String name, String defType, String defPackage) {
        return resources.getIdentifier(name, defType, defPackage);
    }

    public static boolean isContextValid(Context context) {
        return ContextUtils.isContextValid(context);
    }

    public static HashSet<String> getStringSet(Context context, String key) {
        return Prefs.getStringSet(context, key);
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        Prefs.putStringSet(context, key, value);
    }
}

package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads the app's fonts from assets/fonts by file name, once each. A font that the assets don't
 * hold gives null, so that a view keeps its default typeface.
 */
public final class TypefaceLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private TypefaceLoader() {
    }

    public static synchronized Typeface load(Context context, String fileName) {
        if (cache.containsKey(fileName)) {
            return cache.get(fileName);
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + fileName);
        } catch (RuntimeException e) {
            typeface = null;
        }
        cache.put(fileName, typeface);
        return typeface;
    }
}

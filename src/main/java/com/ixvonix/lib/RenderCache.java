/*
 * A shared static Paint and insertion-ordered map for use across the package.
 */
package com.ixvonix.lib;

import android.graphics.Paint;

import java.util.LinkedHashMap;

public abstract class RenderCache {
   public static final Paint PAINT = new Paint();
   public static final LinkedHashMap CACHE = new LinkedHashMap();
}

/*
 * Cache settings for a context. Both memory and disk caching are on, and the memory cache fraction
 * is 0.2, lowered to 0.15 on devices that report low RAM.
 */
package com.ixvonix.lib;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

public final class MemoryCacheConfig {
    public final double cacheFraction;

    public final Context context;
    public final boolean diskEnabled = true;
    public final boolean memoryEnabled = true;

    public MemoryCacheConfig(Context context) {
        this.context = context;
        Bitmap.Config defaultConfig = BitmapDefaults.defaultConfig;
        double fraction = 0.2;
        // Any exception thrown while getting or querying the ActivityManager leaves the fraction
        // at 0.2.
        try {
            ActivityManager activityManager = (ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class);
            Intrinsics.g(activityManager);
            fraction = activityManager.isLowRamDevice() ? 0.15E0 : 0.2E0;
        } catch (Exception unused) {
        }
        this.cacheFraction = fraction;
    }
}

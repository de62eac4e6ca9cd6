/*
 * Mutable state for one image tile: its source region, sample size, decoded bitmap, and its
 * loading and visibility flags.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BitmapTile {
    public Rect sourceRect;
    public int sampleSize;
    public Bitmap bitmap;
    public boolean loading;
    public boolean visible;
    public Rect viewRect;
    public Rect fileSourceRect;
}

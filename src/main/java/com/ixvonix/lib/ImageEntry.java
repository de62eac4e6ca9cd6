/*
 * Holds a key, a width and a height, plus a bitmap field that stays null until it is assigned.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

public final class ImageEntry {
    public final String key;
    public Bitmap bitmap;
    public final int width;
    public final int height;

    public ImageEntry(int width, int height, String text, String key) {
        this.width = width;
        this.height = height;
        this.key = key;
    }
}

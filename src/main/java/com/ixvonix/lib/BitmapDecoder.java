/*
 * Declares one operation that turns an ImageEntry into a Bitmap.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

public interface BitmapDecoder {
    Bitmap decode(ImageEntry imageEntry);
}

/*
 * Single-method interface for any object able to supply a Bitmap.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

public interface BitmapSource {
    // 返回图片的实体
    Bitmap getBitmap();
}

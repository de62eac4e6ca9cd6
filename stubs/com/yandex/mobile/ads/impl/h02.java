// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: lays an ad image into a rectangle; b applies the rectangle to the image view. No Yandex ad
// is shown here, so there is nothing to lay out.
package com.yandex.mobile.ads.impl;

import android.graphics.RectF;
import android.widget.ImageView;

public class h02 {
    public static void b(h02 layout, RectF bounds, ImageView view) {
    }
}

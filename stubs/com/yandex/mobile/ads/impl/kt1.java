// Stands in for Yandex Mobile Ads (the SDK can't be had): its screen-size helper; c reads the display's
// real size into the point and returns it.
package com.yandex.mobile.ads.impl;

import android.graphics.Point;
import android.view.Display;

public final class kt1 {
    public static Point c(Display display, Point point, kt1 helper) {
        display.getRealSize(point);
        return point;
    }
}

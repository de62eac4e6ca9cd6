// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (play-services-ads, not served here): banner sizes in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An anchored adaptive banner is the given width, and 50dp high (90dp from 728dp wide). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Google Mobile Ads derives this height from the device's screen height, not from the
        // width as this stub does.
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    public int getWidthInPixels(Context context) {
        int dp = width == FULL_WIDTH ? context.getResources().getConfiguration().screenWidthDp : width;
        return px(context, dp);
    }

    public int getHeightInPixels(Context context) {
        // Unlike Google Mobile Ads, this stub has no 32dp smart banner on short screens.
        int dp = height == AUTO_HEIGHT ? (context.getResources().getConfiguration().screenHeightDp > 720 ? 90 : 50) : height;
        return px(context, dp);
    }

    private static int px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

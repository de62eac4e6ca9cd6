// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkUtils (AppLovin MAX SDK, not served here).
package com.applovin.sdk;

import android.content.Context;
import android.content.res.Configuration;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    /** A tablet is a screen of at least 600dp on its short side, as the SDK decides it. */
    public static boolean isTablet(Context context) {
        Configuration c = context.getResources().getConfiguration();
        return c.smallestScreenWidthDp >= 600;
    }

    /** A size in dp, as the SDK reports an ad format's size. */
    public static final class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}

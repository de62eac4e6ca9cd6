/*
 * Static wrappers around platform calls. Most register view attributes such as divider,
 * orientation, gravity and weightSum with a PropertyMapper and return the property id it assigns.
 * The rest build video performance points, turn off status bar contrast enforcement and clear a
 * WebView's render process client.
 */
package com.ixvonix.lib;

import android.media.MediaCodecInfo;
import android.view.Window;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import java.util.function.IntFunction;

public abstract class PropertyMapperHelper {
    /**
     * The caller passes the attribute resource id; the returned int is the property id used later
     * when reading the value.
     */
    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static void noOp() {
    }

    /**
     * Uses the platform attribute id directly instead of taking one from the caller.
     */
    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        // Mapped as an object because a divider is a Drawable rather than a primitive.
        return propertyMapper.mapObject("divider", i);
    }

    /**
     * intFunction turns the stored int into the name the inspector shows.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    /**
     * intFunction reports the flag names set in the stored int.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // Fixed point of 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static void disableStatusBarContrast(Window window) {
        // Lets the window draw the status bar without the system's added contrast scrim.
        window.setStatusBarContrastEnforced(false);
    }

    public static void clearRenderProcessClient(WebView webView) {
        // Passing null removes any client set before.
        webView.setWebViewRenderProcessClient(null);
    }
}

/*
 * Static one-call wrappers around platform APIs from newer SDK levels; each forwards its arguments
 * with fixed constants and adds no checks of its own.
 */
package com.ixvonix.lib;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public abstract class PlatformApiCompat {

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(128);
    }

    public static int getAndroid11ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static Insets getSystemGesturesInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(16);
    }

    public static MediaRouter2.ControllerCallback toControllerCallback(Object controllerCallback) {
        // Unchecked downcast: an object of any other type throws ClassCastException.
        return (MediaRouter2.ControllerCallback)controllerCallback;
    }

    public static MediaRouter2.RouteCallback toRouteCallback(Object callback) {
        return (MediaRouter2.RouteCallback)callback;
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryPreferenceBuilder(RouteFeatures routeFeatures) {
        // The second builder argument is fixed to false for every builder made here.
        return new RouteDiscoveryPreference.Builder(routeFeatures, false);
    }

    public static AccessibilityEvent newAccessibilityEvent() {
        return new AccessibilityEvent(32);
    }

    public static List getExitReasons(ActivityManager activityManager) {
        // Process id 0 and a maximum of 0 ask for every recorded exit across all packages of the
        // caller's UID.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getExitReasonsForProcess(ActivityManager activityManager, String packageName) {
        // Same query for the named package, but capped at one record, the most recent.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}

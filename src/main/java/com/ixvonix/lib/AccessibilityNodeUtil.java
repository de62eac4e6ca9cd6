/*
 * Forwards a minimum duration between content-change events to an accessibility node, as a
 * stateless static helper.
 */
package com.ixvonix.lib;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityNodeUtil {
    public static void setMinContentChangeDuration(final AccessibilityNodeInfo root, Duration duration) {
        root.setMinDurationBetweenContentChanges(duration);
    }
}

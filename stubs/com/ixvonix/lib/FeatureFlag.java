// Stands in for a switch of the Facebook SDK (a Kotlin object under its minified name; the SDK
// can't be had): the flag that its feature-manager callback turns on or off.
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureFlag {
    public static final FeatureFlag instance = new FeatureFlag();
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}

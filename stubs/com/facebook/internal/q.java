// Stand-in for the Facebook SDK's feature list (FeatureManager.Feature, minified to
// com.facebook.internal.q; not served here): the features the app's code asks about.
package com.facebook.internal;

public enum q {
    CrashShield,
    ThreadCheck,
    ModelRequest
}

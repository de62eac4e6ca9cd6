// Stands in for ironSource's AdapterNativeAdViewBinder (the SDK can't be had): binds native ad
// content to the app's views.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public abstract class AdapterNativeAdViewBinder {
}

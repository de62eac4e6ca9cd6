// Stands in for AppLovin's AppLovinAdSize (the size of a banner ad view), which can't be had here.
package com.applovin.sdk;

public final class AppLovinAdSize {
}

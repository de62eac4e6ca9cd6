// Stands in for AppLovin's AppLovinAdViewEventListener (an ad view's full-screen and leave-app
// events): a blank ad opens nothing, so the stand-in sends none and declares none.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}

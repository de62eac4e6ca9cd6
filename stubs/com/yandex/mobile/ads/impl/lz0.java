// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: the mediation loader that the app's AdLoadTask runs with everything it captured, and its
// listener. No Yandex ad loads here, so a load does nothing and the listener hears nothing.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.HashMap;

public class lz0 {
    public static void b(com.monetization.ads.mediation.base.a adConfig, Context context, HashMap extras, hz0 requestParams,
                         lz0 loaderConfig, px0 responseParams, a loaderListener, dl adTracker, long timeoutMillis) {
    }

    public interface a {
    }
}

// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had): B
// tells the ad review listener the creative id of an ad.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class l2 {
    public static void B(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
        listener.onCreativeIdGenerated(creativeId, ad);
    }
}

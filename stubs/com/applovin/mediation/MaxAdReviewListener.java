// Stand-in for AppLovin's MaxAdReviewListener (AppLovin MAX SDK, not served here): told the
// creative id of an ad that the ad review reports.
package com.applovin.mediation;

import com.applovin.mediation.MaxAd;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}

// Stand-in for Google Mobile Ads' com.google.ads.mediation.admob.AdMobAdapter (play-services-ads,
// not served here): the class that keys AdMob's own extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

// Stand-in for AppLovin's com.applovin.mediation.MaxAd (AppLovin MAX SDK, not served here).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();

    long getRequestLatencyMillis();
}

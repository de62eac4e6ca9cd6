// Stand-in for AppLovin's com.applovin.mediation.MaxReward (AppLovin MAX SDK, not served here).
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}

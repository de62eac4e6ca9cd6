/*
 * Builds AdMob ad requests that carry the configured request agent and an AdMob network-extras
 * bundle.
 */
package com.ixvonix.lib;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public AdConfig adConfig;

    /**
     * adConfig must be assigned before this is called; each call starts a fresh builder.
     */
    public final AdRequest.Builder createBuilder() {
        return new AdRequest.Builder().setRequestAgent(adConfig.requestAgent)
            .addNetworkExtrasBundle(AdMobAdapter.class, 
                BundleFactory.create("query_info_type", "requester_type_5"));
    }

    public final AdRequest buildRequest(String str) {
        // An empty string gives a request without an ad string; str itself must not be null.
        return str.isEmpty() ? createBuilder().build() : createBuilder().setAdString(str).build();
    }
}

// Stands in for the Moloco SDK's MolocoAd (the SDK can't be had): the ad that its listeners get,
// by its ad unit.
package com.moloco.sdk.publisher;

public class MolocoAd {
    public final String adUnitId;

    public MolocoAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}

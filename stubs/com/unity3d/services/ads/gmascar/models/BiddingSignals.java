// Stands in for Unity Ads' SDK (the SDK can't be had): the bidding signals it gathers.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}

// Stands in for BidMachine's network ad unit (the SDK can't be had): the unit an ad network
// adapter loads, with its ad unit id.
package io.bidmachine;

public class NetworkAdUnit {
    public String adUnitId;
}

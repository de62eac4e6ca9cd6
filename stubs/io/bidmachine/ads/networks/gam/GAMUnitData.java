// Stands in for BidMachine's Google Ad Manager unit data (the SDK can't be had): a unit with its
// price floor.
package io.bidmachine.ads.networks.gam;

public class GAMUnitData {
    public double price;
}

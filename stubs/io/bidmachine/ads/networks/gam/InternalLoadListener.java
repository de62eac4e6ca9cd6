// Stands in for BidMachine's Google Ad Manager load listener (the SDK can't be had).
package io.bidmachine.ads.networks.gam;

public interface InternalLoadListener {
}

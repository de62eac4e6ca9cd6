// Stands in for BidMachine's Google Ad Manager adapter (the SDK can't be had): the dynamic adapter's load listener.
package io.bidmachine.ads.networks.gam_dynamic;

public interface InternalLoadListener {
}

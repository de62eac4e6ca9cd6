// Stands in for BidMachine's Google Ad Manager adapter (the SDK can't be had): the full-screen ad's present listener.
package io.bidmachine.ads.networks.gam;

public interface InternalGAMFullscreenAdPresentListener {
}

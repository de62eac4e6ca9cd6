// Stands in for Facebook Audience Network's Ad (the SDK can't be had): an ad of the network.
package com.facebook.ads;

public interface Ad {
}

// Stands in for Smaato's SDK (the SDK can't be had): the interstitial's event listener.
package com.smaato.sdk.interstitial;

public interface EventListener {
}

// Stands in for Smaato's SDK (the SDK can't be had): the rewarded ad's event listener.
package com.smaato.sdk.rewarded;

public interface EventListener {
}

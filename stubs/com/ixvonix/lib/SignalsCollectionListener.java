// Stands in for Unity Ads' SCAR signal-collection listener (the SDK can't be had), under the name the
// app's merged code gives it: told the collected bid signals as JSON, or why none were collected.
package com.ixvonix.lib;

public interface SignalsCollectionListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}

// Stands in for AppLovin MAX's signal listener (the SDK can't be had).
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
    void onSignalCollected(String signal);

    void onSignalCollectionFailed(String message);
}

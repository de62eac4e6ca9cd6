// Stands in for AppLovin MAX's Moloco adapter (the SDKs can't be had): the bodies that pass Moloco's bid token and its initialization on to MAX's listeners.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoInitStatus;

public class MolocoMediationAdapter {
    public static void h(MolocoMediationAdapter adapter, MaxSignalCollectionListener listener, String token, MolocoAdError.ErrorType error) {
        if (token != null && error == null) {
            listener.onSignalCollected(token);
        } else {
            listener.onSignalCollectionFailed(String.valueOf(error));
        }
    }

    public static void g(MolocoMediationAdapter adapter, MaxAdapter.OnCompletionListener listener, MolocoInitStatus status) {
        listener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, null);
    }
}

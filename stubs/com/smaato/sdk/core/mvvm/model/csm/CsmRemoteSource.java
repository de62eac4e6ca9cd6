// Stands in for Smaato's client-side mediation source (the SDK can't be had): only the order in
// which it tries the networks of a response, by priority.
package com.smaato.sdk.core.mvvm.model.csm;

import com.smaato.sdk.core.csm.Network;

public final class CsmRemoteSource {
    private CsmRemoteSource() {
    }

    public static int a(Network first, Network second) {
        return Integer.compare(first.priority, second.priority);
    }
}

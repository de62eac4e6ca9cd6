// Stands in for the RenlaRix ad SDK's ad controller (the SDK can't be had): only the two functions
// that the app's code applies to an ad's media type. No RenlaRix ad is ever loaded here, so they
// are never reached with a type and change nothing.
package com.renlarix.sdk;

import com.renlarix.sdk.network.model.AdmMediaType;

import kotlin.Unit;

public final class AdController {
    private AdController() {
    }

    public static Object d(AdmMediaType type) {
        return Unit.INSTANCE;
    }

    public static Object b(AdmMediaType type) {
        return Unit.INSTANCE;
    }
}

// Stands in for the RenlaRix ad SDK's media type of an ad's markup (the SDK can't be had): only the
// type that the app's code hands to AdController. No RenlaRix ad is ever loaded here, so none exists.
package com.renlarix.sdk.network.model;

public final class AdmMediaType {
    private AdmMediaType() {
    }
}

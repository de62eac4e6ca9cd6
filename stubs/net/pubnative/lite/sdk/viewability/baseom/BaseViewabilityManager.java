// Stands in for HyBid's SDK (the SDK can't be had): its viewability (Open Measurement) manager; no measurement runs here, so activation changes nothing.
package net.pubnative.lite.sdk.viewability.baseom;

import android.app.Application;

public class BaseViewabilityManager {
    public static void a(BaseViewabilityManager manager, Application application) {
    }
}

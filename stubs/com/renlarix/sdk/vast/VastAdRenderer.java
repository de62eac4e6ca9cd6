// Stands in for the RenlaRix SDK's VAST (video ad) renderer (the SDK can't be had): only the job that
// DelayedAction kind 25 runs. No RenlaRix ad is ever loaded here, so it changes nothing.
package com.renlarix.sdk.vast;

import kotlin.Unit;

public class VastAdRenderer {
    public static Object a(VastAdRenderer renderer) {
        return Unit.INSTANCE;
    }
}

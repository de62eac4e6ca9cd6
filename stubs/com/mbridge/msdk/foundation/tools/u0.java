// Stands in for an internal class of the Mintegral (MBridge) SDK under its minified name (the SDK
// can't be had): a(context, dp) turns density-independent pixels into pixels (rounded), by the
// context's display density, or the system's when there is no context.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

public class u0 {
    public static int a(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return Math.round(dp * resources.getDisplayMetrics().density);
    }
}

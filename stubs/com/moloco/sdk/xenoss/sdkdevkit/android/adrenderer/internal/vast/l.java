// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: the
// parsed VAST data: c, the creatives of each ad, one list per ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;
import java.util.List;

public class l {
    public final List c = new ArrayList();
}

// Stands in for InMobi's SDK internals under their minified names (the SDK can't be had): its native ad renderer; no InMobi native ad is ever shown here, so attaching an asset or a click changes nothing.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

public class N7 {
    public static void a(N7 renderer, T7 asset, ViewGroup parent) {
    }

    public static void a(N7 renderer, m7 click, View view) {
    }
}

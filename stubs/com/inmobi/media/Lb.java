// Stands in for InMobi's SDK internals under their minified names (the SDK can't be had): its tracking-url pinger; nothing is sent from this machine.
package com.inmobi.media;

import java.util.Map;

public final class Lb {
    private Lb() {
    }

    public static void c(String url, Map headers, Qb listener) {
    }
}

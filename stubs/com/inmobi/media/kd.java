// Stands in for InMobi's SDK internals under their minified names (the SDK can't be had): the task that a
// text (an ad's markup) is handed to with its listener; no InMobi ad is loaded here, so it yields nothing.
package com.inmobi.media;

public final class kd {
    public static Object a(kd task, String text, N4 listener) {
        return null;
    }
}

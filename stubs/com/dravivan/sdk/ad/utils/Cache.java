// Stands in for the Dravivan ad SDK's media cache (the SDK can't be had): only the file order that
// the app's comparator uses - the least recently modified file first, the one to evict first.
package com.dravivan.sdk.ad.utils;

import java.io.File;

public final class Cache {
    private Cache() {
    }

    public static int a(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}

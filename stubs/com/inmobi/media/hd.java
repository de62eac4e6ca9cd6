// Stands in for InMobi's SDK (the SDK can't be had), under its minified name: the web asset cache;
// a applies a cache configuration. No InMobi ad loads here, so nothing is cached.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.commons.core.configs.AdConfig;

public class hd {
    public static void a(AdConfig.WebAssetCacheConfig config, hd cache, Context context) {
    }
}

// Stands in for InMobi's AdConfig (the SDK can't be had): the SDK's ad configuration;
// WebAssetCacheConfig is its web asset cache part.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}

package com.ixvonix.lib;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.List;

/**
 * The country groups of media3's initial bitrate estimates: for a country, the group (0 fastest to
 * 4 slowest) of its wifi, 2G, 3G, 4G, 5G NSA and 5G SA estimate, each being the index of the
 * country's estimate in DefaultBandwidthMeter's default list for that network type. The estimate is
 * the one media3's own meter starts from for that country and network type.
 */
public final class BandwidthEstimates {
    private static final int[] NETWORK_TYPES = {C.NETWORK_TYPE_WIFI, C.NETWORK_TYPE_2G, C.NETWORK_TYPE_3G,
            C.NETWORK_TYPE_4G, C.NETWORK_TYPE_5G_NSA, C.NETWORK_TYPE_5G_SA};

    private BandwidthEstimates() {
    }

    public static int[] getCountryGroups(String countryCode) {
        List<List<Long>> defaults = java.util.Arrays.asList(DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI,
                DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_2G, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_3G,
                DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_4G, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_5G_NSA,
                DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_5G_SA);
        int[] groups = new int[NETWORK_TYPES.length];
        for (int i = 0; i < NETWORK_TYPES.length; i++) {
            // A meter made without a context watches no network; the override makes it start from
            // the country's estimate for this network type.
            DefaultBandwidthMeter meter = new DefaultBandwidthMeter.Builder(null).setInitialBitrateEstimate(countryCode).build();
            meter.setNetworkTypeOverride(NETWORK_TYPES[i]);
            groups[i] = defaults.get(i).indexOf(meter.getBitrateEstimate());
        }
        return groups;
    }
}

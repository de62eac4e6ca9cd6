/*
 * Builds a lookup table from each ApsAdFormat ordinal to a case number from 1 to 7, so a switch on
 * the format can branch on ints; formats not listed keep 0.
 */
package com.ixvonix.lib;

import com.amazon.aps.ads.model.ApsAdFormat;

public abstract class AdFormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ApsAdFormat.values().length];
        mapping[ApsAdFormat.LEADERBOARD.ordinal()] = 1;
        mapping[ApsAdFormat.MREC.ordinal()] = 2;
        mapping[ApsAdFormat.BANNER_SMART.ordinal()] = 3;
        mapping[ApsAdFormat.BANNER.ordinal()] = 4;
        mapping[ApsAdFormat.REWARDED_VIDEO.ordinal()] = 5;
        mapping[ApsAdFormat.INTERSTITIAL.ordinal()] = 6;
        mapping[ApsAdFormat.INSTREAM_VIDEO.ordinal()] = 7;
        $EnumSwitchMapping$0 = mapping;
    }
}

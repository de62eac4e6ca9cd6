// Part of the AppLovin MAX stand-in (com.applovin.mediation.ads, not served here): the blank ad
// that the stand-in's loads deliver, and the no-fill error of a failed load.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

final class BlankMaxAd implements MaxAd {
    /** MAX's code for "no fill". */
    static final int NO_FILL = 204;

    private final String adUnitId;
    private final MaxAdFormat format;

    BlankMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override public String getAdUnitId() {
        return adUnitId;
    }

    @Override public MaxAdFormat getFormat() {
        return format;
    }

    @Override public String getNetworkName() {
        return "AppLovin";
    }

    @Override public double getRevenue() {
        return 0.0;
    }

    @Override public long getRequestLatencyMillis() {
        return 0L;
    }

    static MaxError noFill() {
        return new MaxError() {
            @Override public int getCode() {
                return NO_FILL;
            }

            @Override public String getMessage() {
                return "No fill";
            }
        };
    }

    static MaxReward reward() {
        return new MaxReward() {
            @Override public int getAmount() {
                return 1;
            }

            @Override public String getLabel() {
                return "";
            }
        };
    }
}

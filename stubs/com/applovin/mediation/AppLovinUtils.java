package com.applovin.mediation;

import android.os.Bundle;

/**
 * Stands in for the AppLovin mediation adapter's (Google Mobile Ads) AppLovinUtils: reads the
 * AppLovin zone of an ad unit from its server parameters.
 */
public final class AppLovinUtils {
    private AppLovinUtils() {
    }

    /** The "zone_id" server parameter, or "" (the default zone) when the unit names none. */
    public static String retrieveZoneId(Bundle serverParameters) {
        String zoneId = serverParameters.getString("zone_id");
        return zoneId != null ? zoneId : "";
    }
}

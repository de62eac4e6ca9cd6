package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One place in the app where an ad is shown, with the ad units it tries, in order. The remote
 * config replaces the units (FirebaseRemoteConfigManager.updateAdUnitsFromRemote).
 */
public class AdPlacement {
    public final String name;
    /** The screen location the placement belongs to, e.g. "ad_location_unlock". */
    public final String location;
    private volatile List<AdUnit> adUnits = Collections.emptyList();

    public AdPlacement(String name, String location) {
        this.name = name;
        this.location = location;
    }

    public List<AdUnit> getAdUnits() {
        return adUnits;
    }

    public void setAdUnits(List<? extends AdUnit> units) {
        adUnits = Collections.unmodifiableList(new ArrayList<AdUnit>(units));
    }

    @Override
    public String toString() {
        return name;
    }
}

package com.ixvonix.lib;

/** A max_inter_ad unit: the mediation JSON's type "max_inter_ad". */
public class MaxInterAdUnit extends InterAdUnit {
    public static final String TYPE = "max_inter_ad";

    public MaxInterAdUnit(String id, boolean fromRemote) {
        super(id, fromRemote);
    }

    @Override
    public String getType() {
        return TYPE;
    }
}

package com.ixvonix.lib;

/** A admob_inter_ad unit: the mediation JSON's type "admob_inter_ad". */
public class AdmobInterAdUnit extends InterAdUnit {
    public static final String TYPE = "admob_inter_ad";

    /** A unit whose id the remote config gave. */
    public AdmobInterAdUnit(String id) {
        this(id, true);
    }

    public AdmobInterAdUnit(String id, boolean fromRemote) {
        super(id, fromRemote);
    }

    @Override
    public String getType() {
        return TYPE;
    }
}

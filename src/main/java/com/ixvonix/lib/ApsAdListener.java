package com.ixvonix.lib;

/** Hears how an Amazon bid request ended: the bid, or the error it failed with. */
public interface ApsAdListener {
    void onSuccess(ApsAdResponse response);

    void onFailure(ApsAdError error);
}

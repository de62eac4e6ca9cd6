package com.ixvonix.lib;

import com.amazon.aps.ads.model.ApsAdFormat;

/**
 * An Amazon bid request as the app's APS code keeps it: the slot it asks for, its ad format, and
 * the listener that hears the bid or the failure.
 */
public class ApsAdRequest {
    public String slotId;
    public ApsAdFormat adFormat;
    public ApsAdListener listener;
}

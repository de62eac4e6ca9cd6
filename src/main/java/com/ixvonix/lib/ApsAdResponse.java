package com.ixvonix.lib;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdResponse;

/**
 * An Amazon bid answer: the response it came from, its ad format and size (-1 when the format
 * is unknown) and the slot it was asked for.
 */
public class ApsAdResponse {

    public final DTBAdResponse response;

    public ApsAdFormat adFormat;

    public int width = -1;

    public int height = -1;

    public String slotId;

    public ApsAdResponse(DTBAdResponse response) {
        this.response = response;
    }
}

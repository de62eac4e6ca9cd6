/*
 * Holds a single banner view in a final field so it can be passed around as one object.
 */
package com.ixvonix.lib;

import com.unity3d.services.banners.BannerView;

public final class BannerHolder {
    public final BannerView banner;

    public BannerHolder(BannerView banner) {
        this.banner = banner;
    }
}

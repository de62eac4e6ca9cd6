package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

/**
 * A page of the library's banner pager shown straight from the server's banner (every type but the
 * category banner, whose tasks BannerItem holds).
 */
public class BannerListItem extends BannerItem {
    public final BannerInfo info;

    public BannerListItem(BannerInfo info) {
        super(info);
        this.info = info;
    }
}

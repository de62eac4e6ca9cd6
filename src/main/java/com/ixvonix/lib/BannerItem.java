package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

import java.util.List;

/**
 * One page of the library's banner pager: the server's banner, and for a category banner (type 0)
 * its key and the tasks found for it.
 */
public class BannerItem {
    public final BannerInfo bannerInfo;
    public int viewType;
    public List tasks;
    public String key;

    public BannerItem(BannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }
}

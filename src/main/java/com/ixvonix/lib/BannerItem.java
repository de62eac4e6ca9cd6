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

    /**
     * Shows this item's page again in the library's banner pager, once its tasks have arrived (the
     * pager repeats its items, so every page is bound again).
     */
    public void bind(LibraryTaskListFragment fragment) {
        BannerPagerAdapter adapter = fragment.bannerPagerAdapter;
        if (adapter != null && adapter.getItems().contains(this)) {
            adapter.notifyDataSetChanged();
        }
    }
}

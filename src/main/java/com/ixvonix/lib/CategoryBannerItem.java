package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.banner.BannerInfo;

/**
 * A category banner (type 0): the category's key, the view showing it, and whether its tasks are
 * already being observed.
 */
public final class CategoryBannerItem extends BannerItem {
    public final String categoryKey;
    public View categoryView;
    public boolean isObserving;

    public CategoryBannerItem(BannerInfo bannerInfo) {
        super(bannerInfo);
        this.categoryKey = bannerInfo.referenceKey;
        this.key = bannerInfo.referenceKey;
    }
}

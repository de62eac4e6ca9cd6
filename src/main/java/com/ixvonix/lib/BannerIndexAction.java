package com.ixvonix.lib;

import android.view.View;

/**
 * A banner's click by position: kind 0 (the daily list's today entry) opens the daily list; kind 3
 * opens the store for the default banner and the banner's page for others; kinds 1 and 2 open the
 * banner's page.
 */
public final class BannerIndexAction implements View.OnClickListener {
    public final BannerPagerAdapter adapter;
    public final int index;
    public final int kind;

    public BannerIndexAction(BannerPagerAdapter adapter, int index, int kind) {
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LibraryTaskListFragment fragment = adapter.getFragment();
        if (kind == 0) {
            new GalleryClickListener(fragment, 2).onClick(view);
            return;
        }
        BannerItem item = adapter.getItem(index);
        if (item == null) {
            return;
        }
        if (item.bannerInfo.bannerId != null) {
            BannerPagerAdapter.Companion.reportBannerClick(item.bannerInfo.bannerId);
        }
        if (kind == 3 && item.bannerInfo.bannerType == -1) {
            LibraryTaskListFragment.openBannerLink(fragment);
        } else {
            LibraryTaskListFragment.openUrl(fragment, item.bannerInfo.url);
        }
    }
}

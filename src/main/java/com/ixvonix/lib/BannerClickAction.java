package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.banner.BannerInfo;

/**
 * A banner's click, by the banner's kind: 0 its deep link, 2 the daily list, 3 its task list's
 * tab, 5 the store, any other its web page; the app-transfer banner opens the other app's page.
 * Every click is reported with the banner's id.
 */
public final class BannerClickAction implements View.OnClickListener {
    private static final int TRANSFER = -1;

    public final BannerPagerAdapter adapter;
    public final BannerItem item;
    public final int index;
    public final int kind;

    public BannerClickAction(BannerPagerAdapter adapter, BannerItem item, int index, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.index = index;
        this.kind = kind;
    }

    public BannerClickAction(BannerItem item, BannerPagerAdapter adapter, int index) {
        this(adapter, item, index, TRANSFER);
    }

    @Override
    public void onClick(View view) {
        BannerInfo info = item.bannerInfo;
        LibraryTaskListFragment fragment = adapter.getFragment();
        if (info.bannerId != null) {
            BannerPagerAdapter.Companion.reportBannerClick(info.bannerId);
        }
        switch (kind) {
            case TRANSFER:
                LibraryTaskListFragment.openUrl(fragment, info.theme != null ? info.theme.swapUrl : info.url);
                break;
            case 0:
                if (info.url != null) {
                    LibraryTaskListFragment.openDeepLink(fragment, info.url);
                }
                break;
            case 2:
                new GalleryClickListener(fragment, 2).onClick(view);
                break;
            case 3:
                if (info.referenceKey != null) {
                    fragment.selectTabForTask(info.referenceKey);
                }
                break;
            case 5:
                LibraryTaskListFragment.openBannerLink(fragment);
                break;
            default:
                LibraryTaskListFragment.openUrl(fragment, info.url);
                break;
        }
    }
}

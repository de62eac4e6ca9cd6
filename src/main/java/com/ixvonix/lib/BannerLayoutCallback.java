package com.ixvonix.lib;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Once the library page is laid out after its banners arrived (SwitchingObserver kind 6), each
 * category banner (type 0) still pending observes its category's task list, whose query the
 * banner pager started (BannerPagerAdapter.setItems); the tasks reach the banner through
 * SwitchingObserver kind 1. Banners that a newer list replaced are left alone.
 */
public final class BannerLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ArrayList items;
    public final LibraryTaskListFragment fragment;

    public BannerLayoutCallback(ArrayList items, LibraryTaskListFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        for (Object item : items) {
            BannerItem banner = (BannerItem) item;
            if (!fragment.pendingCallbacks.remove(banner)) {
                continue;
            }
            if (banner.bannerInfo.bannerType == 0) {
                String key = banner.bannerInfo.referenceKey;
                PaintingTaskListModel.liveDataFor(key).observe(fragment.getViewLifecycleOwner(),
                        new SwitchingObserver(banner, key, fragment));
            }
        }
    }
}

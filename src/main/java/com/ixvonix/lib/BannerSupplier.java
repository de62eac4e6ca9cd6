package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Action;

/**
 * Filters a banner list for the banner view model (on the I/O scheduler): the banners of a type
 * the app knows (BannerInfo.bannerTypes) become the model's list; the model's listener then
 * publishes it.
 */
public final class BannerSupplier implements Action {
    public final List banners;
    public final boolean fromNetWork;
    public final BannerListViewModel model;

    public BannerSupplier(List banners, boolean fromNetWork, BannerListViewModel model) {
        this.banners = banners;
        this.fromNetWork = fromNetWork;
        this.model = model;
    }

    @Override
    public void run() {
        List<BannerInfo> kept = new ArrayList<>();
        for (Object item : banners) {
            BannerInfo info = (BannerInfo) item;
            if (BannerInfo.bannerTypes.contains(info.bannerType)) {
                kept.add(info);
            }
        }
        Logger2.log("tu0", "filterBanner, fromNetWork: " + fromNetWork + ", kept " + kept.size() + " of " + banners.size());
        model.bannerList = new BannerInfoList(kept);
    }
}

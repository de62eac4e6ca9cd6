package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

/** The library's banners: the state (ResourceState2 of BannerInfoList) of the banner request. */
public final class BannerViewModel extends AndroidViewModel {
    public final BannerListViewModel source = new BannerListViewModel();
    public final LiveData banners = source.bannerState;

    public BannerViewModel(Application application) {
        super(application);
    }
}

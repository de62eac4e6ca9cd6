package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/** The banners a screen shows: the list as last loaded, and its state for observers. */
public final class BannerListResource {
    public final MutableLiveData<ResourceState2> liveData = new MutableLiveData<>();
    public List bannerInfoList = new ArrayList();
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The Discover page's lucky flop: how many cards may still be flipped today. */
public final class BriefListViewModel extends ViewModel {
    public final MutableLiveData<Long> flipTimes = new MutableLiveData<>();
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The shared daily task list (StatsHolder.listPresenter, made on first use): data holds the list as
 * the screens that share it observe it.
 */
public final class ListPresenter {
    public final MutableLiveData<Object> data = new MutableLiveData<>();
}

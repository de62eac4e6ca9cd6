package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The search page's shared result: AppViewModel.search posts LOADING here before a request and
 * the request's answer after it; the search screen observes it and resets it when it closes.
 */
public final class SearchRepository {
    public final MutableLiveData<ResourceState2> searchResult = new MutableLiveData<>();
}

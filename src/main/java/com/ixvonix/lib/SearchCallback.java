/*
 * Turns a Retrofit search answer into a ResourceState2 posted on the repository's searchResult
 * LiveData; onResponse handles any HTTP answer, onFailure a request that got none.
 */
package com.ixvonix.lib;

import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of a search request (coloring/searchResource) for the search repository: the
 * server's result as SUCCESS, or ERROR with the server's or the network's message.
 */
@SuppressWarnings("rawtypes")
public final class SearchCallback implements Callback {
    public final int kind;
    public final SearchRepository repository;
    public final String keywords;

    public SearchCallback(int kind, SearchRepository repository, String keywords) {
        this.kind = kind;
        this.repository = repository;
        this.keywords = keywords;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResultData body = (ResultData) response.body();
        // SUCCESS needs all four: a 2xx status, a parsed body, errorCode 0 and non-null data, so a
        // 200 with errorCode 5 still posts ERROR.
        if (response.isSuccessful() && body != null && body.errorCode == 0 && body.data != null) {
            repository.searchResult.postValue(new ResourceState2(LoadState.SUCCESS, body.data, null));
        } else {
            // A body's errorMsg wins even on a failed status; only a missing body falls back to
            // the status, e.g. "HTTP 404".
            String message = body != null ? body.errorMsg : "HTTP " + response.code();
            repository.searchResult.postValue(new ResourceState2(LoadState.ERROR, null, message));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        LogUtils.error("SearchCallback", "search " + keywords + " failed: " + t.getMessage());
        repository.searchResult.postValue(new ResourceState2(LoadState.ERROR, null, t.getMessage()));
    }
}

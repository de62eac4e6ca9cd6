/*
 * Application view model that starts searches and exposes their results through the process's
 * shared search repository. search() sets the repository's result LiveData to LOADING and then
 * enqueues an API request whose callback receives the repository and the keywords.
 * getSearchResults() returns that same LiveData, so the two meet only through repository state.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsalix.art.model.SearchQuery;
import com.norsalix.art.request.CommonApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends AndroidViewModel {


    public final Application application;

    public AppViewModel(@NotNull Application appContext) {
        super(appContext);
        NullChecks.checkParam(appContext, "appContext");
        lazyState = LazyFactory.create(new LiveDataSource(27));
        LazyFactory.create(new LiveDataSource(28));
        this.application = appContext;

    }

    public final kotlin.Lazy lazyState;

    /** The search page's results: the process's search repository's result. */
    public final LiveData<ResourceState2> getSearchResults() {
        return PaintingTaskManager.getSearchRepository().searchResult;
    }

    public static void search(String keywords, List myWork) {
        NullChecks.checkParam(keywords, "keywords");
        NullChecks.checkParam(myWork, "myWork");
        SearchRepository repository = PaintingTaskManager.getSearchRepository();
        Logger2.log("G01", "search : ".concat(keywords));
        LiveData searchResult = repository.searchResult;
        ResourceState2 state = (ResourceState2) searchResult.getValue();
        // A null state means no search has run yet. While a search is loading, further calls are
        // skipped, so repeated taps during a request don't enqueue duplicates.
        if (state == null || !state.isLoading()) {
            // LiveData.setValue must run on the main thread, so search() has to be called from it.
            repository.searchResult.setValue(new ResourceState2(LoadState.LOADING, null, null));
            CommonApi api = CommonApiProvider.INSTANCE.getApi();
            SearchQuery query = new SearchQuery(myWork, keywords);
            boolean searchFlag = BuildFlags.searchFlag;
            // The request is asynchronous, and the repository stays LOADING until something sets a
            // new value. Until then, every later search() call is ignored.
            api.search(query, 0, 1, Integer.MAX_VALUE).enqueue(new SearchCallback(2, repository, keywords));
        }
    }
}

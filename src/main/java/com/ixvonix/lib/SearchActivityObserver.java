/*
 * One LiveData observer for a SearchActivity, with mode choosing the handler. Mode 0 takes
 * search-result states and drives loading, result display and the adapter's keyword update; any
 * other mode replaces the activity's set of processing task ids. Results with search hits or
 * recommended items are passed as a TaskHandler to FlagStore.runTask; otherwise loading is ended
 * and the adapter gets only the keywords.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class SearchActivityObserver implements Observer {

    public final SearchActivity activity;
    public final int mode;

    public SearchActivityObserver(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void observeRecommendation(SearchActivity host, Object state) {
        // Clears and then copies, so the activity's set ends up equal to the latest emitted set. A
        // null value is caught by checkNotNull only after the set has already been cleared.
        host.getProcessingTaskIds().clear();
        Set paintingIds = (Set) state;
        Set processingIds = host.getProcessingTaskIds();
        Intrinsics.checkNotNull(paintingIds);
        processingIds.addAll(paintingIds);
    }

    private void observeSearchResults(SearchActivity host, Object value) {
        ResourceState2 resourceState = (ResourceState2) value;

        LoadState state = null;

        String keywords = null;
        // These null-safe reads feed only the debug log; a null state is logged and then ignored.
        if (resourceState != null) {
            state = resourceState.status;
        }
        String message = null;
        if (resourceState != null) {
            message = resourceState.message;
        }

        SearchResult searchResult = null;
        if (resourceState != null) {
            searchResult = (SearchResult) resourceState.data;
        }
        Logger2.debug("SearchActivity", "onChange, status: " + state + ", message: " + message + ", data: " + searchResult);
        if (resourceState == null) {
            return;
        }
        LoadState loadState = resourceState.status;
        SearchResult result = (SearchResult) resourceState.data;

        LoadState loading = LoadState.LOADING;

        // LOADING shows the spinner and SUCCESS routes the data; every other status, including a
        // null one, goes to the last branch.
        if (loadState == loading) {
            host.showLoading();
        } else if (loadState == LoadState.SUCCESS) {
            List mappedResults = null;
            if (result != null) {
                mappedResults = result.getSearchList();
            } else {
                mappedResults = null;
            }
            List preferences = null;
            if (result != null) {
                preferences = result.getRecList();
            } else {
                preferences = null;
            }
            Collection<PaintingTaskBrief> mappedCollection = mappedResults;
            if (mappedCollection != null) {
                // Two flips leave mappedSize at 0 for a non-empty list and 1 for an empty one.
                // Size 3 gives 0, then 0, so the handler runs; size 0 gives 1, then 1, so control
                // falls through to the recommendation check.
                int mappedSize = mappedCollection.size();
                if (mappedSize != 0) {
                    mappedSize = 0;
                } else {
                    mappedSize = 1;
                }
                if (mappedSize == 0) {
                    mappedSize = 0;
                } else {
                    mappedSize = 1;
                }
                if (mappedSize == 0) {
                    FlagStore flags = FlagStore.INSTANCE;
                    TaskHandler handler =
                            new TaskHandler(
                                    mappedResults, preferences, host, result, 2);
                    // runTask gets true and a handler built with code 2. The return keeps the
                    // recommendation check below from starting a second handler.
                    FlagStore.runTask(true, handler);
                    return;
                }
            }
            Collection prefCollection = preferences;
            // With no search hits, recommended items on their own still get a handler, built
            // exactly as above.
            if (!(prefCollection == null || prefCollection.isEmpty())) {
                FlagStore flags = FlagStore.INSTANCE;
                TaskHandler handler = new TaskHandler(
                                mappedResults, preferences, host, result, 2);

                FlagStore.runTask(true, handler);
            } else {
                String currentKeywords = null;
                if (result != null) {
                    currentKeywords = result.getKeywords();
                } else {
                    currentKeywords = null;
                }

                // b1 is 0 for non-empty keywords and 1 for null or empty ones, so
                // hideLoadingWhenReady receives true only when keywords are present.
                byte b1 = 0;
                if (currentKeywords != null && currentKeywords.length() != 0) {
                    b1 = 0;
                } else {
                    b1 = 1;
                }

                host.hideLoadingWhenReady(b1 == 0);
                // With neither list present, the adapter, if it exists, gets just the keywords and
                // null for both lists.
                SearchResultAdapter searchAdapter = host.searchAdapter;
                if (searchAdapter != null) {
                    if (result != null) {
                        keywords = result.getKeywords();
                    }
                    searchAdapter.updateResults(keywords, null, null);
                }
            }
        } else {
            // Statuses other than loading and success end loading the same way, using keywords
            // from whatever data came with the state.
            String activeKeywords = null;
            if (result != null) {
                activeKeywords = result.getKeywords();
            } else {
                activeKeywords = null;
            }
            byte b2 = 0;
            if (activeKeywords != null && activeKeywords.length() != 0) {
                b2 = 0;
            } else {
                b2 = 1;
            }
            host.hideLoadingWhenReady(b2 == 0);

            SearchResultAdapter adapter = host.searchAdapter;
            if (adapter != null) {
                if (result != null) {
                    keywords = result.getKeywords();
                }
                adapter.updateResults(keywords, null, null);
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Mode 0 handles search results; every other mode, not just 1, treats the value as a set
        // of processing ids.
        switch (mode) {
            case 0:
                observeSearchResults(activity, value);
                break;
            default:
                observeRecommendation(activity, value);
        }
    }
}

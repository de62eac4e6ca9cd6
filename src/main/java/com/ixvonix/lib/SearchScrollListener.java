/*
 * Reacts to scroll state changes of the search results list. When scrolling stops (state 0), the
 * activity plays the video previews that are visible; when the user starts dragging (state 1), the
 * keyboard is hidden and the search field loses focus.
 */
package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {

    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity searchActivity) {
        super();
        this.activity = searchActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case 0:
                this.activity.playVisibleVideoPreviews();
                return;
            case 1:
                AppCompatEditText searchEditText = this.activity.searchEditText;
                // The search field is a late-initialized activity field; if it is still null,
                // Kotlin's uninitialized-property exception is thrown, naming etSearchView.
                if (searchEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                    throw null;
                }
                AdHelper.hideKeyboard(searchEditText);
                if (this.activity.searchEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                    throw null;
                }
                this.activity.searchEditText.clearFocus();
                return;
            // Settling (state 2) and any other state are ignored.
            default:
        }
    }
}

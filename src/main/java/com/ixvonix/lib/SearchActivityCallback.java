/*
 * Serves as several callbacks of a SearchActivity at once, with kind choosing the handler. Kind 0
 * handles back presses: it clears an active search back to recent keywords or else finishes the
 * activity. Kind 1 stores a new selection list on the activity and its adapter. Kind 2 and every
 * other kind take a Boolean and redraw the search results adapter.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchActivityCallback implements Function1 {
    public final int kind;
    public final SearchActivity activity;

    public SearchActivityCallback(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        SearchActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                OnBackPressedCallback callback = (OnBackPressedCallback) value;
                int defaultSortMode = SearchActivity.DEFAULT_SORT_MODE;
                RuntimeChecks.checkNotNullParameter(callback, "$this$addCallback");
                AppCompatEditText searchEditText = activity.searchEditText;
                if (searchEditText == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("etSearchView");
                    // throw null ends this branch either way, raising NullPointerException if the
                    // helper ever returns; the same pattern guards each uninitialized view or
                    // model below.
                    throw null;
                }
                // The keyboard is hidden on every back press, whether the search is cleared or the
                // activity finishes.
                AdHelper.hideKeyboard(searchEditText);
                // Back first clears a non-empty query instead of leaving, so a second back press,
                // with the query now empty, finishes the activity.
                if (activity.getEnableSearch() && activity.searchAdapter != null && !TextUtils.isEmpty(activity.searchAdapter.getQuery())) {
                    TextView editText = activity.searchEditText;
                    if (editText == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("etSearchView");
                        throw null;
                    }

                    editText.setText("", TextView.BufferType.NORMAL);
                    SearchResultAdapter searchAdapter = activity.searchAdapter;
                    if (searchAdapter != null) {
                        ArrayList recentKeywords = activity.getRecentKeywords();
                        RuntimeChecks.checkNotNullParameter(recentKeywords, "list");
                        ArrayList recentQueries = searchAdapter.getRecentQueries();
                        // Clearing and refilling replaces the recent-query contents in place, so
                        // the adapter keeps the same list object.
                        recentQueries.clear();
                        recentQueries.addAll(recentKeywords);
                        searchAdapter.updateState(null);
                        searchAdapter.notifyDataSetChanged();
                    }

                    RecyclerView recyclerView = activity.searchRecyclerView;
                    if (recyclerView == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("mRvSearch");
                        throw null;
                    }

                    // Returns the list to the top after its contents are swapped.
                    recyclerView.scrollToPosition(0);
                    if (activity.model == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }

                    // An uninitialized model aborts before this empty-query search runs with the
                    // current filters.
                    AppViewModel.search("", activity.getFilters());
                    return unit;
                }
                activity.finish();
                return unit;
            }
            case 1: {
                List list = (List) value;
                int defaultSortMode = SearchActivity.DEFAULT_SORT_MODE;
                // A null list throws here, before either the activity or the adapter is updated.
                RuntimeChecks.checkNotNull(list);
                activity.setSelectedItems(list);
                SearchResultAdapter searchAdapter = activity.searchAdapter;
                if (searchAdapter != null) {
                    // With no adapter yet, only the activity keeps the new list.
                    searchAdapter.setUnlockedTasks(list);
                    searchAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 2: {
                Boolean flag = (Boolean) value;
                if (activity.searchAdapter != null) {
                    // The flag is only checked for null, and only when an adapter exists; its
                    // value is not otherwise used before the redraw.
                    RuntimeChecks.checkNotNull(flag);
                }

                RecyclerView.Adapter adapter = activity.searchAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
            default: {
                // Same handling as kind 2.
                Boolean flag = (Boolean) value;
                if (activity.searchAdapter != null) {
                    RuntimeChecks.checkNotNull(flag);
                }

                RecyclerView.Adapter adapter = activity.searchAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
        }
    }
}

package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.view.MultipleTextViewGroup;

import java.util.List;

/**
 * A tap on one of the search page's recent queries (kind 0, the only one): the query goes back
 * into the search field and is searched again.
 */
public final class RecentQueryClickListener implements MultipleTextViewGroup.OnMultipleTVItemClickListener {
    public final List<String> queries;

    public RecentQueryClickListener(int kind, RecentQueryViewHolder holder, List<String> queries) {
        this.queries = queries;
    }

    @Override
    public void onMultipleTVItemClick(View view, int position) {
        if (position < 0 || position >= queries.size()) {
            return;
        }
        String query = queries.get(position);
        // The rows are inflated with the search screen as their context.
        SearchActivity activity = (SearchActivity) view.getContext();
        activity.searchEditText.setText(query);
        activity.performSearch(query);
    }
}

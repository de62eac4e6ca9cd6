package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.HotWord;
import com.norsalix.art.view.MultipleTextViewGroup;

import java.util.List;

/**
 * A tap on one of the search page's hot words (kind 25): the word's name goes into the search
 * field and is searched.
 */
public final class RecommendQueryClickListener implements MultipleTextViewGroup.OnMultipleTVItemClickListener {
    public final List<HotWord> words;

    public RecommendQueryClickListener(SearchTaskClickListener listener, List<HotWord> words, RecommendQueryViewHolder holder, int kind) {
        this.words = words;
    }

    @Override
    public void onMultipleTVItemClick(View view, int position) {
        if (position < 0 || position >= words.size()) {
            return;
        }
        String word = words.get(position).getName();
        // The rows are inflated with the search screen as their context.
        SearchActivity activity = (SearchActivity) view.getContext();
        activity.searchEditText.setText(word);
        activity.performSearch(word);
    }
}

package com.ixvonix.lib;

import com.norsalix.art.model.HotWord;

import java.util.List;

/** What the search page shows before a search: the recommended (hot) words. */
public final class SearchCache {
    /** The hot words as last loaded (the built-in ones until others are loaded). */
    public static final Words recommendWords = new Words();
    /** The built-in hot words. */
    @SuppressWarnings("unchecked")
    public static final List<HotWord> defaultRecommendWords = HotWordStore.hotWords;

    private SearchCache() {
    }

    public static final class Words {
        public Object currentValue() {
            return HotWordStore.hotWordsLiveData.getValue();
        }
    }
}

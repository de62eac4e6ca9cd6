/*
 * Provides a fixed set of six search hot words, each built with the same string for both
 * constructor arguments. The same list is exposed directly and as the starting value of a
 * MutableLiveData, so observers receive it without a separate load.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.HotWord;

import java.util.List;

public final class HotWordStore {
    public static final List hotWords =
            ListUtils.asList(
                    new HotWord[]{
                        new HotWord("Dark", "Dark"),
                        new HotWord("Fairy", "Fairy"),
                        new HotWord("Wolf", "Wolf"),
                        new HotWord("Cute", "Cute"),
                        new HotWord("Friend", "Friend"),
                        new HotWord("Princess", "Princess")
                    });
    /**
     * Created during static initialization, after hotWords, so the LiveData always starts with the
     * populated list.
     */
    public static final MutableLiveData hotWordsLiveData = new MutableLiveData(hotWords);
}

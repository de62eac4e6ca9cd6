package com.ixvonix.lib;

import kotlin.Pair;

/**
 * How often the interstitials show by default, as (new user, old user) pairs: one ad every n
 * chances, 0 for none. Also names the counters that count those chances; they are kept in the
 * preferences and start over when a frequency setting changes.
 */
public final class AdFrequencyHelper {
    public static final Pair<Integer, Integer> finishInterFreq = new Pair<>(2, 1);
    public static final Pair<Integer, Integer> myWorkContinueInterFreq = new Pair<>(1, 1);
    public static final Pair<Integer, Integer> finishPartInterFreq = new Pair<>(2, 1);
    public static final Pair<Integer, Integer> splashInterFreq = new Pair<>(1, 1);

    /** The ad chances that are counted, one for each show_ad_every_n_times_* setting. */
    public static final String[] adCountKeys = {
            "ugc_reward", "splash_inter", "theme_inter", "event_inter", "gamepreview_inter",
            "finishpart_inter", "mywork_continue_inter", "finish_inter", "halfprogress_exit_inter",
            "exit_inter", "continue_inter", "unlock_reward", "download_inter", "lock_color_inter",
            "discover_unlock_reward"
    };

    /** The same defaults as lazy values, with the download and continue interstitials'. */
    public static final kotlin.Lazy<Pair<Integer, Integer>> downloadInterDefaults = kotlin.LazyKt.lazyOf(new Pair<>(0, 0));
    public static final kotlin.Lazy<Pair<Integer, Integer>> continueInterDefaults = kotlin.LazyKt.lazyOf(new Pair<>(1, 1));
    public static final kotlin.Lazy<Pair<Integer, Integer>> finishInterDefaults = kotlin.LazyKt.lazyOf(finishInterFreq);
    public static final kotlin.Lazy<Pair<Integer, Integer>> myWorkContinueInterDefaults = kotlin.LazyKt.lazyOf(myWorkContinueInterFreq);
    public static final kotlin.Lazy<Pair<Integer, Integer>> finishPartInterDefaults = kotlin.LazyKt.lazyOf(finishPartInterFreq);
    public static final kotlin.Lazy<Pair<Integer, Integer>> splashInterDefaults = kotlin.LazyKt.lazyOf(splashInterFreq);

    private AdFrequencyHelper() {
    }

    public static String counterKeyFor(String countKey) {
        return getCountPrefKey(countKey);
    }

    /** The preference key of a counter, or null for a name that is not counted. */
    public static String getCountPrefKey(String countKey) {
        for (String key : adCountKeys) {
            if (key.equals(countKey)) {
                return "prefAdChanceCount_" + key;
            }
        }
        return null;
    }
}

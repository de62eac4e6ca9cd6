package com.ixvonix.lib;

import android.content.Context;

import kotlin.Pair;

/**
 * How often the finish screen's interstitials may show: each placement shows one ad every n
 * chances (AdFrequencyHelper's defaults, for a new user: finish detail every 2nd, continue every
 * time; 0 never). A chance is counted when asked with count; the counter is kept in the
 * preferences under AdFrequencyHelper's key. A shown ad is recorded with its time.
 */
public final class AdFrequencyController {
    public static final String AD_CONTINUE = "ad_continue";
    public static final String AD_FINISH_DETAIL = "ad_finish_detail";

    private AdFrequencyController() {
    }

    /** The counter (AdFrequencyHelper.adCountKeys) and the default frequency of a placement. */
    private static String counterOf(String key) {
        switch (key) {
            case AD_CONTINUE:
                return "continue_inter";
            case AD_FINISH_DETAIL:
                return "finish_inter";
            default:
                return null;
        }
    }

    private static int everyNth(String key) {
        Pair<Integer, Integer> frequency;
        switch (key) {
            case AD_CONTINUE:
                frequency = AdFrequencyHelper.continueInterDefaults.getValue();
                break;
            case AD_FINISH_DETAIL:
                frequency = AdFrequencyHelper.finishInterDefaults.getValue();
                break;
            default:
                return 0;
        }
        return frequency.getFirst();
    }

    /**
     * Whether the placement may show an ad now. With count, this chance is counted first; the ad
     * may show on every n-th counted chance.
     */
    public static boolean canShow(String key, boolean count, Context context) {
        int n = everyNth(key);
        String prefKey = AdFrequencyHelper.getCountPrefKey(counterOf(key));
        if (n <= 0 || prefKey == null) {
            return false;
        }
        int chances = Prefs.getInt(context, prefKey);
        if (count) {
            chances++;
            Prefs.putInt(chances, prefKey, context);
        }
        return chances > 0 && chances % n == 0;
    }

    /** Records the time an ad of the placement was shown. */
    public static void recordShown(String key) {
        Prefs.preferences().edit().putLong("prefAdLastShown_" + key, System.currentTimeMillis()).apply();
    }
}

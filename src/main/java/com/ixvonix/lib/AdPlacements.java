/*
 * Keeps the app's fixed set of ad placements as static singletons and groups them by screen
 * location. Remote config fills each placement's units later on these same objects, so the lookup
 * and the unit update always see one shared instance per placement. get filters the fixed list by
 * location and keeps its order.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's ad placements: eight that show rewarded ads, nine that show interstitials, and the two
 * picture-unlock placements, which show either kind (the remote "unlock_ad_abtest" decides).
 */
public final class AdPlacements {
    /**
     * These three strings are the only locations that get can match, so every placement must be
     * built with one of them to be found.
     */
    public static final String LOCATION_REWARD = "ad_location_reward";
    public static final String LOCATION_INTER = "ad_location_inter";
    public static final String LOCATION_UNLOCK = "ad_location_unlock";

    public static final AdPlacement firstRewardPlacement = new AdPlacement("reward_1", LOCATION_REWARD);
    public static final AdPlacement secondRewardPlacement = new AdPlacement("reward_2", LOCATION_REWARD);
    public static final AdPlacement thirdRewardPlacement = new AdPlacement("reward_3", LOCATION_REWARD);
    public static final AdPlacement fourthRewardPlacement = new AdPlacement("reward_4", LOCATION_REWARD);
    public static final AdPlacement fifthRewardPlacement = new AdPlacement("reward_5", LOCATION_REWARD);
    public static final AdPlacement sixthRewardPlacement = new AdPlacement("reward_6", LOCATION_REWARD);
    public static final AdPlacement seventhRewardPlacement = new AdPlacement("reward_7", LOCATION_REWARD);
    public static final AdPlacement eighthRewardPlacement = new AdPlacement("reward_8", LOCATION_REWARD);

    public static final AdPlacement firstInterPlacement = new AdPlacement("inter_1", LOCATION_INTER);
    public static final AdPlacement secondInterPlacement = new AdPlacement("inter_2", LOCATION_INTER);
    public static final AdPlacement thirdInterPlacement = new AdPlacement("inter_3", LOCATION_INTER);
    public static final AdPlacement fourthInterPlacement = new AdPlacement("inter_4", LOCATION_INTER);
    public static final AdPlacement fifthInterPlacement = new AdPlacement("inter_5", LOCATION_INTER);
    public static final AdPlacement sixthInterPlacement = new AdPlacement("inter_6", LOCATION_INTER);
    public static final AdPlacement seventhInterPlacement = new AdPlacement("inter_7", LOCATION_INTER);
    public static final AdPlacement eighthInterPlacement = new AdPlacement("inter_8", LOCATION_INTER);
    public static final AdPlacement ninthInterPlacement = new AdPlacement("inter_9", LOCATION_INTER);

    public static final AdPlacement unlockPicPlacement = new AdPlacement("unlock_pic", LOCATION_UNLOCK);
    public static final AdPlacement secondUnlockPlacement = new AdPlacement("unlock_pic_2", LOCATION_UNLOCK);

    /**
     * This list sets the order get returns: rewards 1 to 8, then interstitials 1 to 9, then the
     * two unlock placements. A placement left out of it is never returned by get, even though its
     * field exists.
     */
    private static final List<AdPlacement> ALL = Arrays.asList(
            firstRewardPlacement, secondRewardPlacement, thirdRewardPlacement, fourthRewardPlacement,
            fifthRewardPlacement, sixthRewardPlacement, seventhRewardPlacement, eighthRewardPlacement,
            firstInterPlacement, secondInterPlacement, thirdInterPlacement, fourthInterPlacement,
            fifthInterPlacement, sixthInterPlacement, seventhInterPlacement, eighthInterPlacement,
            ninthInterPlacement, unlockPicPlacement, secondUnlockPlacement);

    private AdPlacements() {
    }

    /** The placements of a screen location, in order; empty for a location that has none. */
    public static List<AdPlacement> get(String location) {
        // Each call builds a new list, so a caller may change it without touching ALL. Its
        // elements are the shared placements, though, so setAdUnits on one changes it for
        // everyone.
        List<AdPlacement> result = new ArrayList<>();
        for (AdPlacement placement : ALL) {
            // A null or unknown location matches nothing and gives an empty list, not an
            // exception. For example, get(LOCATION_UNLOCK) gives [unlock_pic, unlock_pic_2].
            if (placement.location.equals(location)) {
                result.add(placement);
            }
        }
        return result;
    }
}

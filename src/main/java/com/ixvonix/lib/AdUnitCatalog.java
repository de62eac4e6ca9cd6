package com.ixvonix.lib;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ad units the ad spaces are built from: the ids of the MAX rewarded units (the strings
 * "max_ad_id_reward_video" and "max_ad_id_reward_video_2", blank ones left out), resolved once.
 */
public final class AdUnitCatalog {
    private static final Lazy<Object> rewardedIds = LazyKt.lazy(() -> new AdSpaceConfigSupplier(2).invoke());

    /**
     * The ad spaces (AdSpaceConfigSupplier's kinds) under the names that the screens ask for them
     * by. Shared ones are built on first use; a create/new/helper call builds one for a screen,
     * which destroys it with itself. Unlocking a task plays the rewarded unlock space (kind 14,
     * its show interval and daily cap remote) and falls back to the MAX interstitial unlock space
     * (kind 11); an animated task unlocks through the unlock space shown every time (kind 15).
     */
    public static final Lazy<Object> lazySpace = LazyKt.lazy(() -> new AdSpaceConfigSupplier(15).invoke());
    /** The achievement reward (kind 26). */
    public static final Lazy<Object> lazyAdSpaceConfig = LazyKt.lazy(() -> new AdSpaceConfigSupplier(26).invoke());
    /** The diamond reward's bonus ad (kind 6, the coin bonus unit). */
    public static final Lazy<Object> adHelper = LazyKt.lazy(() -> new AdSpaceConfigSupplier(6).invoke());
    /** The theme screen's interstitial (kind 18). */
    public static final Lazy<Object> lazyAdSpace = LazyKt.lazy(() -> new AdSpaceConfigSupplier(18).invoke());
    /** The hint store's second rewarded space, beside getDefaultAdSpace (kind 8, one rewarded unit). */
    public static final Lazy<Object> alternateAdSpace = LazyKt.lazy(() -> new AdSpaceConfigSupplier(8).invoke());
    /** The daily quest reward (kind 5). */
    public static final Lazy<Object> lazyInstance = LazyKt.lazy(() -> new AdSpaceConfigSupplier(5).invoke());

    /**
     * A task's detail dialog: its rewarded unlock is the enter-detail space (kind 4) with the
     * interstitial shown at once as the fallback (kind 10), as on the finish screen's recommend
     * list; saving the video is gated by the download interstitial (kind 13).
     */
    public static final Lazy<Object> REWARD_AD = LazyKt.lazy(() -> new AdSpaceConfigSupplier(4).invoke());
    public static final Lazy<Object> BANNER_AD = LazyKt.lazy(() -> new AdSpaceConfigSupplier(10).invoke());
    public static final Lazy<Object> INTERSTITIAL_AD = LazyKt.lazy(() -> new AdSpaceConfigSupplier(13).invoke());

    private AdUnitCatalog() {
    }

    private static AdSpaceConfig space(int kind) {
        return (AdSpaceConfig) new AdSpaceConfigSupplier(kind).invoke();
    }

    /** The rewarded unlock space of a task list. */
    public static AdSpaceConfig bannerHelper() {
        return space(14);
    }

    public static AdSpaceConfig primaryLoader() {
        return space(14);
    }

    public static AdSpaceConfig createPrimaryAd() {
        return space(14);
    }

    /** The interstitial unlock space that a task list falls back to. */
    public static AdSpaceConfig nativeHelper() {
        return space(11);
    }

    public static AdSpaceConfig secondaryLoader() {
        return space(11);
    }

    public static AdSpaceConfig createSecondaryAd() {
        return space(11);
    }

    /** The search screen's unlock: the MAX interstitial unlock space shown at once (kind 10). */
    public static AdSpaceConfig interstitialHelper() {
        return space(10);
    }

    /** The hint reward of the hint store (kind 16). */
    public static AdSpaceConfig getDefaultAdSpace() {
        return space(16);
    }

    /** The promotion store's diamond reward (kind 6, the coin bonus unit). */
    public static AdSpaceConfig create() {
        return space(6);
    }

    /** The event screen's interstitial (kind 19). */
    public static AdSpaceConfig newAdSpace() {
        return space(19);
    }

    /** The detail dialog's continue-my-work space (kind 20). */
    public static AdSpaceConfig nativeAd() {
        return space(20);
    }

    /** The detail dialog's preview space (kind 9). */
    public static AdSpaceConfig splashAd() {
        return space(9);
    }

    /** The MAX rewarded unit ids, in the order the spaces try them. */
    @SuppressWarnings("unchecked")
    public static List<String> allIds() {
        return (List<String>) rewardedIds.getValue();
    }
}

package com.ixvonix.lib;

/**
 * The ad spaces of the painting task list's unlock: the rewarded unlock ad (loaded ahead, its show
 * interval and daily cap remote; kind 14 of AdSpaceConfigSupplier) and the ad that an ad ticket
 * plays (the rewarded unlock space shown every time; kind 15). The list pauses, resumes and
 * releases them with itself.
 */
public final class AdShowControllers {
    private AdShowControllers() {
    }

    public static AdSpaceConfig newLoadController() {
        return (AdSpaceConfig) new AdSpaceConfigSupplier(14).invoke();
    }

    public static AdSpaceConfig newAdController() {
        return (AdSpaceConfig) new AdSpaceConfigSupplier(15).invoke();
    }
}

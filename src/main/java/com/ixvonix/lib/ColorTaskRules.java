package com.ixvonix.lib;

/**
 * The restrictions of the seasonal colour task: a user in a restricted test group, region or app
 * version needs a non-zero unlock level to take part. The app holds no restriction list, so no
 * group, region or version is restricted.
 */
public final class ColorTaskRules {

    private ColorTaskRules() {
    }

    public static boolean isRestrictedGroup() {
        return false;
    }

    public static boolean isRestrictedRegion() {
        return false;
    }

    public static boolean isRestrictedVersion() {
        return false;
    }
}

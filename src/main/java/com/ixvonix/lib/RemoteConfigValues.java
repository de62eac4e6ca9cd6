package com.ixvonix.lib;

/**
 * Remote switches of the promotion launcher, with their defaults: the new event tab and the
 * Halloween store are off.
 */
public final class RemoteConfigValues {
    public static Boolean enableNewEventTab = Boolean.FALSE;
    public static Boolean halloweenStore = Boolean.FALSE;

    private RemoteConfigValues() {
    }
}

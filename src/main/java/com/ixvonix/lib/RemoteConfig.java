package com.ixvonix.lib;

/**
 * App-wide switches read at run time. billingAvailable says whether purchases may be offered at
 * all (on by default; a build or configuration without a store turns it off).
 */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public boolean billingAvailable = true;

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean isBillingAvailable() {
        return billingAvailable;
    }
}

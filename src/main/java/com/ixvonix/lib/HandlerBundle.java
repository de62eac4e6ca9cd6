package com.ixvonix.lib;

import java.util.Set;

/**
 * Firebase's user-agent publisher, as MultiRuleChecker's component factory builds it: the library
 * versions that the app's components declare, and the process-wide registrar (an AdEventHandler of
 * kind 0, whose target is the set of versions registered at run time).
 */
public final class HandlerBundle {
    public final Set libraryVersions;
    public final AdEventHandler globalRegistrar;

    public HandlerBundle(Set libraryVersions, AdEventHandler globalRegistrar) {
        this.libraryVersions = libraryVersions;
        this.globalRegistrar = globalRegistrar;
    }
}

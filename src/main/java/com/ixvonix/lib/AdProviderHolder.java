/*
 * Wraps a single AdProvider in a ComparableValue subclass, fixed at construction.
 */
package com.ixvonix.lib;

public final class AdProviderHolder extends ComparableValue {
    public final AdProvider adProvider;

    public AdProviderHolder(AdProvider adProvider) {
        this.adProvider = adProvider;
    }
}

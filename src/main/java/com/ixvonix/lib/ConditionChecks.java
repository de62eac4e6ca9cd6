/*
 * Decides from a provider's mode whether it may proceed.
 */
package com.ixvonix.lib;

public abstract class ConditionChecks {
    public static final DefaultRequestOptions sharedInstance = new DefaultRequestOptions();

    public static final boolean canProceed(Provider provider) {
        switch (StateUtil.toIndex(provider.mode)) {
            case 0:
                return false;

            case 1:
                return true;

            // Index 2 proceeds only when settings hold no value and the source is a LocalSource;
            // any other index throws.
            case 2:
                return provider.settings.value == null && provider.source instanceof LocalSource;

            default:
                throw new com.facebook.bolts.h();
        }
    }
}

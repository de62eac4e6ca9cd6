package com.ixvonix.lib;

/**
 * Orders by renderer support first, then by the default selection flag.
 */
public final class SortKey implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public SortKey(Format2 format, int rendererSupport) {
        // the lowest selection flag bit marks a default track
        this.isDefault = (format.selectionFlags & 1) != 0;
        this.isSupported = SupportChecks.isSupported(rendererSupport, false);
    }

    @Override
    public final int compareTo(Object o) {
        SortKey other = (SortKey) o;
        // Support is compared first, so the default flag only breaks ties between entries with
        // equal support.
        return CompareChain.ACTIVE
                .compareBooleans(isSupported, other.isSupported)
                .compareBooleans(isDefault, other.isDefault)
                .result();
    }
}

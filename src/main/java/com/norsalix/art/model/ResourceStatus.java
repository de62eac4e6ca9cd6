package com.norsalix.art.model;

import com.ixvonix.lib.EnumEntries;
import com.ixvonix.lib.EnumEntriesFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Download lifecycle of a resource, from None through Downloading and Downloaded to Ready.
 */
public enum ResourceStatus {
    None,
    Downloading,
    Downloaded,
    Ready;
    
    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());

    @NotNull
    public static EnumEntries<ResourceStatus> getEntries() {
        return entries;
    }
}

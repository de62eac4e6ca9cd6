/*
 * Four resource states, None, Downloading, Downloaded and Ready, exposed through entries in that
 * declaration order.
 */
package com.norsalix.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResourceStatus {
    None,
    Downloading,
    Downloaded,
    Ready;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ResourceStatus> getEntries() {
        return entries;
    }
}

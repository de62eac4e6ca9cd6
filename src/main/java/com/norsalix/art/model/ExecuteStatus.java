package com.norsalix.art.model;

import com.ixvonix.lib.EnumEntries;
import com.ixvonix.lib.EnumEntriesFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Progress of a task that runs once; order goes None, Processing, Done.
 */
public enum ExecuteStatus {
    None,
    Processing,
    Done;
    
    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());

    @NotNull
    public static EnumEntries<ExecuteStatus> getEntries() {
        return entries;
    }
}

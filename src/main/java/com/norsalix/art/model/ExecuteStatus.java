/*
 * Three execution states, None, Processing and Done, exposed through entries in that declaration
 * order.
 */
package com.norsalix.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExecuteStatus {
    None,
    Processing,
    Done;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ExecuteStatus> getEntries() {
        return entries;
    }
}

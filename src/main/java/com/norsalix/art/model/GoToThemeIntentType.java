/*
 * Two intent kinds, Direct and Process, with entries listing them in declaration order for
 * iteration.
 */
package com.norsalix.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GoToThemeIntentType {
    Direct,
    Process;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GoToThemeIntentType> getEntries() {
        return entries;
    }
}

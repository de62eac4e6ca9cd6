/*
 * Three event states whose entries list them in declaration order, NOT_START, IN_PROGRESS and END,
 * matching ordinals 0 to 2.
 */
package com.norsalix.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EventState {
    NOT_START,
    IN_PROGRESS,
    END;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EventState> getEntries() {
        return entries;
    }
}

package com.norsalix.art.model;

import com.ixvonix.lib.EnumEntries;
import com.ixvonix.lib.EnumEntriesFactory;

import org.jetbrains.annotations.NotNull;

public enum GoToThemeIntentType {
    Direct,
    Process;
    
    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());

    @NotNull
    public static EnumEntries<GoToThemeIntentType> getEntries() {
        return entries;
    }
}

/*
 * Lists three sign states, each with a fixed int code from getValue: disabled 0, enabled 1, signed
 * 2. getEntries returns the constants in declaration order from a list built once at class load.
 */
package com.norsalix.art.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SignStatusEnum {
    SIGN_STATUS_DISABLE(0),
    SIGN_STATUS_ENABLED(1),
    SIGN_STATUS_SIGNED(2);
    
    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    SignStatusEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

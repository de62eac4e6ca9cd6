/*
 * Lists three task states with int codes from getValue: TASK_STATUS_DEFAULT 0,
 * TASK_STATUS_WAIT_RECEIVE 1, TASK_STATUS_COMPLETED 2. getEntries returns the constants in
 * declaration order from a list built once at load.
 */
package com.norsalix.art.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum TaskStatusEnum {
    TASK_STATUS_DEFAULT(0),
    TASK_STATUS_WAIT_RECEIVE(1),
    TASK_STATUS_COMPLETED(2);
    
    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    TaskStatusEnum(int value) {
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

package com.ixvonix.lib;

/** When a trigger's actions run: each time its condition turns true, or on each change of its variables. Each constant keeps the text the layout JSON uses for it. */
public enum TriggerMode {
    ON_CONDITION("on_condition"),
    ON_VARIABLE("on_variable");

    public final String value;

    TriggerMode(String value) {
        this.value = value;
    }
}

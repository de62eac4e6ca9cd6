package com.ixvonix.lib;

/** Which changes of a layout run its transitions. Each constant keeps the text the layout JSON uses for it. */
public enum ChangeType {
    NONE("none"),
    DATA_CHANGE("data_change"),
    STATE_CHANGE("state_change"),
    ANY_CHANGE("any_change");

    public final String value;

    ChangeType(String value) {
        this.value = value;
    }
}

package com.ixvonix.lib;

/** What starts a view's appearance or disappearance transition. Each constant keeps the text the layout JSON uses for it. */
public enum TransitionTrigger {
    DATA_CHANGE("data_change"),
    STATE_CHANGE("state_change"),
    VISIBILITY_CHANGE("visibility_change");

    public final String value;

    TransitionTrigger(String value) {
        this.value = value;
    }
}

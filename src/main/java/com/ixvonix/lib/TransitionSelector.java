package com.ixvonix.lib;

/**
 * Which changes of a layout animate its transitions: none, a data change, a state change, or any
 * change (a transition definition's animation selector; NONE by default). Declared in that order:
 * callers test the ordinal (data and any change animate on new data).
 */
public enum TransitionSelector {
    NONE,
    DATA_CHANGE,
    STATE_CHANGE,
    ANY_CHANGE
}

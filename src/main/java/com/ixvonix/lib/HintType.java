package com.ixvonix.lib;

/**
 * Where a hint asked for on the painting screen comes from: the fixed hint button, the floating
 * double-hints gift, or a card event's props reward.
 */
public enum HintType {
    FIXED_HINT,
    FLOAT_HINT,
    CARD_EVENT_PROPS
}

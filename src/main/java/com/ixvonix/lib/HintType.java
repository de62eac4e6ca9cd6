package com.ixvonix.lib;

/** Where a hint asked for on the painting screen comes from: the fixed hint button. */
public enum HintType {
    FIXED_HINT
}

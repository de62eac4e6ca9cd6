package com.ixvonix.lib;

/**
 * A text line's style (strike-through or underline): none, or a single line.
 */
public enum EnumValue {
    NONE,
    SINGLE
}

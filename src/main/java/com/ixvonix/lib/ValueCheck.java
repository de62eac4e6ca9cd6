package com.ixvonix.lib;

/**
 * A rule that a single value must meet (for example, a range).
 */
public interface ValueCheck {
    boolean validateValue(Object value);
}

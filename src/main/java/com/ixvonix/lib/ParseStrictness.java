/*
 * Declares three strictness levels; their ordinals run from 0 to 2 in the order listed.
 */
package com.ixvonix.lib;

public enum ParseStrictness {
    LENIENT,
    LEGACY_STRICT,
    STRICT
}

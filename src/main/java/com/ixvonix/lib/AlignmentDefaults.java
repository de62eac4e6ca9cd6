/*
 * Holds the shared default alignment, AlignmentMode.AUTO, as one constant.
 */
package com.ixvonix.lib;

public abstract class AlignmentDefaults {
    public static final AlignmentMode defaultAlignment = AlignmentMode.AUTO;
}

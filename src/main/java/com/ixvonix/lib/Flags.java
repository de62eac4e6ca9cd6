/*
 * Holds one shared FlagValue wrapping Boolean.TRUE for reuse.
 */
package com.ixvonix.lib;

public abstract class Flags {
    public static final FlagValue TRUE_FLAG = new FlagValue(Boolean.TRUE);
}

/*
 * Holds two shared DecodeInput key sets: one with the single key "a" and one with four keys.
 */
package com.ixvonix.lib;

public abstract class FieldKeys {
    public static final DecodeInput singleKey = DecodeInput.of("a");
    public static final DecodeInput multiKey = DecodeInput.of("fc", "sc", "sw", "t");
}

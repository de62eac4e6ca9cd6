/*
 * Shared constant instances: a Setting built from 0L, and NumberConverters built with the
 * arguments 2, 3 and 4.
 */
package com.ixvonix.lib;

public abstract class CommonConstants {
    public static final Setting ZERO_LONG = new Setting(0L);
    public static final NumberConverter FACTOR_TWO = new NumberConverter(2);
    public static final NumberConverter FACTOR_THREE = new NumberConverter(3);
    public static final NumberConverter FACTOR_FOUR = new NumberConverter(4);
}

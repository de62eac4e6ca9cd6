/*
 * Holds four fixed two-string lists built once in the static initializer: true/false, on/off, and
 * two lists of ad-related names.
 */
package com.ixvonix.lib;

import java.util.List;

public abstract class StringConstants {

    public static final List adNetworks;

    public static final List adTypes;

    public static final List booleanValues;

    public static final List onOffValues;

    static {
        booleanValues = ListUtils.listOf(new String[]{"true", "false"});
        onOffValues = ListUtils.listOf(new String[]{"on", "off"});
        adNetworks = ListUtils.listOf(new String[]{"admob_ins_ad", "admob_native_ad"});
        adTypes = ListUtils.listOf(new String[]{"ads", "max"});
    }
}

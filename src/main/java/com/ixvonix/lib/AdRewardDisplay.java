package com.ixvonix.lib;

/**
 * A value its users tell apart by subtype: the item shapes of a page indicator (IndicatorStyle's
 * active, inactive and minimum shapes) and the centre of a radial gradient (a fixed offset or a
 * fraction of the size). Also the text check that the request headers use.
 */
public abstract class AdRewardDisplay {
    /** Whether the text has at least one character (null has none). */
    public static boolean isNonEmpty(String text) {
        return text != null && text.length() > 0;
    }
}

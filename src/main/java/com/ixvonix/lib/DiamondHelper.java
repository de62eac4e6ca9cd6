package com.ixvonix.lib;

/** The daily list's category key, which a type-5 banner may point at. */
public final class DiamondHelper {
    /** The daily paintings' category (the daily list asks the server for it too). */
    public static final String DAILY_CATEGORY_KEY = "IAZbYk_RVj";

    private DiamondHelper() {
    }

    public static String getDailyCategoryKey() {
        return DAILY_CATEGORY_KEY;
    }

    public static String getDefaultKey() {
        return DAILY_CATEGORY_KEY;
    }
}

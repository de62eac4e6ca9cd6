package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Values that a push message hands to the library screen: the theme a gift push points at, and
 * the badge data that the screen waits for before it opens a badge from a push.
 */
public final class FlagStore {
    public static String pushTheme;
    private static final MutableLiveData<Object> badgeData = new MutableLiveData<>();

    private FlagStore() {
    }

    public static void setPushTheme(String themeKey) {
        pushTheme = themeKey;
    }

    public static MutableLiveData<Object> getBadgeData() {
        return badgeData;
    }
}

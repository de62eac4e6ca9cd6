package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Values that a push message hands to the library screen: the theme a gift push points at, and
 * the badge data that the screen waits for before it opens a badge from a push.
 */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public static String pushTheme;
    /** The purchase flags, rebuilt from the stored purchase rows each time they are read. */
    public static final MutableLiveData<Object> subscriptionState = new MutableLiveData<>();
    public static final MutableLiveData<Object> vipState = new MutableLiveData<>();
    public static final MutableLiveData<Object> subscribed = new MutableLiveData<>();
    public static final MutableLiveData<Object> premium = new MutableLiveData<>();
    public static final MutableLiveData<Object> unlockPurchased = new MutableLiveData<>();
    public static final MutableLiveData<Object> halloweenUnlocked = new MutableLiveData<>();
    public static final MutableLiveData<Object> eventUnlocked = new MutableLiveData<>();
    private static final MutableLiveData<Object> badgeData = new MutableLiveData<>();

    private FlagStore() {
    }

    public static void setPushTheme(String themeKey) {
        pushTheme = themeKey;
    }

    public static MutableLiveData<Object> getBadgeData() {
        return badgeData;
    }

    /** The store itself. */
    public static FlagStore get() {
        return INSTANCE;
    }

    /** The task whose detail dialog was opened last (ShowBriefCoroutine records it as the dialog opens). */
    public static volatile String lastDetailTaskId;

    public static void record(String taskId) {
        lastDetailTaskId = taskId;
    }

    /** Posts a new value, from any thread. */
    public static void set(MutableLiveData liveData, Object value) {
        liveData.postValue(value);
    }
}

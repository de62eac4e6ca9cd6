package com.elrotix.app.pushmsg;

import android.content.SharedPreferences;

import com.elrotix.app.ElroTix;

import java.util.ArrayList;
import java.util.List;

/**
 * Local pushes for users who have not opened the app for a while. Each item is a push type and
 * the hours of idleness after which it is due; update() marks the app active now, and check()
 * hands every item that has come due since then, once, to the callback that shows it.
 */
public final class IdlePushMsgManager {
    /** Shows a due item. */
    public interface GetItemCallback {
        void onGetItem(int type);
    }

    private static final String PREF_LAST_ACTIVE = "pref_idle_push_last_active";
    private static final String PREF_HANDED_OUT = "pref_idle_push_handed_out_";
    private static final long ONE_HOUR = 3600000L;

    private static final List<int[]> items = new ArrayList<>();
    private static GetItemCallback callback;

    private IdlePushMsgManager() {
    }

    /** Starts with no items and no callback. */
    public static synchronized void init() {
        items.clear();
        callback = null;
    }

    public static synchronized void setGetItemCallback(GetItemCallback getItemCallback) {
        callback = getItemCallback;
    }

    /** An item of that push type, due after idleHours hours without the app being opened. */
    public static synchronized void addItem(int type, int idleHours) {
        items.add(new int[]{type, idleHours});
    }

    /** The app is active now: the idle time starts again. */
    public static synchronized void update() {
        SharedPreferences preferences = ElroTix.getSharedPrefs().getPreferences();
        if (preferences != null) {
            preferences.edit().putLong(PREF_LAST_ACTIVE, System.currentTimeMillis()).apply();
        }
    }

    /** Hands each item due since the app was last active, and not handed out since, to the callback. */
    public static synchronized void check() {
        SharedPreferences preferences = ElroTix.getSharedPrefs().getPreferences();
        if (preferences == null || callback == null) {
            return;
        }
        long lastActive = preferences.getLong(PREF_LAST_ACTIVE, 0L);
        long idle = System.currentTimeMillis() - lastActive;
        for (int[] item : items) {
            String handedOutKey = PREF_HANDED_OUT + item[0] + "_" + item[1];
            if (idle >= item[1] * ONE_HOUR && preferences.getLong(handedOutKey, -1L) != lastActive) {
                preferences.edit().putLong(handedOutKey, lastActive).apply();
                callback.onGetItem(item[0]);
            }
        }
    }
}

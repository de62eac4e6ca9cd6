package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The library screen's daily quest notices (each due once a day, until the screen records the day
 * it was shown under its pref key) and the report of errors that the screen catches.
 */
public final class TaskStore {
    public static Notice firstNotice() {
        return (Notice) StatsHolder.firstNoticeLazy.getValue();
    }

    public static Notice secondNotice() {
        return (Notice) StatsHolder.secondNoticeLazy.getValue();
    }

    /** Reports an error that was caught and handled, so that it is not lost. */
    public static void reportError(Throwable error) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
    }

    /** An instance (SharedStores' secondary store) holds the saved-works sync result My Works observes. */
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();

    /** A daily notice: state is true while it is due today. */
    public static final class Notice {
        public final String prefKey;
        public final MutableLiveData<Boolean> state = new MutableLiveData<>();

        Notice(String prefKey) {
            this.prefKey = prefKey;
        }

        /** Works out again whether the notice is due (it was not yet shown today). */
        public void refresh() {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            state.postValue(!today.equals(Prefs.get().getString(prefKey, "")));
        }
    }
}

package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * The heart-beat store of one app (SessionTracker's): its preferences file, named after the app's
 * key, holds the last day the app was used ("last-used-date", written by SessionTracker) and the
 * set of days of use. Days are UTC dates (yyyy-MM-dd).
 */
public final class KeyedStorage {
    public final SharedPreferences preferences;

    public KeyedStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + name, Context.MODE_PRIVATE);
    }

    /** Whether millis falls on another day than the last recorded use (true before any use). */
    public synchronized boolean isNewDay(long millis) {
        return !formatDate(millis).equals(preferences.getString("last-used-date", ""));
    }

    public synchronized String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Adds the day to the stored days of use. */
    public synchronized void recordUsedDate(String date) {
        Set<String> dates = new HashSet<>(preferences.getStringSet("used-dates", new HashSet<>()));
        if (dates.add(date)) {
            preferences.edit().putStringSet("used-dates", dates).commit();
        }
    }

    /** The stored days of use, oldest first, removed from the store (the heart-beat header takes them). */
    public synchronized Set<String> takeUsedDates() {
        Set<String> dates = new TreeSet<>(preferences.getStringSet("used-dates", new HashSet<>()));
        preferences.edit().remove("used-dates").commit();
        return dates;
    }
}

package com.ixvonix.lib;

/** The ranking screen's stored settings: the key of the ranking last selected. */
public final class RankingPreferences {
    public static final RankingPreferences INSTANCE = new RankingPreferences();
    public static final StringPreference selectedRankingKey = new StringPreference("prefSelectedRankingKey");

    private RankingPreferences() {
    }

    /** One string in the app's settings (Prefs), with its live value for the screen's lists. */
    public static final class StringPreference {
        public final String key;
        private androidx.lifecycle.MutableLiveData<String> liveData;

        public StringPreference(String key) {
            this.key = key;
        }

        public String get() {
            return Prefs.getString(key, "");
        }

        /** The stored value, and each value stored later (main thread). */
        public synchronized androidx.lifecycle.LiveData<String> getLiveData() {
            if (liveData == null) {
                liveData = new androidx.lifecycle.MutableLiveData<>(get());
            }
            return liveData;
        }

        /** Stores [value]; [sync] asks for the settings' upload too (the saved game's). */
        public void set(String value, boolean sync) {
            Prefs.putString(key, value);
            ((androidx.lifecycle.MutableLiveData<String>) getLiveData()).setValue(value);
            if (sync) {
                PreferenceHelper.notifyChanged(com.norsalix.art.PaintingApplication.appContext, "type_shared_preference");
            }
        }
    }
}

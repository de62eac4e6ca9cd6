package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The Christmas festival's tokens (earned by finishing and sharing pictures while the festival
 * runs): the count is kept in the preferences and given as live data.
 */
public final class XmasTokenViewModel extends AndroidViewModel {
    public static final String PREF_TOKEN_COUNT = "pref2020XmasFestivalTokenCount";

    private final MutableLiveData<Integer> tokenData = new MutableLiveData<>();

    public XmasTokenViewModel(Application application) {
        super(application);
        tokenData.setValue(Prefs.getInt(application, PREF_TOKEN_COUNT));
    }

    public LiveData<Integer> getTokenData() {
        return tokenData;
    }

    /** Adds count tokens to the stored count and tells the observers. */
    public void addToken(int count) {
        int total = Prefs.getInt((Application) getApplication(), PREF_TOKEN_COUNT) + count;
        Prefs.putInt(total, PREF_TOKEN_COUNT, (Application) getApplication());
        tokenData.postValue(total);
    }
}

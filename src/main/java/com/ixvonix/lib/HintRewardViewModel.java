package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's hints: the count kept in prefs ("prefRewardHintCount", as saved games read it) and
 * shown through count.
 */
public final class HintRewardViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    /**
     * Whether the user owns unlimited hints (so no hints are offered as rewards): the grant that
     * PromoManager keeps, then the hint store follows the owned products.
     */
    public final MutableLiveData<Boolean> rewardState = new MutableLiveData<>();
    /**
     * The source of a reward earned and not yet granted (a rewarded ad seen to the end: the store
     * grants it when the ad closes); null when none is waiting.
     */
    public final MutableLiveData<HintRewardSource> earnedReward = new MutableLiveData<>();

    public HintRewardViewModel(Application application) {
        super(application);
        count.setValue(Prefs.getInt(application, "prefRewardHintCount"));
        rewardState.setValue(Prefs.getBoolean(application, "prefGrantUnlimitedHints", false));
    }

    /** Adds hints to the user's count and stores it. */
    public void add(int hints) {
        int total = Prefs.getInt((android.content.Context) getApplication(), "prefRewardHintCount") + hints;
        Prefs.putInt(total, "prefRewardHintCount", (android.content.Context) getApplication());
        count.setValue(total);
    }

    /** Sets the user's count (a hint was spent) and stores it. */
    public void setCount(int hints) {
        Prefs.putInt(hints, "prefRewardHintCount", (android.content.Context) getApplication());
        count.setValue(hints);
    }

    /** Keeps a reward as earned from source, until the screen grants it. */
    public void earn(HintRewardSource source) {
        earnedReward.setValue(source);
    }

    /** Adds the hints that a reward grants. */
    public void addHints(int hints) {
        add(hints);
    }
}

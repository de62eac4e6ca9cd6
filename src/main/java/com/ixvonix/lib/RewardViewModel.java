package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsalix.art.PaintingApplication;

import java.util.HashSet;

/**
 * The user's reward props (pumpkins, "prefPumpkinPropsCount"): their balance, additions, and the
 * badge tasks redeemed with them ("prefRedeemedRewardTaskIds").
 */
public final class RewardViewModel extends ViewModel {
    public static final String COUNT_KEY = "prefPumpkinPropsCount";
    public static final String REDEEMED_KEY = "prefRedeemedRewardTaskIds";
    /** What one badge task costs. */
    public static final long REDEEM_COST = 300L;

    /** The balance (Long). */
    public final MutableLiveData<Long> balance = new MutableLiveData<>();
    /** The same balance, for the callers that call it points. */
    public final MutableLiveData<Long> points = balance;

    public RewardViewModel() {
        if (PaintingApplication.appContext != null) {
            refreshState(PaintingApplication.appContext);
        }
    }

    /** Reads the stored balance again. */
    public void refreshState(Context context) {
        balance.setValue(Prefs.getLong(context, COUNT_KEY));
    }

    public void addReward(Activity activity, long count) {
        long total = Prefs.getLong(activity, COUNT_KEY) + count;
        Prefs.putLong(activity, COUNT_KEY, total);
        balance.setValue(total);
    }

    public void addReward(int count) {
        if (PaintingApplication.appContext != null) {
            long total = Prefs.getLong(PaintingApplication.appContext, COUNT_KEY) + count;
            Prefs.putLong(PaintingApplication.appContext, COUNT_KEY, total);
            balance.setValue(total);
        }
    }

    /** Spends the cost on a task; false, and nothing spent, when the balance is short. */
    public boolean redeem(Activity activity, String taskId) {
        long total = Prefs.getLong(activity, COUNT_KEY);
        if (total < REDEEM_COST) {
            return false;
        }
        HashSet<String> redeemed = Prefs.getStringSet(activity, REDEEMED_KEY);
        redeemed.add(taskId);
        Prefs.putStringSet(activity, REDEEMED_KEY, redeemed);
        Prefs.putLong(activity, COUNT_KEY, total - REDEEM_COST);
        balance.setValue(total - REDEEM_COST);
        return true;
    }
}

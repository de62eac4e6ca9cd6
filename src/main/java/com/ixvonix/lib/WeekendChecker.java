package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.activity.fragment.FreeVipDataInfo;

import java.util.Calendar;

/**
 * The free VIP page's view model: whether this weekend's reward can still be taken, whether a time
 * falls on a weekend, and the free VIP progress stored under "prefFreeVip" in "misc_prefs" (the
 * preference the page listens to).
 */
public final class WeekendChecker extends ViewModel {
    public final MutableLiveData<Boolean> weekendRewardAvailable = new MutableLiveData<>(false);

    /** Saturday or Sunday on the device's calendar. */
    public static boolean isWeekend(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    /** The stored progress; an empty one when nothing is stored or it can't be read. */
    public static FreeVipDataInfo getFreeVipInfo(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
        String json = prefs.getString("prefFreeVip", null);
        if (json != null && json.length() != 0) {
            try {
                FreeVipDataInfo info = LoganSquare.parse(json, FreeVipDataInfo.class);
                if (info != null) {
                    return info;
                }
            } catch (Exception e) {
                android.util.Log.w("WeekendChecker", "unreadable free VIP info", e);
            }
        }
        return new FreeVipDataInfo();
    }
}

package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's badges as the badge screens show them: badgeInfo is the stored badges' live list
 * (badge_info), looked up on first use.
 */
public final class BadgeInfoViewModel extends AndroidViewModel {
    public final Lazy<Object> badgeInfo = LazyKt.lazy(FlagStore::getBadgeData);

    public BadgeInfoViewModel(Application application) {
        super(application);
    }
}

package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's badges as the badge screens show them: badgeInfo is the shared badge data loader's
 * live data (a ResourceState2 of the badge list), looked up on first use.
 */
public final class BadgeInfoViewModel extends AndroidViewModel {
    public final Lazy<Object> badgeInfo = LazyKt.lazy(() -> new ValueProvider(2).invoke());

    public BadgeInfoViewModel(Application application) {
        super(application);
    }
}

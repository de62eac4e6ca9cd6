package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the list of all badges (BadgeListFragment); the list itself comes through
 * BadgeInfoViewModel.
 */
public final class AllBadgesViewModel extends AndroidViewModel {
    public AllBadgesViewModel(Application application) {
        super(application);
    }
}

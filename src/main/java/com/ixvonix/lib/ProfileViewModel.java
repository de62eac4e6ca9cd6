package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Application-scoped view model the library fragment creates through ProfileViewModelFactory on start; it
 * holds no state of its own yet.
 */
public final class ProfileViewModel extends AndroidViewModel {
    public ProfileViewModel(Application application) {
        super(application);
    }
}

package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Application-scoped view model the library fragment creates through ConfigViewModelFactory on start; it
 * holds no state of its own yet.
 */
public final class ConfigViewModel extends AndroidViewModel {
    public ConfigViewModel(Application application) {
        super(application);
    }
}

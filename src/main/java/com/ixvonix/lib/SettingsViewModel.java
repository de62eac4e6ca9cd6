package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The settings screen's view model (the screen reads no member of it yet).
 */
public final class SettingsViewModel extends AndroidViewModel {
    public SettingsViewModel(Application application) {
        super(application);
    }
}

package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The event props store's view model, kept by the store's lazy; the store reads nothing from it.
 */
public final class EventPropsStoreViewModel extends AndroidViewModel {
    public EventPropsStoreViewModel(Application application) {
        super(application);
    }
}

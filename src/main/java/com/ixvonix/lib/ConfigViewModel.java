package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Application-scoped view model the library fragment creates through ConfigViewModelFactory on start:
 * config tells observers that the settings the library reads are loaded (true once created; the
 * remote config's defaults apply until a fetch activates other values).
 */
public final class ConfigViewModel extends AndroidViewModel {
    public ConfigViewModel(Application application) {
        super(application);
        config.setValue(Boolean.TRUE);
    }

    public final MutableLiveData<Boolean> config = new MutableLiveData<>();
}

package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The user's diamonds, as the library screen holds them (it reads no member yet).
 */
public final class DiamondViewModel extends AndroidViewModel {
    public DiamondViewModel(Application application) {
        super(application);
    }
}

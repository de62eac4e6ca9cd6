/*
 * Gives ViewModelProvider a BannerViewModel built with the stored application, whatever class is
 * requested.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the BannerViewModel. */
public final class BannerViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public BannerViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Unchecked cast: a caller asking for another class still gets a BannerViewModel.
        return (T) new BannerViewModel(application);
    }
}

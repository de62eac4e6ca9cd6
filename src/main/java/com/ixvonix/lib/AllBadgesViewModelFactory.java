/*
 * Builds an AllBadgesViewModel around the stored application for any class the provider asks for;
 * the cast assumes the requested class is AllBadgesViewModel or a supertype of it.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates AllBadgesViewModel for the given application.
 */
public final class AllBadgesViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public AllBadgesViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AllBadgesViewModel(application);
    }
}

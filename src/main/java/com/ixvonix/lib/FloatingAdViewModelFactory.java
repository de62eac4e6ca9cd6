package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the view model whose achievement list My Works observes for its badge row.
 */
public final class FloatingAdViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public FloatingAdViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        NullChecks.checkParam(modelClass, "modelClass");
        return (T) new AppViewModel2(application);
    }
}

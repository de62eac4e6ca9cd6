package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the view model of one My Works page; type is the page (0 in progress, 1 achieved).
 */
public final class MyWorksViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final int type;

    public MyWorksViewModelFactory(Application application, int type) {
        this.application = application;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        NullChecks.checkParam(modelClass, "modelClass");
        return (T) new MyWorksViewModel(application, type);
    }
}

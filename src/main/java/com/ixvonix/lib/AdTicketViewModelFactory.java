/*
 * ViewModel factory that builds an AdTicketViewModel from the Application given at construction.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AdTicketViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public AdTicketViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        NullChecks.checkParam(modelClass, "modelClass");
        return new AdTicketViewModel(application);
    }
}

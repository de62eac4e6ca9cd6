/*
 * Lets a ViewModelProvider build a DailyTaskViewModel for a chosen category key and layout kind,
 * which the provider cannot pass to it by itself.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the DailyTaskViewModel of one daily category. */
public final class DailyTaskViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String cateKey;
    public final int kind;

    public DailyTaskViewModelFactory(Application application, String cateKey, int kind) {
        this.application = application;
        this.cateKey = cateKey;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is ignored: each request gets a new DailyTaskViewModel, which starts
        // loading its list in its constructor.
        return (T) new DailyTaskViewModel(application, cateKey, kind);
    }
}

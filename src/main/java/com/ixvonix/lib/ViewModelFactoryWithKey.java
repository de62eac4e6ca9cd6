/*
 * ViewModel factory that ignores the requested class and returns a new KeyedViewModel built from
 * the stored application and key.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryWithKey extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String key;

    public ViewModelFactoryWithKey(Application application, String str) {
        this.application = application;
        this.key = str;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The class is only null-checked. A request for any other type still returns a
        // KeyedViewModel, so callers must ask for a type that can hold it.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return new KeyedViewModel(this.application, this.key);
    }
}

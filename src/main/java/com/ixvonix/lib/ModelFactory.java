/*
 * A ViewModelProvider factory that returns a new ModuleViewModel built from its application,
 * module key and mode, whatever model class is requested.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String moduleKey;
    public final int mode;

    public ModelFactory(Application application, String str, int i) {
        // A null moduleKey is rejected; the application is not checked.
        KotlinChecks.checkParameter(str, "moduleKey");
        this.application = application;
        this.moduleKey = str;
        this.mode = i;
    }

    public final ViewModel create(Class cls) {
        KotlinChecks.checkParameter(cls, "modelClass");
        return new ModuleViewModel(this.application, this.moduleKey, this.mode);
    }
}

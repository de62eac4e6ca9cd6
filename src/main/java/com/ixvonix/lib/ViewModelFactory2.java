/*
 * A ViewModelProvider factory that builds ViewModelImpl instances from a stored Application and
 * tag string.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String tag;

    public ViewModelFactory2(Application application, String str) {
        this.application = application;
        this.tag = str;
    }

    @Override
    public final ViewModel create(Class cls) {
        dq0.j(cls, "modelClass");
        boolean debug = BuildFlags.DEBUG;
        String str = this.tag;
        Application application2 = this.application;
        return new ViewModelImpl(application2, str);
    }
}

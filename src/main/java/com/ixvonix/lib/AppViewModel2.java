/*
 * Application-scoped view model that keeps the application and a lazy state built by an
 * AdSpaceConfigSupplier in mode 0; the state is created only on first access.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel2 extends AndroidViewModel {
    public final Application application;
    public final kotlin.Lazy lazyState;
    public AppViewModel2(@NotNull Application application) {
        super(application);
        dq0.j(application, "appContext");
        this.application = application;
        this.lazyState = kotlin.LazyKt.lazy(new AdSpaceConfigSupplier(0));
    }
}

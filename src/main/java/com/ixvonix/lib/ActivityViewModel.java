/*
 * Android view model tied to the application that exposes one LiveData, created when the view
 * model itself is constructed.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class ActivityViewModel extends AndroidViewModel {

    /**
     * getValue is called during field initialisation, so the lazily wrapped source is produced
     * right away rather than on first access.
     */
    public final MutableLiveData liveData =
            (MutableLiveData) LazyUtils.lazy(new LiveDataSource(18)).getValue();

    /**
     * Create a new instance of AndroidViewModel
     *
     * @param appContext Application context
     */
    public ActivityViewModel(@NotNull Application appContext) {
        super(appContext);
        Checks.checkNotNullParameter(appContext, "appContext");
    }
}

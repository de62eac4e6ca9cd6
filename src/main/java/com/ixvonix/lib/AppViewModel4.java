/*
 * Android view model that builds two lazy values from LiveDataSource kinds 15 and 16 on
 * construction and keeps only the first, as state.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel4 extends AndroidViewModel {
    @NotNull
    public final kotlin.Lazy state;

    public AppViewModel4(@NotNull Application appContext) {
        super(appContext);
        this.state = LazyFactory.create(new LiveDataSource(15));
        LazyFactory.create(new LiveDataSource(16));
    }
}

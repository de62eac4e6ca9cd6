/*
 * An AndroidViewModel that holds two values created lazily on first use. Each comes from
 * LazyUtils.lazy with a DefaultValueProvider, variant 10 and variant 11. The constructor also
 * rejects a null application, and that check runs after the superclass constructor.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class SyncViewModel extends AndroidViewModel
{
    public final kotlin.Lazy lazyDataStore;
    public final kotlin.Lazy lazyRepository;

    public SyncViewModel(@NotNull final Application application)
    {
        super(application);
        this.lazyDataStore = LazyUtils.lazy(new DefaultValueProvider(10));
        this.lazyRepository = LazyUtils.lazy(new DefaultValueProvider(11));
        NullChecks.checkNotNullParameter(application, "appContext");
    }
}

/*
 * Factory that ignores the requested class and returns a new LibraryTaskListViewModel cast to the
 * requested type.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory3 extends ViewModelProvider.NewInstanceFactory {

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Unchecked cast: a request for any other ViewModel class fails with ClassCastException
        // where the caller uses the result, not here.
        return (T) new LibraryTaskListViewModel();
    }
}

/*
 * View-model factory that returns a new DefaultViewModel on every create call, whatever class is
 * requested.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
    @Override
    public final ViewModel create(final Class clazz) {
        dq0.j(clazz, "modelClass");
        return new DefaultViewModel();
    }
}

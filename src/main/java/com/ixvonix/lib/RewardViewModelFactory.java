/*
 * Hands ViewModelProvider a new RewardViewModel whatever class it asks for, so the cast in create
 * is unchecked.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the RewardViewModel. */
public final class RewardViewModelFactory implements ViewModelProvider.Factory {
    public RewardViewModelFactory() {
    }

    /**
     * The application is ignored, because the model reads the app context itself.
     */
    public RewardViewModelFactory(Application application) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new RewardViewModel();
    }
}

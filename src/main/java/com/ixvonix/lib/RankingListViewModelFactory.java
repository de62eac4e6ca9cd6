/*
 * Makes RankingListViewModel with the Application that AndroidViewModel needs, which the plain
 * NewInstanceFactory cannot pass.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the ranking screen's RankingListViewModel for the application. */
public final class RankingListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public RankingListViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A RankingListViewModel is built for any class asked for; cast throws ClassCastException
        // for another type.
        return modelClass.cast(new RankingListViewModel(application));
    }
}

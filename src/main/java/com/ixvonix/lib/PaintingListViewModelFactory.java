/*
 * Passes the application, category key and screen name into each PaintingListViewModel it creates.
 * ViewModelProvider calls create only when its store has no model under the requested key.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the PaintingListViewModel of one category for one screen. */
public final class PaintingListViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String pageId;
    public final String from;

    public PaintingListViewModelFactory(Application application, String pageId, String from) {
        this.application = application;
        this.pageId = pageId;
        this.from = from;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, which
        // still yields a PaintingListViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(PaintingListViewModel.class)) {
            return (T) new PaintingListViewModel(application, pageId, from);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}

/*
 * Holds a key and a LiveData. The lazy wrapper is read at once, so the DispatchingCallable runs
 * inside the constructor rather than on first access.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public final class PaintingViewModel extends ViewModel {
    public final String key;
    public final LiveData liveData;

    public PaintingViewModel(Application application, String key) {
        this.key = key;
        this.liveData = (LiveData) kotlin.LazyKt.lazy(new DispatchingCallable(this, 24)).getValue();
    }
}

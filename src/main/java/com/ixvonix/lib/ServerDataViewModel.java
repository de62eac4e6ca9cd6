package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the data that the content server sends at start; serverDataLazy makes the holder on
 * first use.
 */
public final class ServerDataViewModel extends AndroidViewModel {
    public final Lazy<MutableLiveData<Object>> serverDataLazy = LazyKt.lazy(MutableLiveData::new);

    public ServerDataViewModel(Application application) {
        super(application);
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Events shared by the pages of one activity (its scope): the daily list and the My Works pages
 * observe the same stream, made on first use; each event makes a page reload its list.
 */
public final class SharedEventViewModel extends ViewModel {
    public final Lazy<MutableLiveData<Object>> events = LazyKt.lazy(MutableLiveData::new);
}

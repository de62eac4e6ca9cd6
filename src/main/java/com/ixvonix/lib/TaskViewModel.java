package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The view model of a screen's tasks; the splash holds one for the screen that follows it. */
public final class TaskViewModel extends ViewModel {
    /** The screen's task pages as they load (a resource state of the paged briefs), made on first use. */
    public final kotlin.Lazy liveData = kotlin.LazyKt.lazy(MutableLiveData::new);
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Whether a screen's content is being refreshed (true while it is). The screens read the same
 * live data under three names.
 */
public final class RefreshStateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> state = refreshState;
    public final MutableLiveData<Boolean> refreshEvents = refreshState;
}

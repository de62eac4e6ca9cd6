/*
 * ViewModel with no state of its own; its constructor creates a MutableLiveData that starts at
 * false.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FlagViewModel extends ViewModel {

    public FlagViewModel() {
        new MutableLiveData<>(Boolean.FALSE);
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * ViewModel that its owner's parts share: updates carries the task briefs that the owner's list
 * shows (the task detail dialog's recommended tasks), as they are posted.
 */
public final class SharedViewModel extends ViewModel {
    private final MutableLiveData<List> updates = new MutableLiveData<>();

    public LiveData<List> getUpdates() {
        return updates;
    }
}

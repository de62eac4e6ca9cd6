package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The activity's user data that its list pages follow: the signed-in user, unset while nobody has
 * signed in (nothing signs in here yet).
 */
public final class ViewModelHolder extends ViewModel {
    private final MutableLiveData<Object> user = new MutableLiveData<>();

    public LiveData<Object> userData() {
        return user;
    }
}

/*
 * Android view model tied to the Application given to its constructor, which checks that argument
 * under the name appContext and keeps no fields.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel3 extends AndroidViewModel {
    public AppViewModel3(@NotNull Application application) {
        super(application);
        KotlinSupport.checkNotNullParameter(application, "appContext");
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}

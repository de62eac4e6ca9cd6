package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.EventPropsStoreActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the factory of the event props store's view model: an application view model of the
 * store's application.
 */
public final class EventPropsStoreFactoryProducer extends Lambda implements Function0 {
    public final EventPropsStoreActivity activity;

    public EventPropsStoreFactoryProducer(EventPropsStoreActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a handler; the kind only tells them apart. */
public final class ObserverBridge implements Observer<Object> {
    public final int kind;
    public final Function1 handler;

    public ObserverBridge(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}

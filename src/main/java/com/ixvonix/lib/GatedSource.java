package com.ixvonix.lib;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data whose value reaches its observers once per set: a value set while none is observing,
 * or already delivered, is not handed out again when an observer (re)attaches (SwitchingObserver
 * kind 7 lets a value through only while the flag is set).
 */
public class GatedSource<T> extends MutableLiveData<T> {
    /** Set by each new value, cleared by the delivery that takes it. */
    public final AtomicBoolean flag = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new SwitchingObserver(7, this, observer));
    }

    @Override
    public void setValue(T value) {
        flag.set(true);
        super.setValue(value);
    }
}

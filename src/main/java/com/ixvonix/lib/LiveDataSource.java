package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Initializers for lazy values, one per kind: invoke builds the value that kind stands for.
 */
public final class LiveDataSource implements Function0 {
    public final int kind;

    public LiveDataSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                // ActivityViewModel's live value: empty until the activity posts one.
                return new MutableLiveData();
            case 15:
            case 16:
                // AppViewModel4's two lazily made live values: empty until something posts.
                return new MutableLiveData();
            case 27:
            case 28:
                // AppViewModel's two lazily made live values: empty until something posts.
                return new MutableLiveData();
            default:
                throw new IllegalStateException("No initializer of kind " + this.kind);
        }
    }
}

// Stand-in for com.facebook.m, a class of the Facebook Android SDK (not served here) under its
// shrunk name, which the splash runs as a Callable over a deep link's "bonus" key. The SDK's work
// behind it is not reproduced: the call answers the key it was made with.
package com.facebook;

import java.util.concurrent.Callable;

public final class m implements Callable<Object> {
    private final String key;
    private final int kind;

    public m(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return key;
    }
}

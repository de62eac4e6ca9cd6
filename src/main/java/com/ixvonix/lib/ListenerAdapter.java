/*
 * Routes success values and errors from qq1 callbacks to the wrapped p21.a listener through p21's
 * static methods.
 */
package com.ixvonix.lib;

import com.yandex.mobile.ads.impl.ki2;
import com.yandex.mobile.ads.impl.p21;
import com.yandex.mobile.ads.impl.qq1;

public final class ListenerAdapter implements qq1.b, qq1.a {
    public final p21.a listener;

    @Override
    public void a(Object value) {
        // The cast throws ClassCastException for a non-String value; null passes through
        // unchanged.
        p21.c(this.listener, (String) value);
    }

    @Override
    public void a(ki2 error) {
        p21.b(this.listener, error);
    }

    public ListenerAdapter(p21.a listener) {
        this.listener = listener;
    }
}

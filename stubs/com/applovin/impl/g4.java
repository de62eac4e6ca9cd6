// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had):
// an ad load request's state; a is its callback of one value; the static a hands the request's
// state to a callback b on its executor.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class g4 {
    public interface b {
        void a(g4 request);
    }

    public static void a(g4 request, Executor executor, b callback) {
        executor.execute(() -> callback.a(request));
    }

    public interface a {
        void a(Object value);
    }

    public String result;
}

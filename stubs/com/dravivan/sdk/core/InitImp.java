// Stands in for the Dravivan SDK's initializer (the SDK can't be had): it has nothing to set up here, so an initialization succeeds at once; no local host is served.
package com.dravivan.sdk.core;

import com.dravivan.sdk.InitConfiguration;

public final class InitImp {
    private InitImp() {
    }

    public static void a(InitConfiguration configuration, InitCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static boolean isEnableLocalHost() {
        return false;
    }
}

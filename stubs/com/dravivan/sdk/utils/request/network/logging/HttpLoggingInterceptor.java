// Stands in for the HTTP logging interceptor bundled in the "dravivan" ad SDK (the SDK can't be
// had): only its logger, whose default (a) writes to the Android log as OkHttp's default does.
package com.dravivan.sdk.utils.request.network.logging;

import android.util.Log;

public final class HttpLoggingInterceptor {
    private HttpLoggingInterceptor() {
    }

    public interface Logger {
        void log(String message);

        /** The default logger. */
        static void a(String message) {
            Log.i("OkHttp", message);
        }
    }
}

// Stands in for the Smaato SDK's logger (the SDK can't be had): messages go to the Android log.
package com.smaato.sdk.core.log;

import android.util.Log;

public class Logger {
    public void error(String message) {
        Log.e("Smaato", message);
    }
}

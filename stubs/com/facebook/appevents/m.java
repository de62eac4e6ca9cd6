// Stands in for Facebook's app events logger under its minified name (the SDK can't be had): an event is written to the log and sent nowhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class m {
    public m(Context context, String accessToken) {
    }

    public void d(Bundle parameters, String eventName) {
        Log.d("AppEvents", eventName + " " + parameters);
    }
}

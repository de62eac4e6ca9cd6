package com.ixvonix.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Hears the ignite service's property-changed broadcast for the property watchdog; registered
 * tells whether it has been registered already, so that it is registered once.
 */
public final class PropertyReceiver extends BroadcastReceiver {
    public boolean registered;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("OneDTPropertyWatchdog", "property changed");
    }
}

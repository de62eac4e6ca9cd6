// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had): its
// device-sensor watcher; b registers a listener for a sensor. The SDK is never started here, so no
// sensor is watched.
package com.applovin.impl;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

public class b0 {
    public static void b(b0 watcher, SensorEventListener listener, Sensor sensor, int rate) {
    }
}

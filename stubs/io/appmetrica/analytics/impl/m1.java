// Stands in for an internal class of AppMetrica (the SDK can't be had), under its minified name: b
// activates the SDK with its configuration. Nothing is sent anywhere here, so activation does
// nothing.
package io.appmetrica.analytics.impl;

import android.content.Context;
import io.appmetrica.analytics.AppMetricaConfig;

public class m1 {
    public void b(Context context, AppMetricaConfig config) {
    }
}

// Stands in for an internal class of AppMetrica under its minified name (the SDK can't be had): its plugin error reporter; nothing is reported here.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class D0 {
    public static void a(D0 reporter, PluginErrorDetails details) {
    }
}

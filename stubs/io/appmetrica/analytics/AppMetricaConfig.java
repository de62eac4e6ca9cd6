// Stands in for AppMetrica's AppMetricaConfig (the SDK can't be had): the SDK's activation
// settings.
package io.appmetrica.analytics;

public class AppMetricaConfig {
}

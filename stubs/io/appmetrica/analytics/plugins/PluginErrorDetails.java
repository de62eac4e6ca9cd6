// Stands in for AppMetrica's plugin error details (the SDK can't be had).
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}

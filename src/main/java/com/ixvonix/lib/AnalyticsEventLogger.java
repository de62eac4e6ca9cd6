package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Logs an app-exception event (with its parameters) to the analytics backend.
 */
public interface AnalyticsEventLogger {
    void logAnalyticsEvent(Bundle params);
}

/*
 * Single-method callback that receives an event name together with a Bundle.
 */
package com.ixvonix.lib;

import android.os.Bundle;

// Listener
public interface AnalyticsListener2 {
	void onEvent(String eventName, Bundle eventTypes);
}

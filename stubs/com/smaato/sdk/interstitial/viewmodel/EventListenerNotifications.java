// Stands in for Smaato's SDK (the SDK can't be had): the interstitial's listener notifications; no Smaato ad is shown here, so an error reaches no one.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public class EventListenerNotifications {
    public static void b(EventListener listener, EventListenerNotifications notifications, Throwable error) {
    }
}

// Stands in for Smaato's SDK (the SDK can't be had): the rewarded ad's listener notifications; no Smaato ad is shown here, so an error reaches no one.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    public static void m(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
    }

    public static void f(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
    }
}

/*
 * Passes one captured error to an EventListener. The id picks which of two static
 * EventListenerNotifications helpers runs: 0 selects g and any other value selects c. The
 * notifications object and the error are fixed at construction, so the same instance can be handed
 * to each listener in turn.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

public final class ErrorNotifier2 implements Consumer {
    public final int id;
    public final EventListenerNotifications notifications;
    public final Throwable error;

    public ErrorNotifier2(EventListenerNotifications eventListenerNotifications, Throwable th, int id) {
        this.id = id;
        this.notifications = eventListenerNotifications;
        this.error = th;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                EventListenerNotifications.g((EventListener) obj, this.notifications, this.error);
                return;
            default:
                EventListenerNotifications.c((EventListener) obj, this.notifications, this.error);
                return;
        }
    }
}

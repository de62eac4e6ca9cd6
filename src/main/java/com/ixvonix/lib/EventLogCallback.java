/*
 * Ignores the event and dispatcher and reports code 22 through the owner's host, which must be a
 * ReportingHost.
 */
package com.ixvonix.lib;

public final class EventLogCallback implements EventCallback {
    public final CallbackOwner owner;

    public EventLogCallback(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(CallbackEvent event, DispatcherProvider dispatcherProvider) {
        ((ReportingHost) this.owner.host).reporter.report(22);
    }
}

package com.ixvonix.lib;

/** Sends app-quality session events to the transport. */
public interface EventSender {
    void sendAppQualityEvent(SessionEvent event);
}

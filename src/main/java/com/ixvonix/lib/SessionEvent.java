package com.ixvonix.lib;

/** An app-quality session event (Firebase sessions): its type and the session it belongs to. */
public final class SessionEvent {
    public final String eventType;
    public final String sessionId;

    public SessionEvent(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "{\"event_type\":\"" + eventType + "\",\"session_id\":\"" + sessionId + "\"}";
    }
}

/*
 * A value pair of session data and application info for a session-start event. The event type is
 * fixed rather than stored, yet it is part of hashCode and toString.
 */
package com.ixvonix.lib;

public final class SessionEventData {
    public final SessionData sessionData;
    public final SessionApplicationInfo applicationInfo;

    public SessionEventData(SessionData sessionData, SessionApplicationInfo sessionApplicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = sessionApplicationInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEventData)) {
            return false;
        }
        SessionEventData sessionEventData = (SessionEventData) obj;
        // Both fields must be non-null here and in hashCode; the fixed event type needs no
        // comparison.
        return this.sessionData.equals(sessionEventData.sessionData) && this.applicationInfo.equals(sessionEventData.applicationInfo);
    }

    public final int hashCode() {
        // Computed as ((typeHash * 31 + sessionHash) * 31) + appInfoHash, so equal pairs always
        // hash alike.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}

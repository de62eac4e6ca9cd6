/*
 * Encodes a session start event as three named fields, written in order: the event type, the
 * session data and the application info. One shared INSTANCE and the static descriptors serve
 * every call.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class SessionEncoder2 implements ValueEncoder {
    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();
    public static final EncodedField eventTypeDescriptor = EncodedField.named("eventType");
    public static final EncodedField sessionDataDescriptor = EncodedField.named("sessionData");
    public static final EncodedField applicationInfoDescriptor = EncodedField.named("applicationInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The two arguments must be a SessionStartEvent and an EncoderContext; anything else
        // throws ClassCastException.
        SessionStartEvent sessionEvent = (SessionStartEvent) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        // The type is always SESSION_START, whatever the event holds.
        SessionEventType eventType = SessionEventType.SESSION_START;
        objectEncoderContext.add(eventTypeDescriptor, eventType);
        SessionDetails sessionInfo = sessionEvent.sessionData;
        objectEncoderContext.add(sessionDataDescriptor, sessionInfo);
        objectEncoderContext.add(applicationInfoDescriptor, sessionEvent.applicationInfo);
    }
}

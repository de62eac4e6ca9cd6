package com.ixvonix.lib;

/** Makes the transports that events are logged through (Google data transport). */
public interface TransportFactory {
    Transport getTransport(String name, EncodingName encoding, TaggedCallback2 transformer);

    /** Sends events of one log source; the callback hears whether scheduling failed. */
    interface Transport {
        void schedule(EventPayload event, ScheduleCallback callback);
    }
}

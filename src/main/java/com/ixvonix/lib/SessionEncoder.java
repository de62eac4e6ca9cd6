/*
 * Writes a session's performance, crashlytics and sampling-rate fields under fixed key names
 * through an object-encoder context.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    /**
     * Holds no state, so one shared instance serves all encodings.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor performanceKey = FieldDescriptor.of("performance");
    public static final FieldDescriptor crashlyticsKey = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor samplingRateKey = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionData sessionData = (SessionData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        SessionMetric sessionMetric = sessionData.performance;
        objectEncoderContext.add(performanceKey, sessionMetric);
        SessionMetric sessionMetric2 = sessionData.crashlytics;
        objectEncoderContext.add(crashlyticsKey, sessionMetric2);
        objectEncoderContext.add(samplingRateKey, sessionData.sessionSamplingRate);
    }
}

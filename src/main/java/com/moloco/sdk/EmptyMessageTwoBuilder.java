/*
 * A protobuf-lite builder with no setters, which EmptyMessageTwo creates from its default instance
 * when asked for NEW_BUILDER.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageTwoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessageTwoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

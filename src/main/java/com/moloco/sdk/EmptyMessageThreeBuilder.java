/*
 * A protobuf-lite builder with no setters; EmptyMessageFour returns it from newBuilder and creates
 * it for NEW_BUILDER.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageThreeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessageThreeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

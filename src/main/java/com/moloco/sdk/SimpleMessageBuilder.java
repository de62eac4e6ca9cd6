/*
 * A protobuf-lite builder whose only member is a constructor that passes the given default
 * instance to the library Builder.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SimpleMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

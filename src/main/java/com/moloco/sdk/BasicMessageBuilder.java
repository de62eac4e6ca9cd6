/*
 * A protobuf-lite builder with no setters of its own; its constructor only passes the default
 * instance to the library's Builder.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BasicMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BasicMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

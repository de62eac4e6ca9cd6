/*
 * Builds NestedFieldMessage values. Each setter first calls copyOnWrite, so neither the default
 * instance nor a message already returned by build() is changed. It then passes the builder's
 * instance to a static setter on NestedFieldMessage. The cast needs a builder made from a
 * NestedFieldMessage default instance.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedFieldsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NestedFieldsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setLongValue(long value) {
        copyOnWrite();
        NestedFieldMessage.setLongValue((NestedFieldMessage) this.instance, value);
    }

    public final void setMessage(EmptyMessage emptyMessage) {
        copyOnWrite();
        NestedFieldMessage.setMessage((NestedFieldMessage) this.instance, emptyMessage);
    }

    public final void setNestedMessage(NestedMessage nestedMessage) {
        copyOnWrite();
        NestedFieldMessage.setNestedMessage((NestedFieldMessage) this.instance, nestedMessage);
    }
}

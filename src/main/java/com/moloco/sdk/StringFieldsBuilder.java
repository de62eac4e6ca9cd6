/*
 * Builds StringFieldMessage values by forwarding two string fields and two message fields to
 * static setters on StringFieldMessage. Each setter calls copyOnWrite first, so the write lands on
 * the builder's own copy and not on a message already returned by build(). The casts throw
 * ClassCastException unless the builder was made from a StringFieldMessage default instance.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringFieldsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StringFieldsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setConfig(ConfigMessage configMessage) {
        copyOnWrite();
        StringFieldMessage.setConfig((StringFieldMessage) this.instance, configMessage);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        StringFieldMessage.setLabel((StringFieldMessage) this.instance, value);
    }

    public final void setPayload(HelperMessage helperMessage) {
        copyOnWrite();
        StringFieldMessage.setPayload((StringFieldMessage) this.instance, helperMessage);
    }

    public final void setTitle(String value) {
        copyOnWrite();
        StringFieldMessage.setTitle((StringFieldMessage) this.instance, value);
    }
}

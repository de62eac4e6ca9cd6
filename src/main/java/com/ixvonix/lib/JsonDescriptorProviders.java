package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** The descriptors of the JSON element kinds, each given when first asked for (see DeferredDescriptor). */
public final class JsonDescriptorProviders {
    public static final Function0 primitive = () -> JsonPrimitiveSerializer.INSTANCE.getDescriptor();
    public static final Function0 nullValue = () -> JsonNullSerializer.INSTANCE.getDescriptor();
    /** A JSON literal is written as a string. */
    public static final Function0 literal = () -> SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
    public static final Function0 jsonObject = () -> JsonObjectSerializer.INSTANCE.getDescriptor();
    public static final Function0 jsonArray = () -> JsonArraySerializer.INSTANCE.getDescriptor();

    private JsonDescriptorProviders() {
    }
}

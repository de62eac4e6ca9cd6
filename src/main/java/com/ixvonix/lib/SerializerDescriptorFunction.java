/*
 * Descriptor-building lambda for a pair of serializers: it adds two elements whose descriptors
 * come from the key and value serializers, with element names chosen by kind.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SerializerDescriptorFunction extends Lambda implements Function1 {
    public final int kind;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public SerializerDescriptorFunction(final KSerializer keySerializer, final KSerializer valueSerializer, final int kind) {
        // Arity 1: the descriptor builder is the single argument to invoke.
        super(1);
        this.kind = kind;
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kind 0 names the elements key and value for a built serial descriptor; any other kind
        // names them first and second for a class descriptor. Both add exactly two elements in
        // that order and return Unit.
        switch (kind) {
            case 0:
                final SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) o;
                Checks.checkNotNullParameter(serialDescriptorBuilder, "$this$buildSerialDescriptor");
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "key", keySerializer.getDescriptor());
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "value", valueSerializer.getDescriptor());
                return Unit.INSTANCE;
        }
        final SerialDescriptorBuilder serialDescriptorBuilder2 = (SerialDescriptorBuilder) o;
        Checks.checkNotNullParameter(serialDescriptorBuilder2, "$this$buildClassSerialDescriptor");
        SerialDescriptorBuilder.addElement(serialDescriptorBuilder2, "first", keySerializer.getDescriptor());
        SerialDescriptorBuilder.addElement(serialDescriptorBuilder2, "second", valueSerializer.getDescriptor());
        return Unit.INSTANCE;
    }
}

/*
 * Element-by-element reading side of a kotlinx.serialization composite decoder. decodeElementIndex
 * tells which element comes next. A typed method reads that element by descriptor and index, and
 * endStructure closes the structure.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface SerialElementDecoder {

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    /**
     * previousValue comes with the deserializer, so a value already read for this element can be
     * taken into account.
     */
    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    Watermark getSerializersModule();

    void endStructure(SerialDescriptor descriptor);

    /**
     * The byte, inline, short and char readers take an ElementDescriptor, while the others take a
     * SerialDescriptor.
     */
    byte decodeByteElement(ElementDescriptor descriptor, int index);

    Decoder decodeInlineElement(ElementDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(ElementDescriptor descriptor, int index);

    char decodeCharElement(ElementDescriptor descriptor, int index);

    int decodeElementIndex(SerialDescriptor descriptor);

    float decodeFloatElement(SerialDescriptor descriptor, int index);
}

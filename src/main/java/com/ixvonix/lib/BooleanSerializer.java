/*
 * Serializes Boolean values through the encoder's and decoder's boolean primitives, using one
 * shared instance and a primitive descriptor named kotlin.Boolean.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();
   public static final SerialDescriptorImpl DESCRIPTOR = new SerialDescriptorImpl("kotlin.Boolean", PrimitiveKind.BOOLEAN);

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeBoolean();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value is cast and unboxed, so a null throws NullPointerException and a non-Boolean
      // throws ClassCastException.
      encoder.encodeBoolean((Boolean) value);
   }
}

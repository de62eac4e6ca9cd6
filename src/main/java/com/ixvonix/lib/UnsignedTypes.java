package com.ixvonix.lib;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A set containing all unsigned type serializer descriptors: [UByte.serializer().descriptor], [UShort.serializer().descriptor], [UInt.serializer().descriptor] and [ULong.serializer().descriptor].
 */
public abstract class UnsignedTypes {
    /**
     * Holds the descriptors of the four unsigned types. Membership depends on the descriptors'
     * equality.
     */
    public static final Set unsignedDescriptors = ArrayConversions.toSet(new SerialDescriptor[] {UByteDescriptorHolder.descriptor, UShortDescriptorHolder.descriptor, UIntDescriptorHolder.descriptor, ULongDescriptorHolder.descriptor});


        /**
         * Checks whether this descriptor is an unsigned number descriptor.
         */
        public static boolean isUnsignedInline(SerialDescriptor $this$isUnsignedNumber) {
            // True only when the descriptor is inline and also in the set.
            dq0.checkParameterNotNull($this$isUnsignedNumber, "<this>");
            return $this$isUnsignedNumber.isInline() && unsignedDescriptors.contains($this$isUnsignedNumber);
        }
}

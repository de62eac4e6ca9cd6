package com.ixvonix.lib;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The structured encoder or decoder that a serializer's content goes through; supports tells
 * whether it handles the elements of the given descriptor.
 */
public interface Decoder3 {
    boolean supports(SerialDescriptor descriptor);
}

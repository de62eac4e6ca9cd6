/*
 * Wraps one KSerializer in a final field that is set at construction.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer;

    public SerializerHolder(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }
}

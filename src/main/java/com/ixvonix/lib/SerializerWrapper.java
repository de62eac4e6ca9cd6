/*
 * A SerializableEntity holding one ThreeRefJsonSerializer, fixed at construction.
 */
package com.ixvonix.lib;

public final class SerializerWrapper extends SerializableEntity {
    public final ThreeRefJsonSerializer wrapped;

    public SerializerWrapper(ThreeRefJsonSerializer wrapped) {
        this.wrapped = wrapped;
    }
}

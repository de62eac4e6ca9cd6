/*
 * A SerializableModel that holds one ModelBase, fixed at construction.
 */
package com.ixvonix.lib;

public final class ModelWrapper extends SerializableModel {
    public final ModelBase wrapped;

    public ModelWrapper(ModelBase wrapped) {
        this.wrapped = wrapped;
    }
}

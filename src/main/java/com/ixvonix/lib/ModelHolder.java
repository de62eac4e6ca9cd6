/*
 * Holds a single ModelSource passed in at construction.
 */
package com.ixvonix.lib;

public final class ModelHolder extends ModelBase {

    public final ModelSource model;

    public ModelHolder(ModelSource value) {
        this.model = value;
    }
}

/*
 * PropertyValue variant that holds one PropertyPayload, fixed at construction.
 */
package com.ixvonix.lib;

public final class PropertyPayloadHolder extends PropertyValue {
    public final PropertyPayload value;

    public PropertyPayloadHolder(PropertyPayload propertyPayload) {
        this.value = propertyPayload;
    }
}

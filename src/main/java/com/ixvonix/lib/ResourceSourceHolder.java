/*
 * Holds a single ResourceSource passed in at construction.
 */
package com.ixvonix.lib;

public final class ResourceSourceHolder extends ResourceBase {

    public final ResourceSource source;

    public ResourceSourceHolder(ResourceSource value) {
        this.source = value;
    }
}

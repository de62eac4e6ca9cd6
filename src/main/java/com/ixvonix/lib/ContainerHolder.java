/*
 * Holds a single ContainerSource passed in at construction, unchanged afterwards.
 */
package com.ixvonix.lib;

public final class ContainerHolder extends ContainerBase {

    public final ContainerSource container;

    public ContainerHolder(ContainerSource value) {
        this.container = value;
    }
}

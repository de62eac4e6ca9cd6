/*
 * Adapts a ContainerSpec to the ActionSpec type by holding it as delegate.
 */
package com.ixvonix.lib;

public final class ContainerWrapper extends ActionSpec {
    public final ContainerSpec delegate;

    public ContainerWrapper(ContainerSpec delegate){
        this.delegate = delegate;
    }
}

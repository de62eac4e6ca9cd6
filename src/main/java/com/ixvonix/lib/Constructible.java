package com.ixvonix.lib;

/**
 * Builds a component from the other components of a container.
 */
public interface Constructible {
    Object getToken(ComponentContainer container);
}

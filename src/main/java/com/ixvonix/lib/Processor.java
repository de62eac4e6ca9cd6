package com.ixvonix.lib;

/**
 * Builds a component from the other components of a container (Firebase's ComponentFactory).
 */
public interface Processor {
    Object process(ComponentContainer container);
}

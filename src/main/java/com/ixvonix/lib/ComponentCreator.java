package com.ixvonix.lib;

/** Creates a component from the other components that a container holds. */
public interface ComponentCreator {
    Object create(ComponentLookup container);
}

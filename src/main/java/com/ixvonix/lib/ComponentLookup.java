package com.ixvonix.lib;

/** A container of components, looked up by their qualified type. */
public interface ComponentLookup {
    Object get(Qualified qualified);
}

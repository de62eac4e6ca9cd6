package com.ixvonix.lib;

/** Gives the current value of a layout variable by its name, or null when there is none. */
public interface NamedValueSource {
    Object get(String name);
}

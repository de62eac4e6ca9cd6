package com.ixvonix.lib;

import java.util.Set;

/**
 * The components a factory may ask for, looked up by their qualified class (Firebase's
 * ComponentContainer).
 */
public interface ComponentContainer {
    Object get(ClassPair key);

    /** The component of this unqualified class. */
    Object get(Class type);

    /** Every component of a set dependency under this qualified class. */
    Set getAll(ClassPair key);
}

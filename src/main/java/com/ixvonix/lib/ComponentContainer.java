package com.ixvonix.lib;

/**
 * The components a factory may ask for, looked up by their qualified class.
 */
public interface ComponentContainer {
    Object get(ClassPair key);
}

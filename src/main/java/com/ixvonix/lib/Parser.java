package com.ixvonix.lib;

/**
 * Creates the empty object (e.g. the collection) that a parsed value is read into.
 */
public interface Parser {
    Object construct();
}

/*
 * Declares an abstract subtype of NetworkIOException that adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractCollectionBase extends NetworkIOException {}

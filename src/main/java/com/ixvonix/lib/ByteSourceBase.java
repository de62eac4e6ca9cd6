package com.ixvonix.lib;

/**
 * Base of ByteSource, whose subclasses give their content as a byte array.
 */
public abstract class ByteSourceBase {
}

/*
 * Abstract byte source whose subclasses must supply their whole content as a byte array.
 */
package com.ixvonix.lib;

public abstract class ByteSource extends ByteSourceBase {
    public abstract byte[] toBytes();
}

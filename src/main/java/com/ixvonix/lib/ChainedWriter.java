/*
 * Abstract base for writers that encode a byte array into a bit list, each writer holding a link
 * to a parent writer given at construction.
 */
package com.ixvonix.lib;

public abstract class ChainedWriter {

    public static final ValueWriter DEFAULT_STATE = new ValueWriter(null, 0, 0);

    public abstract void encode(BitList outputTarget, byte[] bArr);

    public ChainedWriter(ChainedWriter base64EncodeInputStreamAppender) {
        this.parent = base64EncodeInputStreamAppender;
    }

    public final ChainedWriter parent;
}

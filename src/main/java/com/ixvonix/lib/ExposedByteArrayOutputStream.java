/*
 * A ByteArrayOutputStream that returns its internal array itself, not a copy. The array can be
 * longer than the bytes written, so read it together with size().
 */
package com.ixvonix.lib;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int i) {
        super(i);
    }

    public final byte[] getBuffer() {
        byte[] bArr = this.buf;
        KotlinChecks.checkExpression(bArr, "buf");
        return bArr;
    }
}

/*
 * Range decoder input that reads its bits from a byte stream. The constructor requires a leading
 * zero byte and loads the first four code bytes. normalize then shifts in one more byte whenever
 * the range falls below 2^24.
 */
package com.ixvonix.lib;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BinaryInputDecoder extends RangeDecoderBase {
    public final DataInputStream input;

    public BinaryInputDecoder(InputStream inputStream) throws IOException {
        super(1);
        input = new DataInputStream(inputStream);
        int version = input.readUnsignedByte();
        if (version != 0) {
            throw new CorruptedDataException();
        }
        code = input.readInt();
        // -1 sets all 32 bits, which is the widest possible starting range.
        range = -1;
    }

    @Override
    public final void normalize() throws IOException {
        int i = range;
        // refill one byte once the top byte of the range is exhausted
        if ((i & ~0xffffff) == 0) {
            code = (code << 8) | input.readUnsignedByte();
            range <<= 8;
        }
    }
}

package com.ixvonix.lib;

/**
 * A link of the Aztec encoder's writer chain that writes a run of raw bytes of the text (binary
 * shift): count bytes from start, eight bits each, after the binary shift code (31 in five bits)
 * and the run's length. A run of up to 62 bytes gives its length in five bits, and one of 32 to
 * 62 bytes is written as two runs (31 bytes, then the rest with a second header); a longer run
 * gives its length less 31 in eleven bits after a zero in five.
 */
public final class ByteRunWriter extends ChainedWriter {
    public final int start;
    public final int count;

    public ByteRunWriter(ChainedWriter parent, int start, int count) {
        super(parent);
        this.start = start;
        this.count = count;
    }

    @Override
    public final void encode(BitList bits, byte[] text) {
        int count = this.count;
        for (int i = 0; i < count; i++) {
            if (i == 0 || (i == 31 && count <= 62)) {
                bits.append(31, 5);
                if (count > 62) {
                    bits.append(count - 31, 16);
                } else if (i == 0) {
                    bits.append(Math.min(count, 31), 5);
                } else {
                    bits.append(count - 31, 5);
                }
            }
            bits.append(text[this.start + i], 8);
        }
    }
}

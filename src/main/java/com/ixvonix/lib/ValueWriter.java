package com.ixvonix.lib;

/**
 * A link of the Aztec encoder's writer chain that writes one code: the low bitCount bits of value
 * (a latch or shift code, or a character's code in the current mode).
 */
public final class ValueWriter extends ChainedWriter {
    public final int value;
    public final int bitCount;

    public ValueWriter(ChainedWriter parent, int value, int bitCount) {
        super(parent);
        this.value = value;
        this.bitCount = bitCount;
    }

    @Override
    public final void encode(BitList bits, byte[] text) {
        bits.append(this.value, this.bitCount);
    }
}

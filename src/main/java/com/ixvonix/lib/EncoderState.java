/*
 * Immutable snapshot of a mode-switching bit encoder. It holds the current mode, the number of
 * pending raw bytes, the running bit total and a chain of writers. Each step returns a new state
 * and leaves the old one unchanged, so several candidate paths can share a common prefix. Switch
 * costs and codes come from ModeTables. Pending bytes are only turned into a writer by
 * flushPending. canReach compares two states so that costlier paths can be pruned.
 */
package com.ixvonix.lib;

public final class EncoderState {
    /**
     * Starting point for every path: mode 0, no pending bytes and zero bits.
     */
    public static final EncoderState initial = new EncoderState(ChainedWriter.DEFAULT_STATE, 0, 0, 0);
    public final int bits;
    public final int bytes;
    public final int state;
    public final ChainedWriter stream;

    public EncoderState(ChainedWriter chainedWriter, int state, int bytes, int bits) {
        this.stream = chainedWriter;
        this.state = state;
        this.bytes = bytes;
        this.bits = bits;
    }

    public final EncoderState advanceLiteral(int index) {
        int newState = this.state;
        ChainedWriter chainedWriter = this.stream;
        int newBits = this.bits;
        // Modes 4 and 2 first emit their table transition to mode 0, so the byte run always begins
        // from mode 0.
        if (newState == 4 || newState == 2) {
            // Table entries pack the bit count in the high 16 bits and the code in the low 16 bits.
            int transition = ModeTables.transitions[newState][0];
            int transitionBits = transition >> 16;
            chainedWriter = new ValueWriter(chainedWriter, transition & 65535, transitionBits);
            newBits += transitionBits;
            newState = 0;
        }
        int byteCount = this.bytes;
        // The cost of each byte depends on the run length before it. The 1st and 32nd bytes cost
        // 18 bits, the 63rd costs 9 and all others cost 8. For example, three bytes from mode 0
        // add 18+8+8 = 34 bits.
        EncoderState encoderState = new EncoderState(chainedWriter, newState, byteCount + 1, newBits + ((byteCount == 0 || byteCount == 31) ? 18 : byteCount == 62 ? 9 : 8));
        // A run that reaches 2078 bytes is closed at once. Its end is index+1 because the current
        // byte has already been counted.
        return byteCount + 1 == 2078 ? encoderState.flushPending(index + 1) : encoderState;
    }

    public final EncoderState flushPending(int index) {
        int byteCount = this.bytes;
        // The run spans the bytes that end at index, so it starts at index - bytes. With index 10
        // and 3 pending bytes it starts at 7. The bit total is unchanged because advanceLiteral
        // has already charged for these bytes.
        return byteCount == 0 ? this : new EncoderState(new ByteRunWriter(this.stream, index - byteCount, byteCount), this.state, 0, this.bits);
    }

    /**
     * This state reaches other when its bits plus the cost of switching to other's mode do not
     * exceed other's bits. If other has pending bytes and this state has none or more, it also
     * needs a 10-bit margin. Example: bits 40, switch cost 5, other with 50 bits and 2 bytes, this
     * with 0 bytes gives 45+10 = 55 > 50, so false.
     */
    public final boolean canReach(EncoderState other) {
        int transitionBits = ModeTables.transitions[this.state][other.state] >> 16;
        int totalBits = this.bits + transitionBits;
        int otherBytes = other.bytes;
        if (otherBytes > 0) {
            int ownBytes = this.bytes;
            if ((ownBytes == 0 || ownBytes > otherBytes) && totalBits + 10 > other.bits) {
                return false;
            }
        }
        return totalBits <= other.bits;
    }

    public final EncoderState addMatch(int mode, int value) {
        int newBits = this.bits;
        ChainedWriter chainedWriter = this.stream;
        int currentState = this.state;
        // A switch code is emitted only when the mode actually changes.
        if (mode != currentState) {
            int transition = ModeTables.transitions[currentState][mode];
            int transitionBits = transition >> 16;
            chainedWriter = new ValueWriter(chainedWriter, transition & 65535, transitionBits);
            newBits += transitionBits;
        }
        int valueBits = mode == 2 ? 4 : 5;
        // The new state has no pending bytes. Values are 4 bits wide in mode 2 and 5 bits wide
        // otherwise.
        return new EncoderState(new ValueWriter(chainedWriter, value, valueBits), mode, 0, newBits + valueBits);
    }

    public final EncoderState addRep(int mode, int value) {
        int currentState = this.state;
        int shiftBits = currentState == 2 ? 4 : 5;
        // The encoder stays in its current mode. The shift code is 4 bits from mode 2 and 5 bits
        // from other modes, and it is followed by a 5-bit value.
        return new EncoderState(new ValueWriter(new ValueWriter(this.stream, ModeTables.shiftCodes[currentState][mode], shiftBits), value, 5), currentState, 0, this.bits + shiftBits + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", ModeTables.modeNames[this.state], Integer.valueOf(this.bits), Integer.valueOf(this.bytes));
    }
}

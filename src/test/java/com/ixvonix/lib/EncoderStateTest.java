/*
 * Builds an EncoderState path by hand and checks that the bit count it tracks matches the bits its
 * chain of writers actually writes.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;

public class EncoderStateTest {
    @Test
    public void theBitsAPathCountsAreTheBitsItsWritersWrite() {
        // There are 41 identical bytes: the first goes to the match and the other 40 form the raw
        // run.
        byte[] text = new byte[41];
        Arrays.fill(text, (byte) 0xe9);
        // Latch to lower case for one character, then a run of 40 raw bytes (two binary shifts).
        EncoderState state = EncoderState.initial.addMatch(1, 2);
        // Each later byte adds one literal to the path. flushPending then closes the open run at
        // the text's end.
        for (int i = 1; i < text.length; i++) {
            state = state.advanceLiteral(i);
        }
        state = state.flushPending(text.length);

        LinkedList<ChainedWriter> writers = new LinkedList<>();
        // Writers are linked from newest to oldest through parent, so addFirst puts them back into
        // writing order.
        for (ChainedWriter writer = state.stream; writer != null; writer = writer.parent) {
            writers.addFirst(writer);
        }
        BitList bits = new BitList();
        for (ChainedWriter writer : writers) {
            writer.encode(bits, text);
        }

        // 31 and 9 bytes at 8 bits each make up the 40 raw bytes. The expected total is 10 + 10 +
        // 248 + 10 + 72 = 350.
        assertEquals(10 + 10 + 31 * 8 + 10 + 9 * 8, state.bits);
        assertEquals(state.bits, bits.size);
    }
}

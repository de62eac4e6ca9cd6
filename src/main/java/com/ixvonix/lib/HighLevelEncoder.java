package com.ixvonix.lib;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The Aztec encoder's text and mode tables (EventTracker.encodeAztec). Modes: 0 upper, 1 lower,
 * 2 digit, 3 mixed, 4 punctuation. CHAR_MAP[mode][c] is the code of character c in that mode (0 when
 * the mode can't encode it). The one-character shift codes are ModeTables.shiftCodes.
 */
public final class HighLevelEncoder {
    public static final int[][] CHAR_MAP = new int[5][256];

    static {
        CHAR_MAP[0][' '] = 1;
        for (int c = 'A'; c <= 'Z'; c++) {
            CHAR_MAP[0][c] = c - 'A' + 2;
        }
        CHAR_MAP[1][' '] = 1;
        for (int c = 'a'; c <= 'z'; c++) {
            CHAR_MAP[1][c] = c - 'a' + 2;
        }
        CHAR_MAP[2][' '] = 1;
        for (int c = '0'; c <= '9'; c++) {
            CHAR_MAP[2][c] = c - '0' + 2;
        }
        CHAR_MAP[2][','] = 12;
        CHAR_MAP[2]['.'] = 13;
        int[] mixedTable = {'\0', ' ', 1, 2, 3, 4, 5, 6, 7, '\b', '\t', '\n', 11, '\f', '\r', 27, 28, 29, 30, 31, '@',
                '\\', '^', '_', '`', '|', '~', 127};
        for (int i = 0; i < mixedTable.length; i++) {
            CHAR_MAP[3][mixedTable[i]] = i;
        }
        int[] punctTable = {'\0', '\r', '\0', '\0', '\0', '\0', '!', '\'', '#', '$', '%', '&', '\'', '(', ')', '*', '+',
                ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '[', ']', '{', '}'};
        for (int i = 0; i < punctTable.length; i++) {
            if (punctTable[i] > 0) {
                CHAR_MAP[4][punctTable[i]] = i;
            }
        }
    }

    public final byte[] text;

    public HighLevelEncoder(byte[] text) {
        this.text = text;
    }

    /**
     * Drops every path that another path reaches at no greater cost; the survivors, newest first.
     */
    public static List simplifyStates(Iterable states) {
        LinkedList<EncoderState> result = new LinkedList<>();
        for (Object item : states) {
            EncoderState newState = (EncoderState) item;
            boolean add = true;
            for (Iterator<EncoderState> iterator = result.iterator(); iterator.hasNext(); ) {
                EncoderState oldState = iterator.next();
                if (oldState.canReach(newState)) {
                    add = false;
                    break;
                }
                if (newState.canReach(oldState)) {
                    iterator.remove();
                }
            }
            if (add) {
                result.addFirst(newState);
            }
        }
        return result;
    }
}

package com.ixvonix.lib;

import java.util.Arrays;

/**
 * The Aztec encoder's character modes (0 upper, 1 lower, 2 digit, 3 mixed, 4 punctuation) and the
 * codes that move between them. transitions[from][to] is the latch: its bit count in the high 16
 * bits and its code in the low 16 (one or two latch codes, five bits each, four in digit mode).
 * shiftCodes[from][to] is the code of a one-character shift, -1 where none exists.
 */
public abstract class ModeTables {
    public static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    public static final int[][] transitions = {
        {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29,
            (14 << 16) + (14 << 10) + (29 << 5) + 30},
        {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
        {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30,
            (10 << 16) + (31 << 5) + 29, 0},
    };

    public static final int[][] shiftCodes = new int[6][6];

    static {
        for (int[] row : shiftCodes) {
            Arrays.fill(row, -1);
        }
        shiftCodes[0][4] = 0;
        shiftCodes[1][4] = 0;
        shiftCodes[1][0] = 28;
        shiftCodes[3][4] = 0;
        shiftCodes[2][4] = 0;
        shiftCodes[2][0] = 15;
    }
}

package com.ixvonix.lib;

/**
 * The ad spaces' settings, set when the app starts (StartupInitializer): the store that keeps
 * their counters and logs their states (null until then), whether the device is a low one, the
 * cooldown between two ads in seconds (remote config "ad_cooldown_time"), whether a space loads
 * its units one after another instead of all at once, and whether a resumed space refreshes its
 * ads on a timer.
 */
public final class AdStorageHolder {
    public static KeyValueStore store;
    public static boolean isLowDevice;
    public static int cooldownTime;
    public static boolean loadInSequence;
    public static boolean autoRefresh;
    /** The key of the library's "Collection" entry (LibraryTaskData's first list). */
    public static final String ALL_LIBRARY_RES_DATA_KEY = "all_library_res_data";

    /**
     * The Aztec encoder's pieces (EventTracker.encodeAztec): the codeword size of each layer count
     * (index 0 to 32; compact symbols use 1 to 4).
     */
    public static final int[] wordSizes = {4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

    private AdStorageHolder() {
    }

    /**
     * The saved-games snapshot that holds one kind of saved data (a "type_..." name of
     * SaveGameBaseData): each kind has its own snapshot under its type name; an unknown type has
     * none.
     */
    public static String snapshotNameFor(String type) {
        return com.norsalix.art.model.SaveGameBaseData.Companion.getClass(type) != null ? type : null;
    }

    /**
     * Splits the bits into codewords of wordSize bits; a word of all ones or all zeros (ignoring
     * its last bit) gets a stuffed last bit and the bit it displaced starts the next word.
     */
    public static BitList stuffBits(BitList bits, int wordSize) {
        BitList out = new BitList();
        int n = bits.size;
        int mask = (1 << wordSize) - 2;
        for (int i = 0; i < n; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                if (i + j >= n || bits.get(i + j)) {
                    word |= 1 << (wordSize - 1 - j);
                }
            }
            if ((word & mask) == mask) {
                out.append(word & mask, wordSize);
                i--;
            } else if ((word & mask) == 0) {
                out.append(word | 1, wordSize);
                i--;
            } else {
                out.append(word, wordSize);
            }
        }
        return out;
    }

    /**
     * The message codewords followed by their Reed-Solomon check words, filling totalBits (a few
     * zero bits first when totalBits is not a whole number of words).
     */
    public static BitList generateEcc(BitList bits, int totalBits, int wordSize) {
        int messageWords = bits.size / wordSize;
        int totalWords = totalBits / wordSize;
        int[] words = new int[totalWords];
        for (int i = 0; i < messageWords; i++) {
            int value = 0;
            for (int j = 0; j < wordSize; j++) {
                value |= bits.get(i * wordSize + j) ? (1 << (wordSize - j - 1)) : 0;
            }
            words[i] = value;
        }
        new com.google.zxing.common.reedsolomon.ReedSolomonEncoder(galoisField(wordSize)).encode(words, totalWords - messageWords);
        BitList out = new BitList();
        out.append(0, totalBits % wordSize);
        for (int word : words) {
            out.append(word, wordSize);
        }
        return out;
    }

    private static com.google.zxing.common.reedsolomon.GenericGF galoisField(int wordSize) {
        switch (wordSize) {
            case 4:
                return com.google.zxing.common.reedsolomon.GenericGF.AZTEC_PARAM;
            case 6:
                return com.google.zxing.common.reedsolomon.GenericGF.AZTEC_DATA_6;
            case 8:
                return com.google.zxing.common.reedsolomon.GenericGF.AZTEC_DATA_8;
            case 10:
                return com.google.zxing.common.reedsolomon.GenericGF.AZTEC_DATA_10;
            case 12:
                return com.google.zxing.common.reedsolomon.GenericGF.AZTEC_DATA_12;
            default:
                throw new IllegalArgumentException("Unsupported word size " + wordSize);
        }
    }

    /** The finder pattern: rings every other module out to size, with the orientation marks. */
    public static void drawBullseye(com.google.zxing.common.BitMatrix matrix, int center, int size) {
        for (int i = 0; i < size; i += 2) {
            for (int j = center - i; j <= center + i; j++) {
                matrix.set(j, center - i);
                matrix.set(j, center + i);
                matrix.set(center - i, j);
                matrix.set(center + i, j);
            }
        }
        matrix.set(center - size, center - size);
        matrix.set(center - size + 1, center - size);
        matrix.set(center - size, center - size + 1);
        matrix.set(center + size, center - size);
        matrix.set(center + size, center - size + 1);
        matrix.set(center + size, center + size - 1);
    }
}

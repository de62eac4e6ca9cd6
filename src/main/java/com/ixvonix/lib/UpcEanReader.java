/*
 * Holds the UPC/EAN digit width tables and guard patterns, and checks the trailing check digit of
 * a digit string. The static block fills L_PATTERNS, then builds L_AND_G_PATTERNS from it; isValid
 * compares the last character with computeCheckDigit of everything before it.
 */
package com.ixvonix.lib;

public abstract class UpcEanReader extends LinearBarcodeReader {
    public static final int[][] L_AND_G_PATTERNS;
    public static final int[][] L_PATTERNS;
    public static final int[] START_GUARD = {1, 1, 1};
    public static final int[] MIDDLE_GUARD = {1, 1, 1, 1, 1};
    public static final int[] EXTENSION_GUARD = {1, 1, 1, 1, 1, 1};

    static {
        // Each row lists four bar and space widths for one digit, always totaling 7 modules; digit
        // 0 is 3+2+1+1.
        int[][] patterns = new int[10][];
        L_PATTERNS = patterns;
        patterns[0] = new int[]{3, 2, 1, 1};
        patterns[1] = new int[]{2, 2, 2, 1};
        patterns[2] = new int[]{2, 1, 2, 2};
        patterns[3] = new int[]{1, 4, 1, 1};
        patterns[4] = new int[]{1, 1, 3, 2};
        patterns[5] = new int[]{1, 2, 3, 1};
        patterns[6] = new int[]{1, 1, 1, 4};
        patterns[7] = new int[]{1, 3, 1, 2};
        patterns[8] = new int[]{1, 2, 1, 3};
        patterns[9] = new int[]{3, 1, 1, 2};
        L_AND_G_PATTERNS = new int[20][];
        // Rows 0 to 9 reference the same arrays as L_PATTERNS rather than copies.
        System.arraycopy(patterns, 0, L_AND_G_PATTERNS, 0, 10);
        // Entries 10..19 are entries 0..9 reversed.
        for (int i = 10; i < 20; i++) {
            int[] pattern = L_PATTERNS[i - 10];
            int[] reversed = new int[pattern.length];
            for (int i2 = 0; i2 < pattern.length; i2++) {
                // For example, row 10 turns {3,2,1,1} into {1,1,2,3}.
                reversed[i2] = pattern[pattern.length - i2 - 1];
            }
            L_AND_G_PATTERNS[i] = reversed;
        }
    }

    public static boolean isValid(String str) {
        int length = str.length();
        if (length == 0) {
            return false;
        }
        // A single character gives an empty prefix, whose check digit is 0, so "0" is valid; a
        // non-digit last character yields -1 and never matches.
        return computeCheckDigit(str.subSequence(0, length - 1)) == Character.digit(str.charAt(length - 1), 10);
    }

    // Digits are weighted 3 and 1 alternately, starting from the rightmost one.
    public static int computeCheckDigit(CharSequence charSequence) {
        try {
            int length = charSequence.length();
            int oddSum = 0;
            for (int i = length - 1; i >= 0; i -= 2) {
                int digit = charSequence.charAt(i) - '0';
                // A non-digit throws StackFreeException, reusing the shared instance unless
                // TraceSettings asks for a fresh one.
                if (digit < 0 || digit > 9) {
                    StackFreeException stackFreeException = StackFreeException.INSTANCE;
                    throw TraceSettings.captureStackTrace ? new StackFreeException() : stackFreeException;
                }
                oddSum += digit;
            }
            int total = oddSum * 3;
            for (int j = length - 2; j >= 0; j -= 2) {
                int digit = charSequence.charAt(j) - '0';
                if (digit < 0 || digit > 9) {
                    StackFreeException stackFreeException = StackFreeException.INSTANCE;
                    throw TraceSettings.captureStackTrace ? new StackFreeException() : stackFreeException;
                }
                total += digit;
            }
            // For 03600029145: (5+1+2+0+6+0)*3 = 42, plus 4+9+0+0+3 = 16, gives 58, and
            // (1000-58)%10 = 2.
            int complement = 1000 - total;
            return complement % 10;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

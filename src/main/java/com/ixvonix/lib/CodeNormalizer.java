/*
 * Expands a short code into a longer one by inserting runs of zeros. Character 0 is kept as is,
 * and characters 1–6 are rearranged according to the last of those six. An eighth character, if
 * present, is copied to the end, giving 11 characters without it or 12 with it.
 */
package com.ixvonix.lib;

public abstract class CodeNormalizer extends UpcEanReader {
    public static final int[] indexes = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    public static final int[][] tables = {new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    public static String normalizeCode(String code) {
        // Code must have at least 7 characters; shorter input makes getChars throw
        // StringIndexOutOfBoundsException.
        char[] digits = new char[6];
        code.getChars(1, 7, digits, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(code.charAt(0));
        char lastDigit = digits[5];
        switch (lastDigit) {
            case '0':
            case '1':
            case '2':
                result.append(digits, 0, 2);
                result.append(lastDigit);
                result.append("0000");
                result.append(digits, 2, 3);
                break;
            case '3':
                result.append(digits, 0, 3);
                result.append("00000");
                result.append(digits, 3, 2);
                break;
            case '4':
                result.append(digits, 0, 4);
                result.append("00000");
                result.append(digits[4]);
                break;
            default:
                // Example: "01234565" gives digits "123456" with last digit '6', so the result is
                // "0" + "12345" + "0000" + "6", then the trailing '5', which is "012345000065".
                result.append(digits, 0, 5);
                result.append("0000");
                result.append(lastDigit);
                break;
        }
        if (code.length() >= 8) {
            result.append(code.charAt(7));
        }
        return result.toString();
    }
}

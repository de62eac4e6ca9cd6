/*
 * Combines two strings character by character with XOR. Without a pattern, each result is folded
 * into printable codes 32 to 126. With a pattern, each character's stored multiple of 95 is
 * restored before the XOR.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class XorStringMixer {
    /**
     * Fixed 0/1 multiplier tables, 16 and 4 entries long.
     */
    public static final ArrayList patternTable = new ArrayList(Arrays.asList(1, 0, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0));
    public static final ArrayList shortPatternTable = new ArrayList(Arrays.asList(1, 1, 1, 1));

    public static NamedList xorStrings(String obfuscatedString, String part1, ArrayList pattern) {
        // The shorter string is padded with spaces up to the longer length.
        int maxLength = Math.max(obfuscatedString.length(), part1.length());
        StringBuilder stringBuilder = new StringBuilder(maxLength);
        
        List finalPattern = pattern != null ? pattern : new ArrayList();
        
        for (int i = 0; i < maxLength; i++) {
            int obfuscatedChar = i < obfuscatedString.length() ? obfuscatedString.charAt(i) : 32;
            char part1Char = i < part1.length() ? part1.charAt(i) : ' ';
            int resultChar;

            if (pattern == null) {
                resultChar = obfuscatedChar ^ part1Char;
                // Folds the XOR into 95 printable codes: an XOR of 200 gives quotient 2 and the
                // character 200 % 95 + 32 = 42.
                int patternValue = resultChar / 95;
                resultChar = (resultChar % 95) + 32;
                stringBuilder.append((char) resultChar);
                finalPattern.add(patternValue);
                continue;
            }

            // Java precedence applies the XOR last, so (c - 32) + p * 95 is built first and then
            // XORed with the other character. The pattern must hold at least maxLength entries, or
            // get throws.
            resultChar = (obfuscatedChar - 32) + (((Integer) finalPattern.get(i)) * 95) ^ part1Char;
            stringBuilder.append((char) resultChar);
        }

        NamedList namedList = new NamedList();
        namedList.name = stringBuilder.toString();
        return namedList;
    }
}

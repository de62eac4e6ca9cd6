/*
 * Writes the decimal text of int and long values into a byte or char array, starting at a given
 * position. Each method returns the index just past the last character written. A 1000-entry table
 * packs three ASCII digits per index, so numbers are emitted one three-digit group at a time. The
 * first group is written without leading zeros by getLeadingGroup, and every later group is
 * zero-padded to three digits. Each operation comes in a byte form and a char form with the same
 * logic. No bounds are checked, so the caller must leave room for up to 11 characters for an int
 * and 20 for a long.
 */
package com.ixvonix.lib;

public abstract class NumberWriter {
    /**
     * Kept as text because negating these minimum values overflows back to the same negative
     * number.
     */
    public static final String MIN_INT_STRING = String.valueOf(Integer.MIN_VALUE);
    public static final String MIN_LONG_STRING = String.valueOf(Long.MIN_VALUE);
    // Each entry packs the ASCII digits of its index: hundreds << 16 | tens << 8 | units.
    public static final int[] DIGIT_TABLE = new int[1000];

    static {
        // The index grows as hundreds*100 + tens*10 + units, so each entry's position equals the
        // value it spells.
        int index = 0;
        for (int hundreds = 0; hundreds < 10; hundreds++) {
            for (int tens = 0; tens < 10; tens++) {
                int units = 0;
                while (units < 10) {
                    // 48 is the ASCII code for '0'. Example: index 407 stores '4'<<16 | '0'<<8 |
                    // '7'.
                    DIGIT_TABLE[index] = ((hundreds + 48) << 16) | ((tens + 48) << 8) | (units + 48);
                    units++;
                    index++;
                }
            }
        }
    }

    /**
     * value must be 0 to 999. It is written as exactly three digits with leading zeros, so 7
     * becomes "007".
     */
    public static int writeThreeDigits(int value, int pos, byte[] buf) {
        int packed = DIGIT_TABLE[value];
        // The byte cast keeps only the low 8 bits, so shifting alone is enough to isolate each
        // digit.
        buf[pos] = (byte) (packed >> 16);
        buf[pos + 1] = (byte) (packed >> 8);
        buf[pos + 2] = (byte) packed;
        return pos + 3;
    }

    public static int writeThreeDigits(char[] buf, int value, int pos) {
        int packed = DIGIT_TABLE[value];
        buf[pos] = (char) (packed >> 16);
        // A char keeps 16 bits, so the two lower digits are masked with 127 to drop the digits
        // packed above them. The top digit stands alone after shifting by 16.
        buf[pos + 1] = (char) ((packed >> 8) & 127);
        buf[pos + 2] = (char) (packed & 127);
        return pos + 3;
    }

    // Writes a value below 1000 without leading zeros.
    public static int getLeadingGroup(int value, int pos, byte[] buf) {
        // Example: 42 skips the hundreds digit, writes '4' and '2', and returns pos+2. A value of
        // 0 writes a single "0".
        int packed = DIGIT_TABLE[value];
        if (value > 9) {
            if (value > 99) {
                buf[pos] = (byte) (packed >> 16);
                pos++;
            }
            buf[pos] = (byte) (packed >> 8);
            pos++;
        }
        buf[pos] = (byte) packed;
        return pos + 1;
    }

    // Writes a value below 1000 without leading zeros.
    public static int getLeadingGroup(char[] buf, int value, int pos) {
        int packed = DIGIT_TABLE[value];
        if (value > 9) {
            if (value > 99) {
                buf[pos] = (char) (packed >> 16);
                pos++;
            }
            buf[pos] = (char) ((packed >> 8) & 127);
            pos++;
        }
        buf[pos] = (char) (packed & 127);
        return pos + 1;
    }

    /**
     * value must be below 1,000,000,000. It is written as exactly nine zero-padded digits.
     * Example: 1234567 gives thousands=1234 and millions=1, so the groups are 001, 234 and 567.
     */
    public static int writeNineDigits(int value, int pos, byte[] buf) {
        int thousands = value / 1000;
        int millions = thousands / 1000;
        int[] table = DIGIT_TABLE;
        int high = table[millions];
        buf[pos] = (byte) (high >> 16);
        buf[pos + 1] = (byte) (high >> 8);
        buf[pos + 2] = (byte) high;
        int middle = table[thousands - millions * 1000];
        buf[pos + 3] = (byte) (middle >> 16);
        buf[pos + 4] = (byte) (middle >> 8);
        buf[pos + 5] = (byte) middle;
        int low = table[value - thousands * 1000];
        buf[pos + 6] = (byte) (low >> 16);
        buf[pos + 7] = (byte) (low >> 8);
        buf[pos + 8] = (byte) low;
        return pos + 9;
    }

    public static int writeNineDigits(char[] buf, int value, int pos) {
        int thousands = value / 1000;
        int millions = thousands / 1000;
        int[] table = DIGIT_TABLE;
        int high = table[millions];
        buf[pos] = (char) (high >> 16);
        buf[pos + 1] = (char) ((high >> 8) & 127);
        buf[pos + 2] = (char) (high & 127);
        int middle = table[thousands - millions * 1000];
        buf[pos + 3] = (char) (middle >> 16);
        buf[pos + 4] = (char) ((middle >> 8) & 127);
        buf[pos + 5] = (char) (middle & 127);
        int low = table[value - thousands * 1000];
        buf[pos + 6] = (char) (low >> 16);
        buf[pos + 7] = (char) ((low >> 8) & 127);
        buf[pos + 8] = (char) (low & 127);
        return pos + 9;
    }

    /**
     * Writes a full int. A negative number gets '-' and is then treated as its positive value,
     * except Integer.MIN_VALUE, which is copied from its stored text.
     */
    public static int getInt(int value, int pos, byte[] buf) {
        if (value < 0) {
            if (value == Integer.MIN_VALUE) {
                String minValue = MIN_INT_STRING;
                int length = minValue.length();
                int index = 0;
                while (index < length) {
                    buf[pos] = (byte) minValue.charAt(index);
                    index++;
                    pos++;
                }
                return pos;
            }
            // 45 is the ASCII code for '-'.
            buf[pos] = 45;
            value = -value;
            pos++;
        }
        // Below one million the output is a single leading group, or a leading group plus one
        // padded group. Example: 12345 gives thousands=12, so "12" is followed by "345".
        if (value < 1000000) {
            int end;
            if (value < 1000) {
                if (value < 10) {
                    end = pos + 1;
                    value += 48;
                    buf[pos] = (byte) value;
                } else {
                    end = getLeadingGroup(value, pos, buf);
                }
            } else {
                int thousands = value / 1000;
                end = writeThreeDigits(value - thousands * 1000, getLeadingGroup(thousands, pos, buf), buf);
            }
            return end;
        }
        // An int of at least 1,000,000,000 can only start with 1 or 2, since the largest int is
        // 2147483647. That digit is written first, then the remaining nine digits. Example:
        // 2147483647 minus 1,000,000,000 is still at least 1,000,000,000, so '2' is written,
        // followed by "147483647".
        if (value >= 1000000000) {
            int rest = value - 1000000000;
            int next;
            if (rest >= 1000000000) {
                rest = value - 2000000000;
                next = pos + 1;
                buf[pos] = 50;
            } else {
                next = pos + 1;
                buf[pos] = 49;
            }
            return writeNineDigits(rest, next, buf);
        }
        // From 1,000,000 to 999,999,999 the output is a millions leading group plus two padded
        // groups. Example: 45678901 gives "45", "678" and "901".
        int thousands = value / 1000;
        int millions = thousands / 1000;
        return writeThreeDigits(value - thousands * 1000, writeThreeDigits(thousands - millions * 1000, getLeadingGroup(millions, pos, buf), buf), buf);
    }

    /**
     * Char form of the int writer; it follows the same steps and copies the MIN_VALUE text with
     * getChars.
     */
    public static int getInt(char[] buf, int value, int pos) {
        if (value < 0) {
            if (value == Integer.MIN_VALUE) {
                String minValue = MIN_INT_STRING;
                int length = minValue.length();
                minValue.getChars(0, length, buf, pos);
                return length + pos;
            }
            buf[pos] = '-';
            value = -value;
            pos++;
        }
        if (value < 1000000) {
            if (value < 1000) {
                if (value < 10) {
                    value += 48;
                    buf[pos] = (char) value;
                    pos++;
                    return pos;
                }
                return getLeadingGroup(buf, value, pos);
            }
            int thousands = value / 1000;
            return writeThreeDigits(buf, value - thousands * 1000, getLeadingGroup(buf, thousands, pos));
        }
        if (value >= 1000000000) {
            int rest = value - 1000000000;
            int next;
            if (rest >= 1000000000) {
                rest = value - 2000000000;
                next = pos + 1;
                buf[pos] = '2';
            } else {
                next = pos + 1;
                buf[pos] = '1';
            }
            return writeNineDigits(buf, rest, next);
        }
        int thousands = value / 1000;
        int millions = thousands / 1000;
        return writeThreeDigits(buf, value - thousands * 1000, writeThreeDigits(buf, thousands - millions * 1000, getLeadingGroup(buf, millions, pos)));
    }

    /**
     * Values inside int range are handed to getInt. -2147483648 itself is not: it takes the long
     * path below, which writes '-' and then splits 2147483648 into upper 2 and lower 147483648,
     * giving "-2147483648".
     */
    public static int getLong(long value, byte[] buf, int pos) {
        if (value < 0L) {
            if (value > -2147483648L) {
                return getInt((int) value, pos, buf);
            }
            // Long.MIN_VALUE cannot be negated, so its stored text is copied instead.
            if (value == Long.MIN_VALUE) {
                String minValue = MIN_LONG_STRING;
                int length = minValue.length();
                int index = 0;
                while (index < length) {
                    buf[pos] = (byte) minValue.charAt(index);
                    index++;
                    pos++;
                }
                return pos;
            }
            buf[pos] = 45;
            value = -value;
            pos++;
        } else if (value <= 2147483647L) {
            return getInt((int) value, pos, buf);
        }
        // Splits the value into upper = value / 10^9 and a lower part. The lower part is always
        // written last as nine padded digits.
        long upper = value / 1000000000L;
        long lower = value - upper * 1000000000L;
        // When upper is below 10^9 it is written as one to nine digits. Otherwise it has ten
        // digits: the largest long gives upper 9223372036, so a single leading digit (top) is
        // written, followed by nine padded digits.
        if (upper < 1000000000L) {
            int upperInt = (int) upper;
            int[] table = DIGIT_TABLE;
            if (upperInt < 1000000) {
                if (upperInt < 1000) {
                    pos = getLeadingGroup(upperInt, pos, buf);
                } else {
                    // Inline form of getLeadingGroup followed by writeThreeDigits. Example: upper
                    // 12345 writes "12" and then "345".
                    int thousands = upperInt / 1000;
                    int remainder = upperInt - thousands * 1000;
                    int packed = table[thousands];
                    if (thousands > 9) {
                        if (thousands > 99) {
                            buf[pos] = (byte) (packed >> 16);
                            pos++;
                        }
                        buf[pos] = (byte) (packed >> 8);
                        pos++;
                    }
                    int next = pos + 1;
                    buf[pos] = (byte) packed;
                    int packedRemainder = table[remainder];
                    buf[next] = (byte) (packedRemainder >> 16);
                    buf[pos + 2] = (byte) (packedRemainder >> 8);
                    buf[pos + 3] = (byte) packedRemainder;
                    pos += 4;
                }
            } else {
                // An upper of at least 1,000,000 gets a millions leading group followed by two
                // padded groups, written inline.
                int thousands = upperInt / 1000;
                int millions = thousands / 1000;
                int next = getLeadingGroup(millions, pos, buf);
                int middle = table[thousands - millions * 1000];
                buf[next] = (byte) (middle >> 16);
                buf[next + 1] = (byte) (middle >> 8);
                buf[next + 2] = (byte) middle;
                int low = table[upperInt - thousands * 1000];
                buf[next + 3] = (byte) (low >> 16);
                buf[next + 4] = (byte) (low >> 8);
                // pos is advanced past all six padded digits; the store at next+5 fills the last
                // of them.
                pos = next + 6;
                buf[next + 5] = (byte) low;
            }
        } else {
            long top = upper / 1000000000L;
            pos = writeNineDigits((int) (upper - 1000000000L * top), getLeadingGroup((int) top, pos, buf), buf);
        }
        return writeNineDigits((int) lower, pos, buf);
    }

    /**
     * Char form of the long writer; it follows the same steps and masks the lower digits with 127
     * as the other char methods do.
     */
    public static int getLong(long value, char[] buf, int pos) {
        if (value < 0L) {
            if (value > -2147483648L) {
                return getInt(buf, (int) value, pos);
            }
            if (value == Long.MIN_VALUE) {
                String minValue = MIN_LONG_STRING;
                int length = minValue.length();
                minValue.getChars(0, length, buf, pos);
                return length + pos;
            }
            buf[pos] = '-';
            value = -value;
            pos++;
        } else if (value <= 2147483647L) {
            return getInt(buf, (int) value, pos);
        }
        long upper = value / 1000000000L;
        long lower = value - upper * 1000000000L;
        if (upper < 1000000000L) {
            int upperInt = (int) upper;
            int[] table = DIGIT_TABLE;
            if (upperInt < 1000000) {
                if (upperInt < 1000) {
                    pos = getLeadingGroup(buf, upperInt, pos);
                } else {
                    int thousands = upperInt / 1000;
                    int remainder = upperInt - thousands * 1000;
                    int packed = table[thousands];
                    if (thousands > 9) {
                        if (thousands > 99) {
                            buf[pos] = (char) (packed >> 16);
                            pos++;
                        }
                        buf[pos] = (char) ((packed >> 8) & 127);
                        pos++;
                    }
                    int next = pos + 1;
                    buf[pos] = (char) (packed & 127);
                    int packedRemainder = table[remainder];
                    buf[next] = (char) (packedRemainder >> 16);
                    buf[pos + 2] = (char) ((packedRemainder >> 8) & 127);
                    buf[pos + 3] = (char) (packedRemainder & 127);
                    pos += 4;
                }
            } else {
                int thousands = upperInt / 1000;
                int millions = thousands / 1000;
                int next = getLeadingGroup(buf, millions, pos);
                int middle = table[thousands - millions * 1000];
                buf[next] = (char) (middle >> 16);
                buf[next + 1] = (char) ((middle >> 8) & 127);
                buf[next + 2] = (char) (middle & 127);
                int low = table[upperInt - thousands * 1000];
                buf[next + 3] = (char) (low >> 16);
                buf[next + 4] = (char) ((low >> 8) & 127);
                pos = next + 6;
                buf[next + 5] = (char) (low & 127);
            }
        } else {
            long top = upper / 1000000000L;
            pos = writeNineDigits(buf, (int) (upper - 1000000000L * top), getLeadingGroup(buf, (int) top, pos));
        }
        return writeNineDigits(buf, (int) lower, pos);
    }
}

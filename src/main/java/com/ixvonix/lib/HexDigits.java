/*
 * DigitEncoder subclass whose only code is a static initializer over the lowercase hex digits.
 */
package com.ixvonix.lib;

public final class HexDigits extends DigitEncoder
{
    static {
        "0123456789abcdef".toCharArray();
    }
}

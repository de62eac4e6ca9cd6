/*
 * Holds a zero constant; its static initializer builds a large BigInteger and computes two
 * logarithms when the class loads.
 */
package com.ixvonix.lib;

import java.math.BigInteger;

public abstract class MathConstants {
    public static final int ZERO = 0;

    static {
        // The results are not kept.
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10d);
        Math.log(2d);
    }
}

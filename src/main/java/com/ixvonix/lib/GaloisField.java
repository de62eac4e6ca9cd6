/*
 * Arithmetic tables for a finite field of size elements: the constructor builds power and
 * logarithm tables by repeated doubling reduced by primitive, and multiply adds logarithms modulo
 * size - 1.
 */
package com.ixvonix.lib;

public final class GaloisField {
    public static final GaloisField GF_4201_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField GF_1033_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField GF_67_64 = new GaloisField(67, 64, 1);
    public static final GaloisField GF_19_16 = new GaloisField(19, 16, 1);
    public static final GaloisField GF_285_256 = new GaloisField(285, 256, 0);
    public static final GaloisField GF_301_256 = new GaloisField(301, 256, 1);
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zeroPoly;

    public GaloisField(int i, int i2, int i3) {
        this.primitive = i;
        this.size = i2;
        this.generatorBase = i3;
        this.expTable = new int[i2];
        this.logTable = new int[i2];
        // Starting at 1, each entry doubles the previous one; on reaching size it is XORed with
        // primitive and masked to size - 1, e.g. with 19 and 16 the sequence runs 1, 2, 4, 8, then
        // (16 ^ 19) & 15 = 3.
        int i4 = 1;
        for (int i5 = 0; i5 < i2; i5++) {
            this.expTable[i5] = i4;
            i4 <<= 1;
            if (i4 >= i2) {
                i4 = (i4 ^ i) & (i2 - 1);
            }
        }
        // Only size - 1 entries are inverted, so logTable[0] stays 0 and multiply has to handle
        // zero operands itself.
        for (int i7 = 0; i7 < i2 - 1; i7++) {
            this.logTable[this.expTable[i7]] = i7;
        }
        this.zeroPoly = new GaloisPolynomial(this, new int[]{0});
    }

    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        return this.expTable[(iArr[i] + iArr[i2]) % (this.size - 1)];
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GF(0x");
        stringBuilder.append(Integer.toHexString(this.primitive));
        stringBuilder.append(',');
        return BundleFactory.appendAndBuild(stringBuilder, this.size, ')');
    }
}

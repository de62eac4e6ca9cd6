/*
 * Pairs two byte arrays in final fields, storing the references as given without copying.
 */
package com.ixvonix.lib;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}

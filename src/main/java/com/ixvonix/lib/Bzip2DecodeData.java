/*
 * Holds reusable decoding tables, all allocated once in the constructor; only ll8 scales with the
 * block size argument, and tt is left null for later assignment.
 */
package com.ixvonix.lib;

public final class Bzip2DecodeData {
    public final int[][] base;
    public final char[][] charBlock;
    public final boolean[] inUse;
    public final byte[] ll8;
    public final byte[] lens;
    public final int[][] limit;
    public final int[] minLens;
    public final int[][] perm;
    public final byte[] seqToUnseq;
    public final byte[] selector;
    public final byte[] selectorMtf;
    public final int[] unzftab;
    public final int[] cftab;
    public final char[] mtfSymbols;
    /**
     * Not set by the constructor, so it reads null until assigned elsewhere.
     */
    public int[] tt;

    public Bzip2DecodeData(int blocksize100k, int variant) {
        // every variant allocates the same tables
        this.inUse = new boolean[256];
        this.seqToUnseq = new byte[256];
        this.selector = new byte[18002];
        this.selectorMtf = new byte[18002];
        this.unzftab = new int[256];
        this.limit = new int[6][258];
        this.base = new int[6][258];
        this.perm = new int[6][258];
        this.minLens = new int[6];
        this.cftab = new int[257];
        this.mtfSymbols = new char[256];
        this.charBlock = new char[6][258];
        this.lens = new byte[6];
        // Size is blocksize100k times 100000, so 9 gives 900000 bytes and 0 gives an empty array;
        // a negative argument throws NegativeArraySizeException.
        this.ll8 = new byte[blocksize100k * 100000];
    }
}

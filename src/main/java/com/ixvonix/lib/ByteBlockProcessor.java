/*
 * Contract taking two ints and a byte array, returning an int.
 */
package com.ixvonix.lib;

public interface ByteBlockProcessor {
   int process(int first, int second, byte[] data);
}
